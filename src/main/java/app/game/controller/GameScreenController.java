/*
 * Game screen built on BaseScreen: createView inflates view_game, and disableMotionSplitting then
 * looks up the inflated children and connects them to the callbacks and helpers the constructor
 * stored. gameView stays null until that binding runs. Until then markTagActive, and the other
 * classes in this package that read gameView, throw an uninitialized-property error. The kills
 * counter and message display are created in the constructor and receive their views only during
 * binding.
 */
package app.game.controller;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.ui.controls.ControlsEditor;
import app.ui.controls.ControlsState;
import ui.message.MessageDisplay;
import app.ui.base.BaseScreen;
import com.brasarix.reflectdefend.R;
import com.brasarix.reflectdefend.engine.gameview.GameView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.Map;

public final class GameScreenController
    extends BaseScreen {
  public final FragmentActivity activity;
  public final Function1<ControlsState, Unit> onControlsStateChanged;
  public final Function1<Rect, Unit> onAreaDefinedListener;
  public final KillsCounter killsCounter;
  public final MessageDisplay hudPresenter;
  public GameView gameView;

  @Override
  public void disableMotionSplitting() {
    super.disableMotionSplitting();
    GameView view = this.getRoot().findViewById(R.id.game_view);
    Intrinsics.checkNotNullExpressionValue(view,
                                           "root.game_view");
    // Stores the view first; later readers such as EnemiesRespawnEnabler and markTagActive depend
    // on this field being set.
    this.gameView = view;
    view = this.gameView;
    if (view == null) {
      Intrinsics.throwUninitializedPropertyAccessException("gameView");
    }

    ControlsEditor touchInterceptor = view.getTouchInterceptor();
    Function1<ControlsState, Unit> onChange = this.onControlsStateChanged;


      // Touch changes from the controls editor now go straight to the callback passed to the
      // constructor.
      touchInterceptor.onChange = onChange;




    view = this.gameView;
    if (view == null) {
      Intrinsics.throwUninitializedPropertyAccessException("gameView");
    }

    view.setOnAreaDefinedListener(this.onAreaDefinedListener);
    MessageDisplay hud = this.hudPresenter;
    LinearLayout feedLayout = this.getRoot().findViewById(R.id.feed);
    Intrinsics.checkNotNullExpressionValue(feedLayout,
                                           "root.feed");
    Intrinsics.checkNotNullParameter(feedLayout, "ll");
    // Gives the message display the feed layout as its container.
    hud.container = feedLayout;
    KillsCounter counter = this.killsCounter;
    TextView killsView = this.getRoot().findViewById(R.id.kills);
    Intrinsics.checkNotNullExpressionValue(killsView,
                                           "root.kills");
    Intrinsics.checkNotNullParameter(killsView, "tv");
    counter.tv = killsView;
    // Renders the current count at once, so kills stored by KillsCounterUpdate before tv was bound
    // still appear.
    counter.tv.setText(String.valueOf(counter.kills));
  }

  /**
   * Adds a pause tag. The game is paused while any tag in flags maps to true.
   */
  public final void markTagActive(String tag) {
    Intrinsics.checkNotNullParameter(tag, "tag");
    GameView view = this.gameView;
    if (view == null) {
      Intrinsics.throwUninitializedPropertyAccessException("gameView");
    }

    Intrinsics.checkNotNullParameter(tag, "tag");
    // Stores the tag as active, replacing any earlier value for the same tag.
    view.flags.put(tag, Boolean.TRUE);
    Map<String, Boolean> flags = view.flags;
    // paused while any tag is active
    boolean paused = false;
    if (!flags.isEmpty()) {
      Iterator<Map.Entry<String, Boolean>> iterator = flags.entrySet().iterator();

      while (iterator.hasNext()) {
        if (iterator.next().getValue().booleanValue()) {
          paused = true;
          break;
        }
      }
    }

    // paused mirrors the scan: true if any stored flag is true, false only when the map is empty
    // or every flag is false.
    view.paused = paused;
  }

  @Override
  public View createView(LayoutInflater inflater,
                         ViewGroup container) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    View view =
        inflater.inflate(R.layout.view_game, container, false);
    Intrinsics.checkNotNullExpressionValue(view,
                                           "inflater.inflate(R.layou…view_game, parent, false)");
    return view;
  }

  @SuppressWarnings("unchecked")
  public GameScreenController(FragmentActivity activity,
                              Function1<? super ControlsState, Unit> onControlsStateChanged,
                              Function1<? super Rect, Unit> onAreaDefinedListener) {
    super();
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(onControlsStateChanged, "onControlsStateChanged");
    Intrinsics.checkNotNullParameter(onAreaDefinedListener, "onAreaDefinedListener");
    this.activity = activity;
    // The unchecked casts narrow the wildcard parameter types so the callbacks fit the exact field
    // types handed to the controls editor and GameView.
    this.onControlsStateChanged = (Function1<ControlsState, Unit>) onControlsStateChanged;
    this.onAreaDefinedListener = (Function1<Rect, Unit>) onAreaDefinedListener;
    this.killsCounter = new KillsCounter();
    // The display is tied to this activity and this screen; it gets its container later, in
    // disableMotionSplitting.
    this.hudPresenter = new MessageDisplay(this.activity, this);
  }

}

/*
 * Dialog that shows a game-over view and reports the player's chosen action to a callback set by
 * the caller. onCreate gives the controller a ResultForwarder bound to this dialog. When the
 * controller reports an action, the dialog dismisses itself and then calls resultCallback.
 * resultCallback defaults to a listener that ignores the result, so the caller must assign it
 * before the action arrives or the action is lost. onCreateDialog removes the title bar and the
 * background dimming.
 */
package app.ui.screens;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import app.gameover.GameOverController;
import app.gameover.GameOverController.Action;

import androidx.fragment.app.DialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GameOverDialog extends DialogFragment {
  /**
   * Shared companion instance; the companion class declares no members.
   */
  public static final Companion COMPANION = new Companion(null);
  public GameOverController gameOverModel;
  public Function1<? super Action, Unit> resultCallback = NoOpResultListener.INSTANCE;

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // A new controller is built each time onCreate runs.
    this.gameOverModel = new GameOverController(new ResultForwarder(this));
  }

  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
    GameOverController gameOverController = this.gameOverModel;
    if (gameOverController != null) {
      // The container is passed on as given and may be null for a dialog.
      return gameOverController.getGameOverView().inflateRoot(layoutInflater, viewGroup);
    }
    Intrinsics.throwUninitializedPropertyAccessException("gameOver");
    throw null;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void onViewCreated(View view, Bundle bundle) {
    Intrinsics.checkNotNullParameter(view, "view");
    GameOverController gameOverController = this.gameOverModel;
    if (gameOverController != null) {
      // Acts on the controller's game-over view, not on the view argument.
      gameOverController.getGameOverView().disableMotionSplitting();
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("gameOver");
      throw null;
    }
  }

  /**
   * Must run on the dialog's window before content is set. Clearing FLAG_DIM_BEHIND leaves the
   * background undimmed.
   */
  @Override
  public Dialog onCreateDialog(Bundle bundle) {
    Dialog dialog = super.onCreateDialog(bundle);
    Intrinsics.checkNotNullExpressionValue(dialog, "super.onCreateDialog(savedInstanceState)");
    Window window = dialog.getWindow();
    if (window != null) {
      window.requestFeature(Window.FEATURE_NO_TITLE);
      window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
    return dialog;
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
    }
  }
}

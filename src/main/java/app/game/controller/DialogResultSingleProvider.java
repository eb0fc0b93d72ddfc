/*
 * Supplies the game-over dialog result as an RxJava Single, built on the screen activity's support
 * FragmentManager. Single.create runs its source at subscription time, so each subscriber drives
 * its own GameOverDialogSource. Each invoke also returns a new Single.
 */
package app.game.controller;

import androidx.fragment.app.FragmentManager;
import app.gameover.GameOverController;
import app.ui.screens.GameOverDialogSource;
import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DialogResultSingleProvider
    extends Lambda<Single<GameOverController.Action>>
    implements Function0<Single<GameOverController.Action>> {
  public final GameScreenController screen;

  @Override
  public Single<GameOverController.Action> invoke() {
    FragmentManager fragmentManager = this.screen.activity.getSupportFragmentManager();
    Intrinsics.checkNotNullExpressionValue(fragmentManager,
                                           "activity.supportFragmentManager");
    Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
    // The type argument of GameOverDialogSource is inferred from the Single's element type,
    // GameOverController.Action.
    Single<GameOverController.Action> single = Single.create(new GameOverDialogSource<>(fragmentManager));
    Intrinsics.checkNotNullExpressionValue(single,
                                           "Single.create { source -…gmentManager, \"\")\n      }");
    return single;
  }

  public DialogResultSingleProvider(GameScreenController screen) {
    super(0);
    this.screen = screen;
  }

}

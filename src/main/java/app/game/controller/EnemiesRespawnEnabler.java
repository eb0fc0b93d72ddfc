/*
 * RxJava Action that turns enemy respawning on in the screen's GameView; run throws if gameView
 * has not yet been set by GameScreenController.disableMotionSplitting.
 */
package app.game.controller;

import com.brasarix.reflectdefend.engine.gameview.GameView;
import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class EnemiesRespawnEnabler
    implements Action {
  public final GameScreenController screen;

  @Override public final void run() {
    GameView view = this.screen.gameView;
    if (view == null) {
      Intrinsics.throwUninitializedPropertyAccessException("gameView");
    }

    view.setEnemiesRespawnActive(true);
  }

  public EnemiesRespawnEnabler(GameScreenController screen) {
    this.screen = screen;
  }

}

/*
 * Wraps the game-over dialog as an Rx Single. Each subscription shows a new dialog that cannot be
 * cancelled and completes the Single with the action the player picks.
 */
package app.ui.screens;

import app.gameover.GameOverController.Action;

import androidx.fragment.app.FragmentManager;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

public final class GameOverDialogSource<T> implements SingleOnSubscribe<Action> {
  public final FragmentManager fragmentManager;

  public GameOverDialogSource(FragmentManager fragmentManager) {
    this.fragmentManager = fragmentManager;
  }

  @Override
  public final void subscribe(SingleEmitter<Action> emitter) {
    GameOverDialog gameOverDialog = new GameOverDialog();
    // not cancelable, also on an already created dialog
    gameOverDialog.setCancelable(false);
    // SuccessForwarder completes this subscription's emitter with the chosen action.
    gameOverDialog.resultCallback = new SuccessForwarder(emitter);
    gameOverDialog.show(this.fragmentManager, "");
  }
}

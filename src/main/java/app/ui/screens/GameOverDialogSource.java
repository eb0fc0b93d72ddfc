package app.ui.screens;

import android.app.Dialog;

import app.gameover.GameOverController.Action;

import c.m.a.j_2;
import e.a.a.b.m;
import e.a.a.b.o;

/**
 * Each subscription shows a new game-over dialog and completes the emitter with the chosen Action.
 */
public final class GameOverDialogSource<T> implements o<Action> {
  public final j_2 fragmentManager;

  public GameOverDialogSource(j_2 fragmentManager) {
    this.fragmentManager = fragmentManager;
  }

  @Override // e.a.a.b.o
  public final void a(m<Action> emitter) {
    // These settings are applied before showing, so the dialog cannot be cancelled by the user.
    GameOverDialog gameOverDialog = new GameOverDialog();
    // not cancelable, also on an already created dialog
    gameOverDialog.a0 = false;
    Dialog dialog = gameOverDialog.d0;
    if (dialog != null) {
      dialog.setCancelable(false);
    }
    // A result from the dialog goes to the emitter's success path.
    gameOverDialog.resultCallback = new SuccessForwarder(emitter);
    gameOverDialog.l0(this.fragmentManager, "");
  }
}

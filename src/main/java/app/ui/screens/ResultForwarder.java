package app.ui.screens;

import app.gameover.GameOverController.Action;

import g.l.b.l_2;
import g.l.c.h_2;
import g.l.c.i_2;

/**
 * Bridges the controller's result to the dialog. The dialog is closed before its resultCallback
 * sees the Action.
 */
final class ResultForwarder extends h_2 implements l_2<Action, g.i_2> {
  ResultForwarder(GameOverDialog dialog) {
    super(1, dialog, GameOverDialog.class, "onResultObtain",
        "onResultObtain(Lcom/brasarix/reflectdefend/feature/gameover/GameOver$Result;)V", 0);
  }

  @Override // g.l.b.l_2
  public Object e(Object o) {
    Action result = (Action) o;
    i_2.d(result, "p1");
    GameOverDialog dialog = (GameOverDialog) this.c_4;
    // dismiss first, then hand the result on
    dialog.j0(false, false);
    dialog.resultCallback.e(result);
    return g.i_2.a;
  }
}

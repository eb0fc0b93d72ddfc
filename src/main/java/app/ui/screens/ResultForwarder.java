/*
 * Links the game-over controller to its dialog. When an action arrives it closes the dialog and
 * then passes the action to the dialog's current resultCallback.
 */
package app.ui.screens;

import app.gameover.GameOverController.Action;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ResultForwarder extends Lambda<Unit> implements Function1<Action, Unit> {
  private final Object receiver;

  ResultForwarder(GameOverDialog dialog) {
    super(1);
    this.receiver = dialog;
  }

  @Override
  public Unit invoke(Action result) {
    Intrinsics.checkNotNullParameter(result, "p1");
    GameOverDialog dialog = (GameOverDialog) this.receiver;
    // dismiss first, then hand the result on
    dialog.dismiss();
    // resultCallback is read at call time, so a callback assigned after onCreate still gets the
    // action.
    dialog.resultCallback.invoke(result);
    return Unit.INSTANCE;
  }
}

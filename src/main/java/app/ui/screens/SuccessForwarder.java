/*
 * Completes an Rx Single with the game-over action by calling onSuccess on the stored emitter. A
 * Single accepts only its first success, so the emitter ignores any later actions.
 */
package app.ui.screens;

import app.gameover.GameOverController.Action;

import io.reactivex.rxjava3.core.SingleEmitter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SuccessForwarder extends Lambda<Unit> implements Function1<Action, Unit> {
  private final Object receiver;

  public SuccessForwarder(SingleEmitter emitter) {
    super(1);
    this.receiver = emitter;
  }

  @Override
  public Unit invoke(Action result) {
    ((SingleEmitter) this.receiver).onSuccess(result);
    return Unit.INSTANCE;
  }
}

package app.ui.screens;

import io.reactivex.rxjava3.core.CompletableEmitter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Function0 that calls onComplete on the emitter, which it keeps as receiver.
 */
public final class CompleteCallback extends Lambda<Unit> implements Function0<Unit> {
  private final Object receiver;

  public CompleteCallback(CompletableEmitter emitter) {
    super(0);
    this.receiver = emitter;
  }

  @Override
  public Unit invoke() {
    ((CompletableEmitter) receiver).onComplete();
    return Unit.INSTANCE;
  }
}

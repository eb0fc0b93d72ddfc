package app.ui.screens;

import io.reactivex.rxjava3.core.CompletableEmitter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function0 that calls onComplete on the emitter. The superclass stores the emitter as receiver.
 */
public final class CompleteCallback extends FunctionReferenceImpl implements Function0<Unit> {

  public CompleteCallback(CompletableEmitter onComplete) {
    super(0, onComplete, CompletableEmitter.class, "onComplete", "onComplete()V", 0);
  }

  @Override
  public Unit invoke() {
    ((CompletableEmitter) receiver).onComplete();
    return Unit.INSTANCE;
  }
}

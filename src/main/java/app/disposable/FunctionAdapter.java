/*
 * Adapts a no-argument function to RxJava's Function interface, ignoring the input.
 */
package app.disposable;

import kotlin.jvm.functions.Function0;

public final class FunctionAdapter<T, R> implements io.reactivex.rxjava3.functions.Function {
  public final Function0 callable;

  @Override
  public Object apply(Object value) {
    // Non-Integer input throws ClassCastException here.
    Integer it = (Integer) value;
    return this.callable.invoke();
  }

  public FunctionAdapter(Function0 callable) {
    this.callable = callable;
  }
}

/*
 * Wraps a no-argument function so that invoking it runs that function, drops its result and
 * returns Unit.
 */
package app.disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FunctionInvoker extends Lambda<Unit> implements Function0<Unit> {
  private final Function0 function;

  @Override
  public Unit invoke() {
    this.function.invoke();
    return Unit.INSTANCE;
  }

  public FunctionInvoker(Function0 function) {
    super(0);
    this.function = function;
  }
}

package ui.menu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference taking one Throwable. It always returns Unit, so it fits Function1-based
 * error handlers.
 */
public final class ErrorLogger extends FunctionReferenceImpl implements Function1<Throwable, Unit> {
  public static final ErrorLogger INSTANCE = new ErrorLogger();

  public ErrorLogger() {
    super(1, l.a.a.class, "e", "e(Ljava/lang/Throwable;)V", 0);
  }

  @Override
  public Unit invoke(Throwable throwable) {
    l.a.a.d.b(throwable);
    return Unit.INSTANCE;
  }
}

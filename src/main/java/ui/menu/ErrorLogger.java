package ui.menu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

/**
 * Function taking one Throwable. It always returns Unit, so it fits Function1-based
 * error handlers.
 */
public final class ErrorLogger extends Lambda<Unit> implements Function1<Throwable, Unit> {
  public static final ErrorLogger INSTANCE = new ErrorLogger();

  public ErrorLogger() {
    super(1);
  }

  @Override
  public Unit invoke(Throwable throwable) {
    Timber.e(throwable);
    return Unit.INSTANCE;
  }
}

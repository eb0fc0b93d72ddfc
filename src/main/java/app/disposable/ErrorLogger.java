/*
 * Function that passes a Throwable to Timber's error log and returns Unit; INSTANCE is one shared
 * instance without state.
 */
package app.disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

public final class ErrorLogger extends Lambda<Unit> implements Function1<Throwable, Unit> {
  public static final ErrorLogger INSTANCE = new ErrorLogger();

  @Override
  public Unit invoke(Throwable t) {
    Timber.e(t);
    return Unit.INSTANCE;
  }

  public ErrorLogger() {
    super(1);
  }
}

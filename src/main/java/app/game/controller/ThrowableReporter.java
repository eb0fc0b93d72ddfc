/*
 * Logs any throwable passed to invoke at error level through Timber, the same as ThrowableLogger;
 * super(1) marks it as a one-argument Kotlin function.
 */
package app.game.controller;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

public final class ThrowableReporter
    extends Lambda<Unit>
    implements Function1<Throwable, Unit> {

  public static final ThrowableReporter INSTANCE = new ThrowableReporter();

  @Override
  public final Unit invoke(Throwable throwable) {
    Timber.e(throwable);
    return Unit.INSTANCE;
  }

  public ThrowableReporter() {
    super(1);
  }
}

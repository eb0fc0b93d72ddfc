/*
 * Kotlin one-argument callback that logs the given throwable at error level through Timber and
 * returns Unit; INSTANCE is a shared ready-made copy.
 */
package app.game.controller;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

public final class ThrowableLogger
    extends Lambda<Unit>
    implements Function1<Throwable, Unit> {

  public static final ThrowableLogger INSTANCE = new ThrowableLogger();

  @Override
  public final Unit invoke(Throwable throwable) {
    Timber.e(throwable);
    return Unit.INSTANCE;
  }

  public ThrowableLogger() {
    super(1);
  }
}

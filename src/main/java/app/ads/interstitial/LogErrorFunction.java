package app.ads.interstitial;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

//logs an error
public final class LogErrorFunction extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final LogErrorFunction INSTANCE = new LogErrorFunction();

    public LogErrorFunction() {
      super(1);
    }

    /**
     * Always returns Unit.INSTANCE, so it fits a function type returning Unit. The throwable goes to
     * Timber.e.
     */
    @Override
    public Unit invoke(Throwable throwable) {
      Timber.e(throwable);
      return Unit.INSTANCE;
    }
  }

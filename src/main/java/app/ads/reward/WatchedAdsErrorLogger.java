/*
 * Error callback for the watched-ads subscription that logs each throwable through Timber at error
 * level; it holds no state, so one shared instance is used.
 */
package app.ads.reward;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

public final class WatchedAdsErrorLogger extends Lambda<Unit> implements Function1<Throwable, Unit> {
   public static final WatchedAdsErrorLogger instance = new WatchedAdsErrorLogger();

   @Override
   public Unit invoke(Throwable e) {
      Timber.e(e);
      return Unit.INSTANCE;
   }

   public WatchedAdsErrorLogger() {
      super(1);
   }
}

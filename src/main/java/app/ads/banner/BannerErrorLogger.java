/*
 * Error callback for the banner subscription that logs each throwable through Timber at error
 * level; it holds no state, so one shared instance is used.
 */
package app.ads.banner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

public final class BannerErrorLogger extends Lambda<Unit> implements Function1<Throwable, Unit> {
   public static final BannerErrorLogger instance = new BannerErrorLogger();

   @Override
   public Unit invoke(Throwable e) {
      Timber.e(e);
      return Unit.INSTANCE;
   }

   public BannerErrorLogger() {
      super(1);
   }
}

/*
 * Error callback for the video-state subscription that logs each throwable through Timber at error
 * level; it holds no state, so one shared instance is used.
 */
package app.ads.reward;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

public final class VideoErrorLogger extends Lambda<Unit> implements Function1<Throwable, Unit> {
   public static final VideoErrorLogger instance = new VideoErrorLogger();

   @Override
   public Unit invoke(Throwable e) {
      Timber.e(e);
      return Unit.INSTANCE;
   }

   public VideoErrorLogger() {
      super(1);
   }
}

package app.ads.reward;

import app.ads.AdDisabler;
import app.ads.disablewatch.DisableAdsWatchVm;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Records one finished rewarded video; the fifth disables ads and clears the store, so counting
 * restarts at zero.
 */
public final class WatchCountUpdater extends Lambda<Unit> implements Function0<Unit> {
   public final WatchScope scope;

   @Override
   public Unit invoke() {
      WatchScope watchScope = this.scope;
      RewardAdController controller = watchScope.controller;
      // Without a controller nothing is counted or stored.
      if (controller != null) {
         WatchCountStore storage = watchScope.storage;
         int watched = storage.getWatchCount() + 1;
         if (watched >= 5) {
            // Enough videos watched: disable ads for 30 days (in seconds) and reset the counter
            AdDisabler.INSTANCE.disableAdsFor(2592000L, System.currentTimeMillis() / 1000);
            // clear() removes every key in this preferences file, not only "watched".
            storage.prefs.store.edit().clear().apply();
         } else {
            storage.prefs.watchedDelegate.setValue(WatchPreferences.PROPERTIES[0], watched);
         }
         // With 3 stored, watched is 4 and progress 4; on the fifth, progress is 5 % 5 = 0.
         int progress = watched % 5;
         // copyWithMask mask 6 keeps the second and third fields and replaces only the progress.
         controller.updateViewModel(DisableAdsWatchVm.copyWithMask(controller.viewModel, progress, 0, null, 6));
      }
      return Unit.INSTANCE;
   }

   public WatchCountUpdater(WatchScope scope) {
      super(0);
      this.scope = scope;
   }
}

/*
 * Writes one debug log line for each banner load outcome, with the error's message on failure;
 * nothing is retried or shown to the user.
 */
package app.ads.banner;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import timber.log.Timber;

/**
 * Logs the banner's load results.
 */
public final class BannerAdListener extends AdListener {
   @Override
   public void onAdLoaded() {
      Timber.d("Banner onAdLoaded");
   }

   @Override
   public void onAdFailedToLoad(LoadAdError err) {
      Timber.d("Banner onAdFailedToLoad err=" + err.getMessage());
   }
}

/*
 * getRequest builds a new request from a bare builder on every call, so no options are set and no
 * two loads share a request.
 */
package app.ads;

import com.google.android.gms.ads.AdRequest;

/**
 * Builds the ad request that the banners, the interstitial and the rewarded video load with.
 */
public final class AdsConfig {
    public static final AdsConfig INSTANCE = new AdsConfig();

    public static AdRequest getRequest() {
        return new AdRequest.Builder().build();
    }
}

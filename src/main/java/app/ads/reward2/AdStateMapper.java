/*
 * Maps a finished-load event to an AdLoadState: AD_LOADED stays AD_LOADED, NO_VIDEO_TO_WATCH
 * becomes NO_AD, and any other event or null throws; AdReadyFilter passes exactly those two
 * events.
 */
package app.ads.reward2;

import io.reactivex.rxjava3.functions.Function;

public final class AdStateMapper<T, R> implements Function {
    public static final AdStateMapper INSTANCE = new AdStateMapper<>();

    @Override
    public Object apply(Object obj) {
        AdEvent adEvent = (AdEvent) obj;
        if (adEvent != null) {
            // ordinal 2 is AD_LOADED, 8 is NO_VIDEO_TO_WATCH
            int ordinal = adEvent.ordinal();
            if (ordinal == 2) {
                return AdLoadState.AD_LOADED;
            }
            if (ordinal == 8) {
                return AdLoadState.NO_AD;
            }
        }
        throw new RuntimeException("Impossible exception listening ad state.");
    }
}

/*
 * Predicate that passes an event only when loading has ended, either with an ad (AD_LOADED) or
 * without one (NO_VIDEO_TO_WATCH).
 */
package app.ads.reward2;

import io.reactivex.rxjava3.functions.Predicate;

import kotlin.collections.CollectionsKt;

public final class AdReadyFilter<T> implements Predicate {
    public static final AdReadyFilter INSTANCE = new AdReadyFilter<>();

    @Override
    public boolean test(Object obj) {
        return CollectionsKt.listOf(new AdEvent[]{AdEvent.NO_VIDEO_TO_WATCH, AdEvent.AD_LOADED}).contains((AdEvent) obj);
    }
}

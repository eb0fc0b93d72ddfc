/*
 * RxJava predicate that passes only AD_CLOSED events, through one shared stateless INSTANCE.
 */
package app.ads.reward2;

import io.reactivex.rxjava3.functions.Predicate;

public final class AdClosedFilter<T> implements Predicate {
    public static final AdClosedFilter INSTANCE = new AdClosedFilter<>();

    @Override
    public boolean test(Object obj) {
        return ((AdEvent) obj) == AdEvent.AD_CLOSED;
    }
}

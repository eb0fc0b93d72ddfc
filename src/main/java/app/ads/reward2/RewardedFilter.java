/*
 * Predicate that passes only REWARDED events, which the listener adapter sends when the ad grants
 * its reward.
 */
package app.ads.reward2;

import io.reactivex.rxjava3.functions.Predicate;

public final class RewardedFilter<T> implements Predicate {
    public static final RewardedFilter INSTANCE = new RewardedFilter<>();

    @Override
    public boolean test(Object obj) {
        return ((AdEvent) obj) == AdEvent.REWARDED;
    }
}

package app.ads.reward2;

/**
 * Passes only REWARDED; a non-AdEvent input fails the cast.
 */
public final class RewardedFilter<T> implements e.a.a.e.f_2 {
    public static final RewardedFilter INSTANCE = new RewardedFilter<>();

    @Override
    public boolean a(Object obj) {
        return ((AdEvent) obj) == AdEvent.REWARDED;
    }
}

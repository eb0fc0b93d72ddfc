package app.ads.reward2;

/**
 * Discards the event; only the fact of a reward matters.
 */
public final class RewardEventToUnit<T, R> implements e.a.a.e.e_2 {
    public static final RewardEventToUnit INSTANCE = new RewardEventToUnit<>();

    @Override
    public Object a(Object obj) {
        AdEvent adEvent = (AdEvent) obj;
        return g.i_2.a;
    }
}

package app.ads.reward2;

/**
 * Discards the event; only the fact that it happened matters.
 */
public final class AdEventToUnit<T, R> implements e.a.a.e.e_2 {
    public static final AdEventToUnit INSTANCE = new AdEventToUnit<>();

    @Override
    public Object a(Object obj) {
        AdEvent adEvent = (AdEvent) obj;
        return g.i_2.a;
    }
}

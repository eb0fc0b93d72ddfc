package app.ads.reward2;

/**
 * Passes only AD_CLOSED, which starts a reload after dismissal.
 */
public final class AdClosedFilter<T> implements e.a.a.e.f_2 {
    public static final AdClosedFilter INSTANCE = new AdClosedFilter<>();

    @Override
    public boolean a(Object obj) {
        return ((AdEvent) obj) == AdEvent.AD_CLOSED;
    }
}

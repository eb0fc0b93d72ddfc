package app.ads.reward2;

/**
 * Passes only the two events AdStateMapper can map without throwing.
 */
public final class AdReadyFilter<T> implements e.a.a.e.f_2 {
    public static final AdReadyFilter INSTANCE = new AdReadyFilter<>();

    @Override
    public boolean a(Object obj) {
        return g.j.a.d(new AdEvent[]{AdEvent.NO_VIDEO_TO_WATCH, AdEvent.AD_LOADED}).contains((AdEvent) obj);
    }
}

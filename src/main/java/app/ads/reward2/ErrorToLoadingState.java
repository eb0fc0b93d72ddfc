package app.ads.reward2;

import java.util.Objects;

/**
 * Any error yields AD_LOADING as the fallback; the throwable is not used.
 */
public final class ErrorToLoadingState<T, R> implements e.a.a.e.e_2 {
    public static final ErrorToLoadingState INSTANCE = new ErrorToLoadingState<>();

    @Override
    public Object a(Object obj) {
        Throwable th = (Throwable) obj;
        AdLoadState state = AdLoadState.AD_LOADING;
        Objects.requireNonNull(state, "item is null");
        return new e.a.a.f.e.b.k_2<>(state);
    }
}

package app.ads.reward2;

/**
 * Every load request maps to AD_LOADING, whatever value it carries.
 */
public final class LoadingStateMapper<T, R> implements e.a.a.e.e_2 {
    public static final LoadingStateMapper INSTANCE = new LoadingStateMapper<>();

    @Override
    public Object a(Object obj) {
        g.i_2 unit = (g.i_2) obj;
        return AdLoadState.AD_LOADING;
    }
}

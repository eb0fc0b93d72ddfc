/*
 * Maps any item, whatever its value, to AD_LOADING through one shared stateless INSTANCE.
 */
package app.ads.reward2;

import io.reactivex.rxjava3.functions.Function;

public final class LoadingStateMapper<T, R> implements Function {
    public static final LoadingStateMapper INSTANCE = new LoadingStateMapper<>();

    @Override
    public Object apply(Object obj) {
        return AdLoadState.AD_LOADING;
    }
}

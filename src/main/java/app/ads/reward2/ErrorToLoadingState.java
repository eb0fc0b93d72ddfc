/*
 * Ignores its input and returns an Observable that emits AD_LOADING once and completes, for places
 * where a function must yield a stream rather than a value.
 */
package app.ads.reward2;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.Objects;

public final class ErrorToLoadingState<T, R> implements Function {
    public static final ErrorToLoadingState INSTANCE = new ErrorToLoadingState<>();

    @Override
    public Object apply(Object obj) {
        AdLoadState state = AdLoadState.AD_LOADING;
        Objects.requireNonNull(state, "item is null");
        return Observable.just(state);
    }
}

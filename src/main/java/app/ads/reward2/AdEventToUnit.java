/*
 * RxJava mapper that drops whatever event it gets and returns Kotlin's Unit, so the stream carries
 * bare triggers.
 */
package app.ads.reward2;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;

public final class AdEventToUnit<T, R> implements Function {
    public static final AdEventToUnit INSTANCE = new AdEventToUnit<>();

    @Override
    public Object apply(Object obj) {
        return Unit.INSTANCE;
    }
}

/*
 * Like AdEventToUnit, discards its input and returns Kotlin's Unit, so the stream carries signals
 * only.
 */
package app.ads.reward2;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;

public final class RewardEventToUnit<T, R> implements Function {
    public static final RewardEventToUnit INSTANCE = new RewardEventToUnit<>();

    @Override
    public Object apply(Object obj) {
        return Unit.INSTANCE;
    }
}

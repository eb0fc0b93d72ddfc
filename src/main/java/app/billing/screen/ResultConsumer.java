package app.billing.screen;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes each value from the Consumer on to callback. BillingView uses it for both results and errors.
 */
public final class ResultConsumer implements Consumer {
    public final Function1 callback;

    public ResultConsumer(final Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(final Object t) {
        Intrinsics.checkNotNullExpressionValue(callback.invoke(t), "invoke(...)");
    }
}

package app.prefs;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes each value it receives as a Consumer on to callback, unchanged.
 */
public final class OpenCountListener implements Consumer {
    public final Function1 callback;

    public OpenCountListener(final Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(final Object t) {
        Intrinsics.checkNotNullExpressionValue(callback.invoke(t), "invoke(...)");
    }
}

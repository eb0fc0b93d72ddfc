package app.billing.screen;

import e.a.a.e.d_2;

import g.l.b.l_2;
import g.l.c.i_2;

/**
 * Passes each value from d_2 on to callback. BillingView uses it for both results and errors.
 */
public final class ResultConsumer implements d_2 {
    public final l_2 callback;

    public ResultConsumer(final l_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void a(final Object t) {
        i_2.c(callback.e(t), "invoke(...)");
    }
}

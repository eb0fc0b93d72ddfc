package app.prefs;

import e.a.a.e.d_2;

import g.l.b.l_2;
import g.l.c.i_2;

/**
 * Passes each value it receives from d_2 on to callback, unchanged.
 */
public final class OpenCountListener implements d_2 {
    public final l_2 callback;

    public OpenCountListener(final l_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void a(final Object t) {
        i_2.c(callback.e(t), "invoke(...)");
    }
}

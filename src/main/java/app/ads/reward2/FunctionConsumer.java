package app.ads.reward2;

/**
 * Runs the wrapped function for each value and ignores its result.
 */
public final class FunctionConsumer implements e.a.a.e.d_2 {
    public final g.l.b.l_2 function;

    public FunctionConsumer(g.l.b.l_2 function) {
        this.function = function;
    }

    @Override
    public final void a(Object value) {
        g.l.c.i_2.c(this.function.e(value), "invoke(...)");
    }
}

package app.ads.interstitial;

import g.l.b.l_2;
import g.l.c.i_2;

//adapts a function to a consumer
public final class FunctionConsumer implements e.a.a.e.d_2 {
    public final l_2 function;

    public FunctionConsumer(l_2 function) {
      this.function = function;
    }

    @Override
    public final void a(Object t) {
      // The function's result is dropped, so any l_2 can serve as a consumer.
      i_2.c(function.e(t), "invoke(...)");
    }
  }

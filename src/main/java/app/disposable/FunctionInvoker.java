package app.disposable;

import g.i_2;
import g.l.c.h_2;

public final class FunctionInvoker extends h_2 implements g.l.b.a<i_2> {
  @Override
  public i_2 a() {
    ((g.l.b.a) this.c_4).a();
    return i_2.a;
  }

  public FunctionInvoker(g.l.b.a function) {
    super(0, function, g.l.b.a.class, "invoke", "invoke()Ljava/lang/Object;", 0);
  }
}

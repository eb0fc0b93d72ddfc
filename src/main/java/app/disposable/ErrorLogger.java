package app.disposable;

import g.i_2;
import g.l.b.l_2;
import g.l.c.h_2;

public final class ErrorLogger extends h_2 implements l_2<Throwable, i_2> {
  public static final ErrorLogger INSTANCE = new ErrorLogger();

  @Override
  public i_2 e(Throwable t) {
    l.a.a.d.b(t);
    return i_2.a;
  }

  public ErrorLogger() {
    super(1, l.a.a.class, "e", "e(Ljava/lang/Throwable;)V", 0);
  }
}

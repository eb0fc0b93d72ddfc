package app.ads.interstitial;

import g.i_2;
import g.l.b.l_2;
import g.l.c.h_2;

//logs an error
public final class LogErrorFunction extends h_2 implements l_2<Throwable, i_2> {
    public static final LogErrorFunction INSTANCE = new LogErrorFunction();

    public LogErrorFunction() {
      super(1, l.a.a.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    /**
     * Always returns i_2.a, so it fits a function type returning i_2. The throwable goes to
     * l.a.a.d.b.
     */
    @Override
    public Object e(Object throwable) {
      Throwable p1 = (Throwable)throwable;
      l.a.a.d.b(p1);
      return i_2.a;
    }
  }

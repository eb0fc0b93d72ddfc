package app.ui.scale;

import g.l.b.l_2;
import g.l.c.i_2;
import g.l.c.j_2;

/**
 * Predicate that is true when the current value is below 1. For example, 0.5 gives true, while 1.0
 * and NaN give false.
 */
public final class ScaleBelowOneFilter extends j_2 implements l_2<ScaleBounds, Boolean> {
  public static final ScaleBelowOneFilter INSTANCE = new ScaleBelowOneFilter();

  public ScaleBelowOneFilter() {
    super(1);
  }

  @Override // g.l.b.l_2
  public Object e(Object o) {
    ScaleBounds scaleBounds = (ScaleBounds) o;
    i_2.d(scaleBounds, "it");
    return scaleBounds.currentValue < 1;
  }
}

/*
 * Predicate on ScaleBounds that is true when currentValue is below 1: 0.5 gives true and 1.0 gives
 * false. One shared instance is exposed for reuse.
 */
package app.ui.scale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScaleBelowOneFilter extends Lambda<Boolean> implements Function1<ScaleBounds, Boolean> {
  public static final ScaleBelowOneFilter INSTANCE = new ScaleBelowOneFilter();

  public ScaleBelowOneFilter() {
    super(1);
  }

  @Override
  public Boolean invoke(ScaleBounds scaleBounds) {
    Intrinsics.checkNotNullParameter(scaleBounds, "it");
    return scaleBounds.currentValue < 1;
  }
}

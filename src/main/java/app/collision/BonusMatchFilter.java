/*
 * Predicate over bonus items that accepts a bonus whose vertical position lies inside one closed
 * float range, and reads nothing else from the bonus.
 */
package app.collision;

import app.bonus.BonusItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.ClosedFloatingPointRange;

public final class BonusMatchFilter extends Lambda<Boolean> implements Function1<BonusItem, Boolean> {
   public final ClosedFloatingPointRange<Float> predicate;

   @Override
   public Boolean invoke(BonusItem bonus) {
      Intrinsics.checkNotNullParameter(bonus, "it");

      // Both bounds are inclusive, so a bonus exactly at either end of the range matches.
      return predicate.contains(bonus.position.posY);
   }

   public BonusMatchFilter(ClosedFloatingPointRange<Float> predicate) {
      super(1);
      this.predicate = predicate;
   }
}

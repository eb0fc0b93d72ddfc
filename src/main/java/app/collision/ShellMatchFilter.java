/*
 * Predicate over targets that accepts one whose vertical position lies inside a closed float
 * range, mirroring BonusMatchFilter for targets instead of bonuses.
 */
package app.collision;

import app.battle.shots.Target;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.ClosedFloatingPointRange;

public final class ShellMatchFilter extends Lambda<Boolean> implements Function1<Target, Boolean> {
   public final ClosedFloatingPointRange<Float> predicate;

   @Override
   public Boolean invoke(Target target) {
      Intrinsics.checkNotNullParameter(target, "it");

      // Bounds are inclusive: with a range of 0 to 100, targets at posY 0 and posY 100 both pass.
      return predicate.contains(target.position.posY);
   }

   public ShellMatchFilter(ClosedFloatingPointRange<Float> predicate) {
      super(1);
      this.predicate = predicate;
   }
}

/*
 * Predicate over targets that accepts one whose entry in the hub's position map is a Tank; it
 * gives the opposite answer to NotPlateFilter for every target.
 */
package app.collision;

import app.battle.shots.Target;
import app.engine.Tank;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HasPlateFilter extends Lambda<Boolean> implements Function1<Target, Boolean> {
   public final CollisionHub hub;

   @Override
   public Boolean invoke(Target target) {
      Intrinsics.checkNotNullParameter(target, "it");

      // A target absent from the map yields null, which fails instanceof, so it is rejected.
      return (hub.positions.get(target) instanceof Tank);
   }

   public HasPlateFilter(CollisionHub hub) {
      super(1);
      this.hub = hub;
   }
}

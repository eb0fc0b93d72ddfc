/*
 * Predicate over targets that accepts one whose entry in the hub's position map is not a Tank.
 */
package app.collision;

import app.battle.shots.Target;
import app.engine.Tank;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotPlateFilter extends Lambda<Boolean> implements Function1<Target, Boolean> {
   public final CollisionHub hub;

   @Override
   public Boolean invoke(Target target) {
      Intrinsics.checkNotNullParameter(target, "it");

      // A target absent from the map yields null, fails instanceof, and therefore passes.
      return !(hub.positions.get(target) instanceof Tank);
   }

   public NotPlateFilter(CollisionHub hub) {
      super(1);
      this.hub = hub;
   }
}

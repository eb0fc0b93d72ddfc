/*
 * Predicate over shells that rejects a shell whose entry in the hub's position map equals the
 * given tank and lets every other shell through.
 */
package app.collision;

import app.battle.shots.Target;
import app.engine.Tank;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotTargetFilter extends Lambda<Boolean> implements Function1<Target, Boolean> {
   public final CollisionHub hub;
   public final Tank target;

   @Override
   public Boolean invoke(Target shell) {
      Intrinsics.checkNotNullParameter(shell, "it");

      // areEqual handles null: a shell absent from the map compares null with the tank and passes
      // unless the tank is also null.
      return !Intrinsics.areEqual(hub.positions.get(shell), target);
   }

   public NotTargetFilter(CollisionHub hub, Tank tank) {
      super(1);
      this.hub = hub;
      target = tank;
   }
}

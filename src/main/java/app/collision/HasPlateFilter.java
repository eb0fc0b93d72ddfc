package app.collision;

import app.battle.shots.Target;
import app.engine.Tank;
import g.l.b.l_2;
import g.l.c.i_2;
import g.l.c.j_2;

public final class HasPlateFilter extends j_2 implements l_2<Target, Boolean> {
   public final CollisionHub hub;

   @Override
   public Boolean e(Target target) {
      i_2.d(target, "it");

      // True only when the hub maps this target to a Tank; unmapped targets give false.
      return (hub.positions.get(target) instanceof Tank);
   }

   public HasPlateFilter(CollisionHub hub) {
      super(1);
      this.hub = hub;
   }
}

package app.collision;

import app.battle.shots.Target;
import app.engine.Tank;
import g.l.b.l_2;
import g.l.c.i_2;
import g.l.c.j_2;

public final class NotTargetFilter extends j_2 implements l_2<Target, Boolean> {
   public final CollisionHub hub;
   public final Tank target;

   @Override
   public Boolean e(Target shell) {
      i_2.d(shell, "it");

      // Compares the position the hub maps each shell to against the tank given at construction.
      return !i_2.a(hub.positions.get(shell), target);
   }

   public NotTargetFilter(CollisionHub hub, Tank tank) {
      super(1);
      this.hub = hub;
      target = tank;
   }
}

package app.collision;

import app.battle.shots.Target;
import g.l.b.l_2;
import g.l.c.i_2;
import g.l.c.j_2;

public final class NotFlaggedShellFilter extends j_2 implements l_2<Target, Boolean> {
   public static final NotFlaggedShellFilter INSTANCE = new NotFlaggedShellFilter();

   @Override
   public Boolean e(Target target) {
      i_2.d(target, "it");
      // Same test as NotFlaggedFilter: passes targets not marked dead.
      return !target.dead;
   }

   public NotFlaggedShellFilter() {
      super(1);
   }
}

package app.collision;

import app.battle.shots.Target;
import g.l.b.l_2;
import g.l.c.i_2;
import g.l.c.j_2;

public final class NotFlaggedFilter extends j_2 implements l_2<Target, Boolean> {
   public static final NotFlaggedFilter INSTANCE = new NotFlaggedFilter();

   @Override
   public Boolean e(Target it) {
      i_2.d(it, "it");
      // Keeps targets whose dead flag is clear; stateless, so one INSTANCE is shared.
      return !it.dead;
   }

   public NotFlaggedFilter() {
      super(1);
   }
}

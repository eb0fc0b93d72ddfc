package app.collision;

import app.battle.shots.Target;
import g.l.b.l_2;
import g.l.c.i_2;
import g.l.c.j_2;

public final class ShellMatchFilter extends j_2 implements l_2<Target, Boolean> {
   public final g.n.b_2 predicate;

   @Override
   public Boolean e(Target target) {
      i_2.d(target, "it");

      // Tests only the target's posY against the predicate; horizontal position is ignored.
      return predicate.a(target.position.posY);
   }

   public ShellMatchFilter(g.n.b_2 predicate) {
      super(1);
      this.predicate = predicate;
   }
}

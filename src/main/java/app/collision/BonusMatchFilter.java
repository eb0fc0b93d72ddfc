package app.collision;

import app.bonus.BonusItem;
import g.l.b.l_2;
import g.l.c.i_2;
import g.l.c.j_2;

public final class BonusMatchFilter extends j_2 implements l_2<BonusItem, Boolean> {
   public final g.n.b_2 predicate;

   @Override
   public Boolean e(BonusItem bonus) {
      i_2.d(bonus, "it");

      // Only the bonus's vertical position is tested; posX plays no part in the match.
      return predicate.a(bonus.position.posY);
   }

   public BonusMatchFilter(g.n.b_2 predicate) {
      super(1);
      this.predicate = predicate;
   }
}

package app.collision;

import app.bonus.BonusItem;
import g.l.b.l_2;
import g.l.c.i_2;
import g.l.c.j_2;

public final class UntakenBonusFilter extends j_2 implements l_2<BonusItem, Boolean> {
   public static final UntakenBonusFilter INSTANCE = new UntakenBonusFilter();

   @Override
   public Boolean e(BonusItem bonus) {
      i_2.d(bonus, "it");
      // Passes bonuses not yet collected; stateless, so the single INSTANCE is shared.
      return !bonus.collected;
   }

   public UntakenBonusFilter() {
      super(1);
   }
}

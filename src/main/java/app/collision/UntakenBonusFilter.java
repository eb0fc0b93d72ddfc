/*
 * Stateless predicate that accepts a bonus whose collected flag is false, dropping bonuses already
 * picked up.
 */
package app.collision;

import app.bonus.BonusItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UntakenBonusFilter extends Lambda<Boolean> implements Function1<BonusItem, Boolean> {
   /**
    * A single shared instance serves every caller, since invoke reads only its argument.
    */
   public static final UntakenBonusFilter INSTANCE = new UntakenBonusFilter();

   @Override
   public Boolean invoke(BonusItem bonus) {
      Intrinsics.checkNotNullParameter(bonus, "it");
      return !bonus.collected;
   }

   public UntakenBonusFilter() {
      super(1);
   }
}

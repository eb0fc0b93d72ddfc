/*
 * PowerGroup built from exactly one TrailingPower, also kept in target with its concrete type. A
 * null standPower is rejected only after super has built its list.
 */
package app.game.shot;

import app.game.shot.model.TrailingPower;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class StandPowerGroup extends PowerGroup {
   public final TrailingPower target;

   public StandPowerGroup(TrailingPower standPower) {
      super(CollectionsKt.listOf(standPower));

      Intrinsics.checkNotNullParameter(standPower, "standPower");

      target = standPower;
   }
}

/*
 * Combines several powers into one velocity: updateAll advances each power, and computeTotals then
 * sums their velocities per axis. computeTotals reads whatever velocities the last update left, so
 * call updateAll first to sum the new step.
 */
package app.game.shot;

import app.game.shot.model.Power;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public class PowerGroup {
   public final Float[] totals;
   public final List<Power> powers;

   /**
    * Writes the sums into the same two-slot array each call and returns it, so a caller holding an
    * earlier result sees it change; an empty list gives 0 and 0.
    */
   public final Float[] computeTotals() {
      double totalVelocityX = 0;
      // Sums in double and narrows once, so for example 0.1 + 0.2 is rounded to float only at the
      // end.
      for (Power power : powers)
         totalVelocityX += power.velocityX;
      float actualTotalVelocityX = (float) totalVelocityX;

      double totalVelocityY = 0;
      for (Power power : powers)
         totalVelocityY += power.velocityY;
      float actualTotalVelocityY = (float) totalVelocityY;

      totals[0] = actualTotalVelocityX;
      totals[1] = actualTotalVelocityY;

      return totals;
   }

   public PowerGroup(List<? extends Power> initialPowers) {
      Intrinsics.checkNotNullParameter(initialPowers, "initialPowers");

      // Copies the given list, so later changes to the caller's list do not reach this group.
      powers = new ArrayList<>(initialPowers);
      totals = new Float[] { 0f, 0f };
   }

   public final void updateAll() {
      for (Power power : powers)
         power.update();
   }
}

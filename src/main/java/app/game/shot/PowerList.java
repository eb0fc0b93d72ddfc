/*
 * PowerGroup subtype that adds no behavior; its null check runs after super has already checked
 * the same argument.
 */
package app.game.shot;

import app.game.shot.model.Power;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PowerList extends PowerGroup {

   public PowerList(List<? extends Power> initialPowers) {
      super(initialPowers);

      Intrinsics.checkNotNullParameter(initialPowers, "initialPowers");
   }
}

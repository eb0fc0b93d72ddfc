package app.game.shot;

import app.game.shot.model.TrailingPower;
import b.d.c.o.e_2;
import g.l.c.i_2;

public final class StandPowerGroup extends PowerGroup {
   /**
    * Kept separately so callers can reach the trailing power directly.
    */
   public final TrailingPower stand;

   public StandPowerGroup(TrailingPower standPower) {
      super(e_2.l(standPower));

      i_2.d(standPower, "standPower");

      stand = standPower;
   }
}

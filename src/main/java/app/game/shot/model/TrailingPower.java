package app.game.shot.model;

import app.geom.Position;
import g.l.c.i_2;

public final class TrailingPower extends Power {
   public final float speed;
   public final Position anchor;

   public float originX;
   public float originY;

   @Override
   public void update() {
      float anchorX = anchor.getX();
      float anchorY = anchor.getY();

      float dx = originX - anchorX;
      // Velocity points from the anchor back to the origin; gap 30 with speed 10 gives 3. Speed
      // must be nonzero.
      velocityX = dx / speed;

      float dy = originY - anchorY;
      velocityY = dy / speed;
   }

   public TrailingPower(float speed, Position master) {
      super(0, 0);

      i_2.d(master, "master");

      this.speed = speed;
      anchor = master;

      // Origin is fixed at the anchor's position when the power is created.
      originX = master.getX();
      originY = master.getY();
   }
}

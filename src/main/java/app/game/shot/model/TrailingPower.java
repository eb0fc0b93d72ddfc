/*
 * Power whose velocity is the offset from the anchor's current position back to a fixed origin (x,
 * y), divided by speed. With origin x 100, anchor now at 60 and speed 4, velocityX becomes 10; the
 * velocity shrinks to zero as the anchor returns to the origin.
 */
package app.game.shot.model;

import app.geom.Position;
import kotlin.jvm.internal.Intrinsics;

public final class TrailingPower extends Power {
   public final float speed;
   public final Position anchor;

   public float x;
   public float y;

   @Override
   public void update() {
      float anchorX = anchor.getX();
      float anchorY = anchor.getY();

      // Origin minus anchor gives a positive velocity when the anchor is left of or above the
      // origin.
      float dx = x - anchorX;
      velocityX = dx / speed;

      float dy = y - anchorY;
      velocityY = dy / speed;
   }

   public TrailingPower(float speed, Position master) {
      super(0, 0);

      Intrinsics.checkNotNullParameter(master, "master");

      this.speed = speed;
      anchor = master;

      // The origin starts at the anchor's position when the power is created.
      x = master.getX();
      y = master.getY();
   }
}

/*
 * Sets velocity toward a point that moves along a figure-eight around a fixed center. Each update
 * advances the frame counter, computes the orbit point from it, and sets velocity to one eightieth
 * of the gap between that point and the anchor. The anchor is a live Position, read again on every
 * update.
 */
package app.game.shot.model;

import app.geom.Position;
import kotlin.jvm.internal.Intrinsics;

public final class OrbitPower extends Power {
   public final int radiusX;
   public final int radiusY;
   public final int period;
   public final Position anchor;
   public final float startX;
   public final float startY;

   public float centerX;
   public float centerY;
   public long frame;

   public float orbitX;
   public float orbitY;

   @Override
   public void update() {
      // 50 / period is an integer division
      float t = (float) ++frame / (50 / period);

      // figure-eight path around the center
      float dx = radiusX * (float) Math.cos(t);
      // Since sin t cos t is half of sin 2t, the vertical swing peaks at radiusY / 2 and completes
      // two cycles per horizontal cycle.
      float dy = radiusY * (float) Math.sin(t) * (float) Math.cos(t);

      orbitX = centerX + dx;
      orbitY = centerY + dy;

      float anchorX = anchor.getX();
      float anchorY = anchor.getY();

      // An orbit point 80 units right of the anchor gives velocityX 1; velocity falls to zero when
      // the anchor sits on the orbit point.
      velocityX = (orbitX - anchorX) / 80;
      velocityY = (orbitY - anchorY) / 80;
   }

   public OrbitPower(int radiusX, int radiusY, int period, Position master, float startX, float startY) {
      super(0, 0);

      Intrinsics.checkNotNullParameter(master, "master");

      this.radiusX = radiusX;
      this.radiusY = radiusY;
      this.period = period;
      anchor = master;
      this.startX = startX;
      this.startY = startY;

      // Center stays at the start point, since nothing in this class writes centerX or centerY
      // after this.
      centerX = startX;
      centerY = startY;
      orbitX = startX;
      orbitY = startY;
   }
}

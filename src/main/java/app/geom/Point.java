/*
 * Mutable Position whose coordinates are public fields; the getters return them directly, so later
 * changes to posX or posY show in later reads.
 */
package app.geom;

public final class Point implements Position {
   public float posX;
   public float posY;

   public Point(float x, float y) {
      posX = x;
      posY = y;
   }

   @Override
   public float getX() {
      return posX;
   }

   @Override
   public float getY() {
      return posY;
   }
}

/*
 * Base force holding a mutable velocity; update does nothing here, so a plain Power keeps its
 * starting velocity unchanged.
 */
package app.game.shot.model;

public class Power {
   public float velocityX;
   public float velocityY;

   public void update() {}

   public Power() {
      this(0, 0);
   }

   public Power(float velocityX, float velocityY) {
      this.velocityX = velocityX;
      this.velocityY = velocityY;
   }
}

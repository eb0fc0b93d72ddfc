/*
 * Power that starts at rest and gains a fixed step per update: after n updates its velocity is n
 * times accelX and accelY.
 */
package app.game.shot.model;

public final class AccelerationPower extends Power {
   public final float accelX;
   public final float accelY;

   @Override
   public void update() {
      velocityX = velocityX + accelX;
      velocityY = velocityY + accelY;
   }

   public AccelerationPower(float accelX, float accelY) {
      super(0, 0);

      this.accelX = accelX;
      this.accelY = accelY;
   }
}

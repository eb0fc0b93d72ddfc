package app.game.shot.model;

/**
 * Power whose velocity shrinks by the damping factor each update: with the default 0.9, a velocity
 * of 10 becomes 9, then 8.1.
 */
public final class DampingPower extends Power {
   public float damping = .9f;

   public DampingPower() {
      this(0, 0);
   }

   public DampingPower(float velocityX, float velocityY) {
      super(velocityX, velocityY);
   }

   @Override
   public void update() {
      velocityX *= damping;
      velocityY *= damping;
   }
}

package app.game.shot.model;

/**
 * Power that starts at rest; each update adds gravity to its vertical velocity, while horizontal
 * velocity stays zero.
 */
public final class GravityPower extends Power {
   public final float gravity;

   @Override
   public void update() {
      velocityY = velocityY + gravity;
   }

   public GravityPower(float gravity) {
      super(0, 0);

      this.gravity = gravity;
   }
}

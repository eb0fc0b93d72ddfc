/*
 * A moving point with fixed damage, a position and a per-frame velocity, plus dead and reflected
 * flags; it exposes its coordinates through Position and can report the segment it covered in the
 * last step.
 */
package app.battle.shots;

import app.geom.Point;
import app.geom.Position;

public final class Target implements Position {

    public final float damage;

    public final Point position = new Point(0.0f, 0.0f);

    /**
     * Velocity as boxed x and y components, subtracted from position by segment.
     */
    public final Float[] velocity = {0.0f, 0.0f};
    
    /**
     * A dead target passes NotInAreaFilter and fails UnmarkedFilter.
     */
    public boolean dead;
    public boolean reflected;

    public Target(float damage) {
        this.damage = damage;
    }

    @Override
    public float getX() {
        return this.position.posX;
    }

    @Override
    public float getY() {
        return this.position.posY;
    }

    /**
     * Returns two points, position minus velocity and then position itself. Position (5,3) with
     * velocity (1,1) gives {4,2}, {5,3}.
     */
    public final Float[][] segment() {
        return new Float[][]{new Float[]{this.position.posX - this.velocity[0], this.position.posY - this.velocity[1]}, new Float[]{this.position.posX, this.position.posY}};
    }
}

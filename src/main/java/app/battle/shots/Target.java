package app.battle.shots;

import app.geom.Point;
import app.geom.Position;

public final class Target implements Position {

    public final float size;

    public final Point position = new Point(0.0f, 0.0f);

    public final Float[] origin = {0.0f, 0.0f};
    
    public boolean dead;
    public boolean hit;

    public Target(float f) {
        this.size = f;
    }

    @Override
    public float getX() {
        return this.position.x;
    }

    @Override
    public float getY() {
        return this.position.y;
    }

    /**
     * Returns two points, position minus origin and then position itself. Position (5,3) with
     * origin (1,1) gives {4,2}, {5,3}.
     */
    public final Float[][] getTrail() {
        return new Float[][]{new Float[]{this.position.x - this.origin[0], this.position.y - this.origin[1]}, new Float[]{this.position.x, this.position.y}};
    }
}

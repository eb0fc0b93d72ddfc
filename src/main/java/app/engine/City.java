/*
 * Models a city that shells can hit: a health countdown starting at 50, a fixed point exposed
 * through Position, and a size taken from the shared Dimensions radius.
 */
package app.engine;

import app.geom.Countdown;
import app.geom.Point;
import app.geom.Position;
import app.view.layout.Dimensions;

public final class City implements Position {
    public final Countdown health;
    public final Point position;
    public final float size;

    public City(float x, float y) {
        this.position = new Point(x, y);
        this.health = new Countdown(50.0F);
        // Dimensions.instance must be set before any city is built, otherwise construction throws.
        Dimensions dimensions = Dimensions.instance;
        if (dimensions == null) {
            throw new RuntimeException("Dimensions isn't initialized yet");
        }
        this.size = dimensions.mediumRadius;
    }

    @Override
    public float getX() {
        return this.position.posX;
    }

    @Override
    public float getY() {
        return this.position.posY;
    }
}

/*
 * Keeps a rectangular Plate body whose center serves as the tank's position, a health countdown
 * that starts at 100, and a drift group holding a TrailingPower of 8 bound to that body. isActive
 * is true while health stays above zero. setSize resizes the plate, rebuilds its shape and then
 * turns the rebuilt polygons to the plate's end angle.
 */
package app.engine;

import app.game.shot.StandPowerGroup;
import app.game.shot.model.TrailingPower;
import app.geom.Countdown;
import app.geom.Point;
import app.geom.Position;
import app.plate.Plate;

public final class Tank implements Position {

    public final Plate body;
    public final Countdown health = new Countdown(100f);
    public final StandPowerGroup drift;

    public Tank(float width, float height, float centerX, float centerY) {
        body = new Plate(width, height, centerX, centerY);

        TrailingPower magnet = new TrailingPower(8, body);

        drift = new StandPowerGroup(magnet);
    }

    @Override
    public float getX() {
        return body.center.posX;
    }

    @Override
    public float getY() {
        return body.center.posY;
    }

    public boolean isActive() {
        return health.remaining > 0;
    }

    public final void setSize(float width, float height) {
        Plate plate = body;
        plate.width = width;
        plate.height = height;
        // startAngle is forced to 180 before rebuildShape, so the loop below turns every vertex by
        // endAngle minus 180.
        plate.startAngle = 180f;
        plate.rebuildShape();
        float angle = plate.endAngle;
        float delta = angle - plate.startAngle;
        // Rotate every vertex around the plate's center by the remaining angle
        for (Float[][] polygon : plate.sides) {
            Point center = plate.center;
            float centerX = center.posX;
            float centerY = center.posY;
            for (Float[] vertex : polygon) {
                float vertexX = vertex[0];
                float vertexY = vertex[1];
                // Converts the degree difference to radians. With endAngle 270, delta is 90, so
                // cos is 0 and sin is 1, and a vertex one unit right of center moves one unit
                // along +y.
                double radians = delta / 180 * 3.141592653589793;
                float cos = (float) Math.cos(radians);
                float sin = (float) Math.sin(radians);
                float dx = vertexX - centerX;
                float dy = vertexY - centerY;
                vertex[0] = dx * cos + centerX - dy * sin;
                vertex[1] = dy * cos + (dx * sin + centerY);
            }
        }
        // After this, startAngle equals endAngle, so a delta computed the same way would be zero.
        plate.startAngle = angle;
    }
}

package app.engine;

import android.graphics.PointF;

import app.geom.Position;

import kotlin.jvm.internal.Intrinsics;

/**
 * Plane distance helpers. All three give the same Euclidean result.
 */
public final class GeometryKt {
    /**
     * Returns distance between two points in plane
     */
    public static final float distance(float x1, float y1, float x2, float y2) {
        // For example, (0, 0) to (3, 4) gives 5. The squares are summed in float before widening,
        // so very large differences can overflow to infinity.
        return (float) Math.sqrt(((x1 - x2) * (x1 - x2)) + ((y1 - y2) * (y1 - y2)));
    }

    /**
     * Returns distance between two points in plane
     */
    public static final float pointDistance(PointF p1, PointF p2) {
        Intrinsics.checkNotNullParameter(p1, "p1");
        Intrinsics.checkNotNullParameter(p2, "p2");
        return distance(p1.x, p1.y, p2.x, p2.y);
    }

    /**
     * Returns distance between two points in plane
     */
    public static final float distanceBetween(Position withCoords1, Position withCoords2) {
        Intrinsics.checkNotNullParameter(withCoords1, "withCoords1");
        Intrinsics.checkNotNullParameter(withCoords2, "withCoords2");
        return distance(withCoords1.getX(), withCoords1.getY(), withCoords2.getX(), withCoords2.getY());
    }
}

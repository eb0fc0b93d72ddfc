package app.collision;

import android.graphics.PointF;
import g.l.c.i_2;

/**
 * Holds the vectors array and the crossing point exactly as given.
 */
public final class Intersection {
   public final Float[][] vectors;
   public final PointF point;

   public Intersection(
         Float[][] vector,
         PointF intersectionPoint) {
      i_2.d(vector, "vector");
      i_2.d(intersectionPoint, "intersectionPoint");

      vectors = vector;
      point = intersectionPoint;
   }
}

package app.collision;

import android.graphics.PointF;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the crossed edge and the crossing point exactly as given.
 */
public final class Intersection {
   public final Float[][] edge;
   public final PointF point;

   public Intersection(
         Float[][] vector,
         PointF intersectionPoint) {
      Intrinsics.checkNotNullParameter(vector, "vector");
      Intrinsics.checkNotNullParameter(intersectionPoint, "intersectionPoint");

      edge = vector;
      point = intersectionPoint;
   }
}

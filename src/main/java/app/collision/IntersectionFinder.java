package app.collision;

import java.util.ArrayList;
import java.util.List;

public final class IntersectionFinder {
   public final List<Intersection> hits = new ArrayList<>();

   // True when (x1, y1) lies on the segment between (x2, y2) and (x3, y3), within one unit of distance.
   public static final boolean isOnSegment(float x1, float y1, float x2, float y2,
                                           float x3, float y3) {
      float distance1 = (float) Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2));
      float distance2 = (float) Math.sqrt((x1 - x3) * (x1 - x3) + (y1 - y3) * (y1 - y3));
      float distance3 = (float) Math.sqrt((x2 - x3) * (x2 - x3) + (y2 - y3) * (y2 - y3));

      // The sum may exceed the segment's length by less than one unit, and float rounding may put
      // it just under: 10.9 and 9.99999 both match a length of 10.0.
      float actualDistanceSum = distance1 + distance2;

      return Math.abs(actualDistanceSum - distance3) < 1f;
   }
}

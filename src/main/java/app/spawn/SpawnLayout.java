/*
 * Places three cities on one row across the safe area, at a quarter, a half and three quarters of
 * its width, with the row 87.5% of the height below its top.
 */
package app.spawn;

import app.engine.City;
import app.geometry.SafeArea;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SpawnLayout {
  public final List<City> cities;
  public final List<City> destroyed;

  public SpawnLayout(SafeArea safeArea) {
    float top  = safeArea.getTop();
    // With top 0 and height 600, the row sits at y 525.
    float rowY = top + (safeArea.getHeight() * 0.875f);

    Iterable<Integer> quarters  = CollectionsKt.listOf(new Integer[]{1, 2, 3});
    ArrayList<Float>  positions = new ArrayList(CollectionsKt.collectionSizeOrDefault(quarters, 10));
    Iterator          iterator  = quarters.iterator();
    while (iterator.hasNext()) {
      int quarter = ((Number) iterator.next()).intValue();

      float left  = safeArea.getLeft();
      // Left 0 and width 800 give x values 200, 400 and 600.
      positions.add(left + (safeArea.getWidth() * ((float) quarter / 4)));
    }
    ArrayList cities           = new ArrayList(CollectionsKt.collectionSizeOrDefault(positions, 10));
    Iterator  positionIterator = positions.iterator();
    while (positionIterator.hasNext()) {
      cities.add(new City(((Number) positionIterator.next()).floatValue(), rowY));
    }
    // Starts with three cities; destroyed starts empty.
    this.cities = new ArrayList(cities);
    destroyed   = new ArrayList();
  }
}

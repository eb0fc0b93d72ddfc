package app.spawn;

import app.engine.City;
import app.geometry.SafeArea;

import b.d.c.o.e_2;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SpawnLayout {
  public final List<City> points;
  public final List<City> pending;

  public SpawnLayout(SafeArea safeArea) {
    float top  = safeArea.getTop();
    // The row sits seven eighths down the safe area: top 0 and height 800 give y 700.
    float rowY = top + (safeArea.getHeight() * 0.875f);

    Iterable<Integer> intRange  = CollectionsKt.listOf(new Integer[]{1, 2, 3});
    ArrayList<Float>  positions = new ArrayList(e_2.f(intRange, 10));
    Iterator          iterator  = intRange.iterator();
    while (iterator.hasNext()) {
      int intValue = ((Number) iterator.next()).intValue();

      float left  = safeArea.getLeft();
      // Cities sit at the quarter points of the width: left 0 and width 400 give x 100, 200, 300.
      positions.add(left + (safeArea.getWidth() * ((float) intValue / 4)));
    }
    ArrayList cities           = new ArrayList(e_2.f(positions, 10));
    Iterator  positionIterator = positions.iterator();
    while (positionIterator.hasNext()) {
      cities.add(new City(((Number) positionIterator.next()).floatValue(), rowY));
    }
    // Starts with three cities; pending starts empty.
    points  = new ArrayList(cities);
    pending = new ArrayList();
  }
}

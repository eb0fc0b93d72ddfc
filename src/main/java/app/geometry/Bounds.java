/*
 * Integer size and top-left offset of a rectangular area.
 */
package app.geometry;

public interface Bounds {
    int getHeight();

    int getLeft();

    int getTop();

    int getWidth();
}

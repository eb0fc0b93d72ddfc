/*
 * An axis-aligned rectangle in whole pixels, given by its size and top-left corner, that answers
 * the Bounds getters from its final fields. contains tests a float position against the edges, and
 * scaleX and scaleY turn a fraction of the size into an absolute coordinate.
 */
package app.geometry;

import app.geom.Position;

/**
 * Integer pixel rectangle; the float helpers convert on each call.
 */
public class PixelRect implements Bounds {

    public final int width;
    public final int height;
    public final int left;
    public final int top;

    @Override
    public int getWidth() {
        return this.width;
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    /**
     * Length of the shorter side; a 1080 by 1920 rectangle gives 1080.
     */
    public int minSide() {
        return Math.min(getWidth(), getHeight());
    }

    @Override
    public int getLeft() {
        return this.left;
    }

    @Override
    public int getTop() {
        return this.top;
    }

    /**
     * Inclusive on all four edges, so a point on the border is inside.
     */
    public boolean contains(Position position) {
        float x = position.getX();
        float y = position.getY();

        // The right and bottom edges are left plus width and top plus height, compared as floats:
        // with left 0 and width 100, x 100 is inside but 100.1 is not.
        return x >= (float) getLeft()
                && x <= (float) (getLeft() + getWidth())
                && y >= (float) getTop()
                && y <= (float) (getTop() + getHeight());
    }

    /**
     * Maps a fraction of the width to a coordinate; 0.5 with left 180 and width 1080 gives 720.
     */
    public float scaleX(float fraction) {
        return getLeft() + (getWidth() * fraction);
    }

    public float scaleY(float fraction) {
        // The vertical counterpart of scaleX: top 0 and height 1920 with 0.25 gives 480.
        return getTop() + ((float) getHeight() * fraction);
    }

    public PixelRect(int width, int height, int left, int top) {
        this.width = width;
        this.height = height;
        this.left = left;
        this.top = top;
    }

}

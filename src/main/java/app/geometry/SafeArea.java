package app.geometry;

/**
 * A Rect2 in screen coordinates; only the size and offset are kept.
 */
public final class SafeArea extends Rect2 {

    public SafeArea(int width, int height, int left, int top, ScreenArea parent) {
        super(width, height, left, top);
    }
}

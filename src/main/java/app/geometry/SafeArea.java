package app.geometry;

/**
 * A PixelRect in screen coordinates; only the size and offset are kept.
 */
public final class SafeArea extends PixelRect {

    public SafeArea(int width, int height, int left, int top, ScreenArea parent) {
        super(width, height, left, top);
    }
}

/*
 * A full-screen rectangle at the origin, together with its safe area: the biggest 9:16 rectangle
 * that fits, centred along the axis with room to spare.
 */
package app.geometry;

public final class ScreenArea extends PixelRect {

    public final SafeArea safeArea;

    public ScreenArea(int width, int height) {
        super(width, height, 0, 0);
        // Largest 9:16 area centred on the screen
        int safeWidth = (int) (this.height / 16.0f * 9.0f);
        // Too tall to fit, as on a 720×1600 screen: 900 exceeds 720, so the safe area becomes
        // 720×1280 with top (1600 − 1280) / 2 = 160. A 1920×1080 screen takes the else branch
        // instead, giving 607×1080 at left 656.
        if (safeWidth > this.width) {
            int safeHeight = (int) (this.width / 9.0f * 16.0f);
            this.safeArea = new SafeArea((int) ((this.width / 9.0f) * 9.0f), safeHeight, 0, (this.height - safeHeight) / 2, this);
        } else {
            this.safeArea = new SafeArea(safeWidth, (int) ((this.height / 16.0f) * 16.0f), (this.width - safeWidth) / 2, 0, this);
        }
    }
}

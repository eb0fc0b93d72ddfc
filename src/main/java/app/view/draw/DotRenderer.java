/*
 * Holds a single white fill paint for drawing dots.
 */
package app.view.draw;

import android.graphics.Color;
import android.graphics.Paint;

public final class DotRenderer {

    public final Paint paint;

    public DotRenderer() {
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        // With FILL style the width still sets the size of points drawn with this paint.
        paint.setStrokeWidth(4f);
        paint.setStyle(Paint.Style.FILL);
        this.paint = paint;
    }

}

package app.view.draw;

import android.graphics.Color;
import android.graphics.Paint;

public final class DotRenderer {

    public final Paint paint;

    public DotRenderer() {
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        float f = (float) 4;
        // Stroke width still sizes lines and points, which ignore FILL style.
        paint.setStrokeWidth(f);
        paint.setStyle(Paint.Style.FILL);
        this.paint = paint;
    }

}

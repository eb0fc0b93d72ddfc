/*
 * Holds the two paints WeaponRenderer uses for each weapon slot: a yellow round-capped stroke for
 * barrels and a blue fill for mount dots.
 */
package app.view.draw;

import android.graphics.Color;
import android.graphics.Paint;

public final class LinePaints {

    public final Paint dotPaint;
    public final Paint linePaint;

    public LinePaints() {
        
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.YELLOW);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // No stroke width is set here; WeaponRenderer.draw sets it from the current Dimensions on
        // every call.
        this.linePaint = paint;

        Paint paint2 = new Paint();
        paint2.setAntiAlias(true);
        paint2.setColor(Color.BLUE);
        paint2.setStyle(Paint.Style.FILL);
        this.dotPaint = paint2;

    }

}

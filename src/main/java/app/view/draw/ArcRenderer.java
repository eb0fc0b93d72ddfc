/*
 * Draws a city as a cyan circle outline with a filled segment whose height tracks remaining
 * health. The health ratio gives the fill line's offset from the centre, that offset gives the
 * half chord, and the half chord gives the arc angles passed to drawArc.
 */
package app.view.draw;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import app.engine.City;
import app.ui.base.Views;

public final class ArcRenderer {
    public final Paint strokePaint;
    public final Paint fillPaint;

    public ArcRenderer() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.CYAN);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Views.dpToPx(2));
        this.strokePaint = paint;
        Paint paint2 = new Paint();
        paint2.setAntiAlias(true);
        paint2.setColor(Color.CYAN);
        paint2.setStyle(Paint.Style.FILL);
        this.fillPaint = paint2;
    }

    // Fills the circle up to a level proportional to the remaining health
    public final void draw(City city, Canvas canvas) {
        float f = 2.0f;
        // Maps the ratio from 0..1 onto -size..+size; if remaining over total is 0.75 and size is
        // 10, fillLevel is 0.75*10*2-10 = 5.
        float fillLevel = ((city.health.remaining / city.health.total) * city.size * f) - city.size;
        // Half the chord at that offset, by Pythagoras: sqrt(100-25) is about 8.66.
        float halfChord = (float) Math.sqrt((double) ((city.size * city.size) - (fillLevel * fillLevel)));
        // Angle in degrees whose sine is halfChord over size: asin(0.866) is 60.
        float chordAngle = (float) Math.asin(halfChord / city.size) * 180 / (float) Math.PI;
        float startOffset = ((float) 90) - chordAngle;
        // Below the centre the start angle flips sign. Half health gives startOffset = 0.
        if (fillLevel <= 0) {
            startOffset = chordAngle - ((float) 90);
        }
        // With startOffset 30 the arc starts at 210 degrees and sweeps -240, and useCenter false
        // closes it with the chord, filling from the bottom up to 5 above the centre.
        canvas.drawArc(city.position.posX - city.size, city.position.posY - city.size, city.position.posX + city.size, city.position.posY + city.size, startOffset + ((float) 180), -180.0f - (f * startOffset), false, this.fillPaint);
        // The outline is drawn after the fill so it sits on top of the fill's edge.
        canvas.drawCircle(city.position.posX, city.position.posY, city.size, this.strokePaint);
    }
}

/*
 * Holds the reusable drawing objects for aiming: two scratch points, one path and four paints, all
 * built once in the constructor from the given context.
 */
package app.view.draw;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import androidx.core.content.ContextCompat;

import app.ui.base.Views;

import com.brasarix.reflectdefend.R;

public final class AimRenderer {

    public final PointF     end;
    public final Path       path;
    public final Paint      blueStroke;
    public final Paint      guideStroke;
    public final Paint      redStroke;
    public final PointF     start;
    public final Paint      whiteFill;

    public AimRenderer(Context context) {
        // Points and path are allocated once here and mutated later, so each field keeps one
        // object for the renderer's lifetime.
        this.start = new PointF();
        this.end = new PointF();
        this.path = new Path();

        // Anti-aliased red outline paint.
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.RED);
        paint.setAntiAlias(true);
        this.redStroke = paint;
        Paint paint2 = new Paint();
        paint2.setStyle(Paint.Style.STROKE);
        // The blue comes from a color resource, which is why the constructor needs a context.
        paint2.setColor(ContextCompat.getColor(context, R.color.md_blue_500));
        paint2.setAntiAlias(true);
        this.blueStroke = paint2;
        Paint paint3 = new Paint();
        // The white fill has no anti-aliasing set, unlike the three stroke paints.
        paint3.setStyle(Paint.Style.FILL);
        paint3.setColor(Color.WHITE);
        this.whiteFill = paint3;

        Paint paint4 = new Paint();
        paint4.setAntiAlias(true);
        paint4.setStyle(Paint.Style.STROKE);
        paint4.setColor(Color.BLUE);
        // Only this paint gets an explicit width, 2 dp converted to pixels; the other strokes keep
        // the default width.
        paint4.setStrokeWidth(Views.dpToPx(2));
        this.guideStroke = paint4;
    }


}

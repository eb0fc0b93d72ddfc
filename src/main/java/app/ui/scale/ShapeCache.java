/*
 * Holds a list of ScaleBounds, a fill-style paint and a mutable page index, with a maximum width
 * and height fixed at construction. The list starts empty; its contents can change but the
 * reference cannot.
 */
package app.ui.scale;

import android.graphics.Paint;

import java.util.ArrayList;

public final class ShapeCache {
  public final ArrayList<ScaleBounds> shapes;
  public final Paint fillPaint;
  public int pageIndex;
  public final int maxWidth;
  public final int maxHeight;

  public ShapeCache(int maxWidth, int maxHeight) {
    this.maxWidth = maxWidth;
    this.maxHeight = maxHeight;
    this.shapes = new ArrayList<>();
    Paint paint = new Paint();
    paint.setStyle(Paint.Style.FILL);
    this.fillPaint = paint;
  }
}

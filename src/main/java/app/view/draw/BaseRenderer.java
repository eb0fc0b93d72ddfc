/*
 * Holds state for drawing a base: the context, one paint, a mutable bitmap that starts at 20 by 20
 * pixels and mutable pixel bounds that start at all zeros.
 */
package app.view.draw;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;

import app.geometry.PixelRect;

public final class BaseRenderer {

    public Bitmap bitmap;
    
    public PixelRect bounds;

    public final Context context;
    public final Paint paint;

    public BaseRenderer(Context context) {
        this.context = context;
        this.paint = new Paint();
        // RGB_565 stores two bytes per pixel and has no alpha channel.
        this.bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.RGB_565);
        this.bounds = new PixelRect(0, 0, 0, 0);
    }


}

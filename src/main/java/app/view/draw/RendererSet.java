/*
 * Builds one of each renderer from a context and keeps them together as final fields, plus a shape
 * cache seeded with red and dark-grey colors resolved from resources.
 */
package app.view.draw;

import android.content.Context;

import androidx.core.content.ContextCompat;

import app.ui.scale.ShapeCache;
import com.brasarix.reflectdefend.R;

public final class RendererSet {

    public final AimRenderer     aimRenderer;
    public final ArcRenderer     arcRenderer;
    public final BaseRenderer    baseRenderer;
    public final DotRenderer     dotRenderer;
    public final ShapeCache      colors;
    public final WeaponRenderer  weaponRenderer;

    public RendererSet(Context context) {
        // created but not stored
        new ExtraRenderer();

        // Only AimRenderer and BaseRenderer take the context; the other renderers need no
        // arguments.
        this.aimRenderer = new AimRenderer(context);
        this.baseRenderer = new BaseRenderer(context);
        this.weaponRenderer = new WeaponRenderer();
        this.arcRenderer = new ArcRenderer();
        this.dotRenderer = new DotRenderer();

        // The shape cache receives resolved color ints from ContextCompat, not resource ids.
        this.colors = new ShapeCache(ContextCompat.getColor(context, R.color.md_red_500), ContextCompat.getColor(context, R.color.md_grey_800));

    }

}

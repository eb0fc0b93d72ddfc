/*
 * Builds the fixed list of apps to showcase, reading each title and description through the given
 * context so the text comes out in that context's current locale. AppListBinder.setApps then turns
 * these entries into list rows.
 */
package app.showcase;

import android.content.Context;

import java.util.List;

import kotlin.collections.CollectionsKt;

// ============================= public
/**
 * Application data repository
 */
public final class AppCatalog {

    /**
     * Returns list of all showcasable developer apps.
     */
    public final List<AppInfo> getApps(Context ctx) {

        // Entries appear in this order on screen, because setApps keeps the order. Each package
        // name is the id that setApps looks up to mark an app as installed, and that the store
        // links open, so it must match the published package exactly.
        return CollectionsKt.listOf(new AppInfo[]{
                new AppInfo(
                        DrawableIds.material_space_icon,
                        ctx.getString(StringIds.material_space_title),
                        ctx.getString(StringIds.material_space_description),
                        "com.example.materialspacewallpaper"
                ),
                new AppInfo(
                        DrawableIds.bulls_and_cows_icon,
                        ctx.getString(StringIds.bulls_and_cows_title),
                        ctx.getString(StringIds.bulls_and_cows_description),
                        "com.example.secret_crate2"
                ),
                new AppInfo(
                        DrawableIds.reflect_defend_icon,
                        ctx.getString(StringIds.reflect_defend_title),
                        ctx.getString(StringIds.reflect_defend_description),
                        "com.example.reflectdefend"
                )
        });
    }
}

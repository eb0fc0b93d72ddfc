/*
 * Immutable value that holds one showcased app's icon, display texts and package name.
 */
package app.showcase;

// ============================= public
public final class AppInfo {

    /**
     * Drawable resource id, which AppCatalog takes from DrawableIds.
     */
    public final int iconRes;
    public final String title;
    public final String description;
    public final String packageName;

    public AppInfo(int iconRes, String title, String description, String packageName) {
        this.iconRes = iconRes;
        this.title = title;
        this.description = description;
        this.packageName = packageName;
    }
}

/*
 * Immutable data for one row, all set in the constructor: the icon resource id, the two texts
 * shown, the package name and the installed flag.
 */
package app.showcase.items;

// ============================= public
/**
 * One row of the app list: an app of the catalog and whether it is installed.
 */
public final class AppModel {

    public final int iconRes;
    public final String title;
    public final String description;
    public final String packageName;
    public final boolean installed;

    public AppModel(int iconRes, String title, String description, String packageName,
                    boolean installed) {
        this.iconRes = iconRes;
        this.title = title;
        this.description = description;
        this.packageName = packageName;
        this.installed = installed;
    }
}

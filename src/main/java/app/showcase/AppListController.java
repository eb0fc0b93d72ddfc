package app.showcase;

import android.app.Activity;

// ============================= public
/**
 * Holds the activity, the app catalog and the list binder.
 */
public final class AppListController {

    // ============ Components
    public final AppCatalog catalog;
    /**
     * Not set by the constructor. It stays null until assigned afterwards.
     */
    public AppListBinder binder;

    // ============ Construction
    public AppListController(Activity activity) {
        this.activity = activity;
        this.catalog = new AppCatalog();
    }

    // ============ Activity
    public final Activity activity;
}

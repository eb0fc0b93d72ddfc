package app.showcase;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.showcase.items.AppItem;
import app.showcase.items.AppModel;

// ============================= public
/**
 * Holds the app list views and the adapter that feeds the list.
 */
public final class AppListBinder {

    // ============ Components
    public final View rootView;
    public final RecyclerView recyclerView;
    public final b.f.a.q.a<AppItem> adapter;

    // ============ Behaviour
    /**
     * Builds list items from the given apps, marking the installed ones, and sets them on the adapter.
     */
    public final void bindApps(List<AppInfo> apps) {
        // Builds exactly one model per app, in input order. An empty input leaves the adapter with
        // an empty list.
        List<AppModel> appModels = new ArrayList<>(
                b.d.c.o.e_2.f(apps, 10));
        for (AppInfo app : apps) {
            Context context = rootView.getContext();
            PackageManager packageManager = context.getPackageManager();
            // An app counts as installed unless the lookup throws NameNotFoundException. On
            // Android 11 and later, that also happens for packages hidden by package-visibility
            // rules. GET_ACTIVITIES only widens the returned info, and the result is discarded.
            boolean installed = true;
            try {
                packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES);
            } catch (PackageManager.NameNotFoundException e) {
                installed = false;
            }
            AppModel model = new AppModel(
                    app.iconRes,
                    app.title,
                    app.description,
                    app.packageName,
                    installed
            );
            appModels.add(model);
        }
        AppModel m;
        // Second pass wraps each model in an AppItem, keeping the catalog order.
        List<AppItem> list = new ArrayList<>(b.d.c.o.e_2.f(appModels, 10));
        Iterator<AppModel> iterator = appModels.iterator();
        while (iterator.hasNext()) {
            m = iterator.next();
            list.add(new AppItem(m));
        }
        b.f.a.r.c_2.a(adapter, list);
    }

    // ============ Construction
    public AppListBinder(View root,
                         RecyclerView list,
                         b.f.a.q.a<AppItem> adapter) {
        this.rootView = root;
        this.recyclerView = list;
        this.adapter = adapter;
    }
}

/*
 * Turns catalog entries into adapter rows. setApps asks the package manager about each package,
 * wraps the answer in an AppModel and then an AppItem, and hands the rows to the ItemAdapter that
 * feeds the RecyclerView.
 */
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
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.diff.FastAdapterDiffUtil;
import kotlin.collections.CollectionsKt;

// ============================= public
/**
 * Holds the app list views and the adapter that feeds the list.
 */
public final class AppListBinder {

    // ============ Components
    public final View rootView;
    public final RecyclerView recyclerView;
    public final ItemAdapter<AppItem> adapter;

    // ============ Behaviour
    /**
     * Builds list items from the given apps, marking the installed ones, and sets them on the adapter.
     */
    public final void setApps(List<AppInfo> apps) {
        // For a List, collectionSizeOrDefault returns its size, so the buffer is sized exactly;
        // the 10 applies only to non-collection iterables. A null apps list throws
        // NullPointerException at the loop below.
        List<AppModel> appModels = new ArrayList<>(
                CollectionsKt.collectionSizeOrDefault(apps, 10));
        for (AppInfo app : apps) {
            Context context = rootView.getContext();
            PackageManager packageManager = context.getPackageManager();
            // The flag starts true and flips only when getPackageInfo throws
            // NameNotFoundException. With the three catalog apps and only the second installed,
            // the models get false, true, false.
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
        List<AppItem> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(appModels, 10));
        Iterator<AppModel> iterator = appModels.iterator();
        while (iterator.hasNext()) {
            m = iterator.next();
            list.add(new AppItem(m));
        }
        // Replaces the adapter's items with the new list through a diff, so a repeated call
        // updates only the changed rows. An empty apps list leaves the adapter empty.
        FastAdapterDiffUtil.INSTANCE.set(adapter, list);
    }

    // ============ Construction
    public AppListBinder(View root,
                         RecyclerView list,
                         ItemAdapter<AppItem> adapter) {
        this.rootView = root;
        this.recyclerView = list;
        this.adapter = adapter;
    }
}

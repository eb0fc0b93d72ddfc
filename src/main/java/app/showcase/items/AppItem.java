/*
 * Wraps an AppModel as a FastAdapter item that builds an AppViewHolder for each inflated row.
 */
package app.showcase.items;

import android.view.View;

import com.mikepenz.fastadapter.items.AbstractItem;

import app.showcase.R;

// ============================= public
/**
 * List item that shows one AppModel.
 */
public final class AppItem extends AbstractItem<AppViewHolder> {

    public final AppModel model;

    public AppItem(AppModel model) {
        this.model = model;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_showcase_app;
    }

    @Override
    public int getType() {
        // The layout id doubles as the view type, so every AppItem shares one type and any of
        // their holders can be recycled for another.
        return R.layout.item_showcase_app;
    }

    @Override
    public AppViewHolder getViewHolder(View v) {
        return new AppViewHolder(v);
    }
}

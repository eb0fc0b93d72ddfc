/*
 * Finds the row's five views once, when the holder is created. Each bind then fills the icon,
 * title and description from the item's model and shows or hides the installed mark. Payloads are
 * ignored, so a partial update rebinds the whole row.
 */
package app.showcase.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mikepenz.fastadapter.FastAdapter;

import java.util.List;

import app.showcase.R;

// ============================= public
/**
 * Row views of an AppItem. The store button is clicked through PlayStoreClickListener.
 */
public final class AppViewHolder extends FastAdapter.ViewHolder<AppItem> {

    public final ImageView icon;
    public final TextView title;
    public final TextView description;
    public final View installedMark;
    public final View playStoreButton;

    public AppViewHolder(View view) {
        super(view);
        this.icon = view.findViewById(R.id.showcase_icon);
        this.title = view.findViewById(R.id.showcase_title);
        this.description = view.findViewById(R.id.showcase_description);
        this.installedMark = view.findViewById(R.id.showcase_installed);
        this.playStoreButton = view.findViewById(R.id.showcase_store_button);
    }

    @Override
    public void bindView(AppItem item, List<?> payloads) {
        AppModel model = item.model;
        icon.setImageResource(model.iconRes);
        title.setText(model.title);
        description.setText(model.description);
        // GONE rather than INVISIBLE frees the mark's space when the app is not installed.
        installedMark.setVisibility(model.installed ? View.VISIBLE : View.GONE);
    }

    @Override
    public void unbindView(AppItem item) {
        // Clearing the image and the texts makes a recycled holder drop the old drawable. The
        // installed mark is left alone, because the next bind always sets it.
        icon.setImageDrawable(null);
        title.setText(null);
        description.setText(null);
    }
}

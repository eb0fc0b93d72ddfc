package app.showcase;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.showcase.items.AppItem;
import app.showcase.items.AppViewHolder;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.listeners.ClickEventHook;

// ============================= public
/**
 * Click hook that opens the Play Store page of the clicked app item.
 */
public final class PlayStoreClickListener extends ClickEventHook {

    @Override
    public View onBind(RecyclerView.ViewHolder viewHolder) {
        // Only an AppViewHolder exposes a target view. Any other holder yields null.
        AppViewHolder holder = viewHolder instanceof AppViewHolder ? (AppViewHolder) viewHolder : null;
        return holder != null ? holder.playStoreButton : null;
    }

    @Override
    public void onClick(View v, int position, FastAdapter fastAdapter,
                           IItem item) {
        // Every item reaching this hook must be an AppItem, or the cast throws ClassCastException.
        AppItem appItem = (AppItem) item;
        // The package name is appended to both URIs as it stands, with no encoding.
        String pkg = appItem.model.packageName;
        Intent intent;
        // Falls back to the web page when no store app can handle the market link
        try {
            intent = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + pkg)
            );
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // This second startActivity is not caught. If nothing handles the web URL either, the
            // exception leaves onClick.
            intent = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + pkg)
            );
            activity.startActivity(intent);
        }
    }

    // ============ Construction
    public final Activity activity;

    public PlayStoreClickListener(Activity activity) {
        super();
        // Starting from an Activity keeps the store screen in the caller's task without needing
        // FLAG_ACTIVITY_NEW_TASK.
        this.activity = activity;
    }
}

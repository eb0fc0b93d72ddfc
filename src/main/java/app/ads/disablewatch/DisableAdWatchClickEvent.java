/*
 * Routes clicks on the watch button of disable-ad rows to a callback. FastAdapter asks onBind
 * which view to attach the click listener to, and each click on that view then reaches onClick,
 * which runs onWatchClick without reading the position or the item.
 */
package app.ads.disablewatch;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.listeners.ClickEventHook;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

//handle watch button click
public final class DisableAdWatchClickEvent extends ClickEventHook {

    public final Function0<Unit> onWatchClick;

    public DisableAdWatchClickEvent(Function0<Unit> onWatchClick) {
      super();
      Intrinsics.checkNotNullParameter(onWatchClick, "onWatchClick");
      this.onWatchClick = onWatchClick;
    }

    @Override
    public View onBind(RecyclerView.ViewHolder viewHolder) {
      Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
      // Other view holder types yield null, so no listener is attached to their rows.
      DisableAdWatchViewHolder disableAdWatchViewHolder = viewHolder instanceof DisableAdWatchViewHolder ? (DisableAdWatchViewHolder) viewHolder : null;
      return disableAdWatchViewHolder != null ? disableAdWatchViewHolder.watchButton : null;
    }

    @Override
    public void onClick(View v, int pos, FastAdapter fastAdapter, IItem rawItem) {
      DisableAdWatchItem item = (DisableAdWatchItem) rawItem;
      Intrinsics.checkNotNullParameter(v, "v");
      Intrinsics.checkNotNullParameter(fastAdapter, "fastAdapter");
      Intrinsics.checkNotNullParameter(item, "item");
      // The callback takes no arguments, so pos and the item are only cast and null-checked.
      this.onWatchClick.invoke();
    }
  }

package app.ads.disablewatch;

import android.view.View;

import app.ads.R;

import com.mikepenz.fastadapter.items.AbstractItem;

import kotlin.jvm.internal.Intrinsics;

//item model
public final class DisableAdWatchItem extends AbstractItem<DisableAdWatchViewHolder> {
    /**
     * Serves as the item identifier because getIdentifier() returns it and setIdentifier()
     * overwrites it. Items keep 300 unless setIdentifier() is called. The diff treats items with
     * equal values as the same row.
     */
    public long identifier = 300;
    public DisableAdsWatchVm model;

    public DisableAdWatchItem(DisableAdsWatchVm model) {
      super();
      Intrinsics.checkNotNullParameter(model, "model");
      this.model = model;
    }

    @Override
    public int getLayoutRes() {
      return R.layout.item_watch_ads_disable;
    }

    @Override
    public long getIdentifier() {
      return identifier;
    }

    @Override
    public void setIdentifier(long id) {
      this.identifier = id;
    }

    /**
     * Equality follows the model only, so identifier is ignored.
     */
    @Override
    public boolean equals(Object other) {
      DisableAdWatchItem otherItem = other instanceof DisableAdWatchItem ? (DisableAdWatchItem) other : null;
      return Intrinsics.areEqual(otherItem != null ? otherItem.model : null, model);
    }

    @Override
    public int getType() {
      return R.layout.item_watch_ads_disable;
    }

    @Override
    public DisableAdWatchViewHolder getViewHolder(View v) {
      Intrinsics.checkNotNullParameter(v, "v");
      return new DisableAdWatchViewHolder(v);
    }
  }

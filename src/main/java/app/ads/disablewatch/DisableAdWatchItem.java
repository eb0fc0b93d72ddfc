package app.ads.disablewatch;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.R;

import b.f.a.k_2;

import g.l.c.i_2;

//item model
public final class DisableAdWatchItem extends b.f.a.s.a implements k_2 {
    /**
     * Serves as the item identifier because a() returns it and b() overwrites it. Items keep 300
     * unless b() is called. The diff treats items with equal values as the same row.
     */
    public long delay = 300;
    public Object model;

    public DisableAdWatchItem(DisableAdsWatchVm model) {
      super();
      i_2.d(model, "model");
      this.model = model;
    }

    @Override
    public int j() {
      return R.layout.item_watch_ads_disable;
    }

    @Override
    public long a() {
      return delay;
    }

    @Override
    public void b(long id) {
      this.delay = id;
    }

    /**
     * Equality follows the model only, so delay is ignored.
     */
    @Override
    public boolean equals(Object other) {
      DisableAdWatchItem binding = other instanceof DisableAdWatchItem ? (DisableAdWatchItem) other : null;
      return i_2.a(binding != null ? (DisableAdsWatchVm) binding.model : null, (DisableAdsWatchVm) model);
    }

    @Override
    public int n() {
      return R.layout.item_watch_ads_disable;
    }

    @Override
    public RecyclerView.a0 k(View v) {
      i_2.d(v, "v");
      return new DisableAdWatchViewHolder(v);
    }
  }

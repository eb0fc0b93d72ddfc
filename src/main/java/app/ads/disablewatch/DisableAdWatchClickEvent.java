package app.ads.disablewatch;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import b.f.a.k_2;

import g.i_2;

//handle watch button click
public final class DisableAdWatchClickEvent extends b.f.a.t.a {

    public final g.l.b.a<i_2> onWatchClick;

    public DisableAdWatchClickEvent(g.l.b.a<i_2> onWatchClick) {
      super();
      g.l.c.i_2.d(onWatchClick, "onWatchClick");
      this.onWatchClick = onWatchClick;
    }

    @Override
    public View a(RecyclerView.a0 viewHolder) {
      g.l.c.i_2.d(viewHolder, "viewHolder");
      DisableAdWatchViewHolder disableAdWatchViewHolder = viewHolder instanceof DisableAdWatchViewHolder ? (DisableAdWatchViewHolder) viewHolder : null;
      return disableAdWatchViewHolder != null ? disableAdWatchViewHolder.watchButton : null;
    }

    /**
     * Every click runs the same onWatchClick, whatever the position or item.
     */
    @Override
    public void c(View v, int pos, b.f.a.b_2 fastAdapter, k_2 rawItem) {
      DisableAdWatchItem item = (DisableAdWatchItem) rawItem;
      g.l.c.i_2.d(v, "v");
      g.l.c.i_2.d(fastAdapter, "fastAdapter");
      g.l.c.i_2.d(item, "item");
      this.onWatchClick.a();
    }
  }

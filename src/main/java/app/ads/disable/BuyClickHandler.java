package app.ads.disable;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.disable.items.AdsDisableItem;
import app.ads.disable.items.AdsDisableViewHolder;

import b.f.a.b_2;

import g.i_2;
import g.l.b.l_2;

/**
 * Forwards clicks on the purchase button of each ads-disable row to onBuyClick, passing the
 * clicked item.
 */
public final class BuyClickHandler extends b.f.a.t.a<AdsDisableItem> {

  public final l_2<AdsDisableItem, i_2> onBuyClick;

  public BuyClickHandler(l_2<? super AdsDisableItem, i_2> onBuyClick) {
    g.l.c.i_2.d(onBuyClick, "onBuyClick");
    this.onBuyClick = (l_2<AdsDisableItem, i_2>) onBuyClick;
  }

  /**
   * Only AdsDisableViewHolder rows expose a view to listen on, namely their purchase button; any
   * other holder type yields null.
   */
  @Override public View a(RecyclerView.ViewHolder viewHolder) {
    g.l.c.i_2.d(viewHolder, "viewHolder");
    AdsDisableViewHolder adsViewHolder = null;
    if (viewHolder instanceof AdsDisableViewHolder) {
      adsViewHolder = (AdsDisableViewHolder) viewHolder;
    }
    return adsViewHolder != null ? adsViewHolder.purchaseButton : null;
  }

  @Override
  public void c(View v, int position, b_2<AdsDisableItem> fastAdapter, AdsDisableItem item) {
    g.l.c.i_2.d(v, "v");
    g.l.c.i_2.d(fastAdapter, "fastAdapter");
    g.l.c.i_2.d(item, "item");
    // The callback's result is discarded, and v and position are not used.
    onBuyClick.e(item);
  }
}

/*
 * Connects the buy button of each ad-removal row to a function the caller supplies. FastAdapter
 * calls onBind with each holder to learn which view should take clicks. When that view is tapped,
 * it calls onClick with the row's AdsDisableItem, which goes straight to the stored function.
 */
package app.ads.disable;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.disable.items.AdsDisableItem;
import app.ads.disable.items.AdsDisableViewHolder;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.listeners.ClickEventHook;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BuyClickHandler extends ClickEventHook<AdsDisableItem> {

  public final Function1<AdsDisableItem, Unit> onBuyClick;

  public BuyClickHandler(Function1<? super AdsDisableItem, Unit> onBuyClick) {
    Intrinsics.checkNotNullParameter(onBuyClick, "onBuyClick");
    this.onBuyClick = (Function1<AdsDisableItem, Unit>) onBuyClick;
  }

  @Override public View onBind(RecyclerView.ViewHolder viewHolder) {
    Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    AdsDisableViewHolder adsViewHolder = null;
    if (viewHolder instanceof AdsDisableViewHolder) {
      adsViewHolder = (AdsDisableViewHolder) viewHolder;
    }
    // Any other holder type yields null, so rows such as restore rows offer no view to this hook.
    return adsViewHolder != null ? adsViewHolder.purchaseButton : null;
  }

  @Override
  public void onClick(View v, int position, FastAdapter<AdsDisableItem> fastAdapter, AdsDisableItem item) {
    Intrinsics.checkNotNullParameter(v, "v");
    Intrinsics.checkNotNullParameter(fastAdapter, "fastAdapter");
    Intrinsics.checkNotNullParameter(item, "item");
    onBuyClick.invoke(item);
  }
}

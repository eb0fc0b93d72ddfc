/*
 * Wraps one AdsDisableVm as a FastAdapter row that inflates item_ads_disable and is shown by an
 * AdsDisableViewHolder; the layout id also serves as the view type.
 */
package app.ads.disable.items;

import android.view.View;

import app.billing.R;

import com.mikepenz.fastadapter.items.AbstractItem;

import kotlin.jvm.internal.Intrinsics;

public final class AdsDisableItem extends AbstractItem<AdsDisableViewHolder> {

  public final AdsDisableVm vm;
  public final int viewType;
  public final int itemType;
  public long identifier;

  public AdsDisableItem(AdsDisableVm vm) {
    Intrinsics.checkNotNullParameter(vm, "vm");
    this.vm = vm;
    this.viewType = R.layout.item_ads_disable;
    this.itemType = viewType;
    // The id is the SKU's String hash widened to long, so rows for one SKU keep one id across list
    // rebuilds, and two SKUs with equal hashes would share an id.
    this.identifier = vm.sku.hashCode();
  }

  @Override public AdsDisableViewHolder getViewHolder(View v) {
    Intrinsics.checkNotNullParameter(v, "v");
    return new AdsDisableViewHolder(v);
  }

  @Override public long getIdentifier() {
    return identifier;
  }

  @Override public void setIdentifier(long identifier) {
    this.identifier = identifier;
  }

  @Override public boolean equals(Object other) {
    return other instanceof AdsDisableItem && Intrinsics.areEqual(((AdsDisableItem) other).vm, vm);
  }

  @Override public int getLayoutRes() {
    return viewType;
  }

  @Override public int getType() {
    return itemType;
  }
}

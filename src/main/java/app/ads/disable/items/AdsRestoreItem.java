/*
 * Wraps an AdsRestoreVm as a FastAdapter row that inflates view_ad_restore_item, reuses that
 * layout id as its view type and builds an AdsRestoreViewHolder for it.
 */
package app.ads.disable.items;

import android.view.View;

import app.billing.R;

import com.mikepenz.fastadapter.items.AbstractItem;

import kotlin.jvm.internal.Intrinsics;

public final class AdsRestoreItem extends AbstractItem<AdsRestoreViewHolder> {

  public final AdsRestoreVm vm;
  public final int viewType;
  public final int itemType;

  @Override public AdsRestoreViewHolder getViewHolder(View v) {
    Intrinsics.checkNotNullParameter(v, "v");
    return new AdsRestoreViewHolder(v);
  }

  /**
   * Unlike AdsDisableItem, no identifier is assigned from the view model here.
   */
  public AdsRestoreItem(AdsRestoreVm vm) {
    Intrinsics.checkNotNullParameter(vm, "vm");
    this.vm = vm;
    this.viewType = R.layout.view_ad_restore_item;
    this.itemType = viewType;
  }

  @Override public int getLayoutRes() {
    return viewType;
  }

  @Override public int getType() {
    return itemType;
  }
}

package app.ads.disable.items;

import android.view.View;

import app.billing.R;

import g.l.c.i_2;

/**
 * Row showing the restore date; unlike AdsDisableItem it sets no identifier and does not override
 * equals.
 */
public final class AdsRestoreItem extends b.f.a.s.a<AdsRestoreViewHolder> {

  public final AdsRestoreVm vm;
  public final int viewType;
  public final int itemType;

  @Override public AdsRestoreViewHolder k(View v) {
    i_2.d(v, "v");
    return new AdsRestoreViewHolder(v);
  }

  public AdsRestoreItem(AdsRestoreVm vm) {
    i_2.d(vm, "vm");
    this.vm = vm;
    this.viewType = R.layout.view_ad_restore_item;
    // The layout id doubles as the item type.
    this.itemType = viewType;
  }

  @Override public int j() {
    return viewType;
  }

  @Override public int n() {
    return itemType;
  }
}

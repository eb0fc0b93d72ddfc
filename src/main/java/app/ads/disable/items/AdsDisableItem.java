package app.ads.disable.items;

import android.view.View;

import app.billing.R;

import g.l.c.i_2;

public final class AdsDisableItem extends b.f.a.s.a<AdsDisableViewHolder> {

  public final AdsDisableVm vm;
  public final int viewType;
  public final int itemType;
  public long identifier;

  public AdsDisableItem(AdsDisableVm vm) {
    i_2.d(vm, "vm");
    this.vm = vm;
    this.viewType = R.layout.item_ads_disable;
    // The layout id doubles as the item type.
    this.itemType = viewType;
    // The id comes from the sku's hash alone, so two items with the same sku get the same id, and
    // distinct skus can still collide.
    this.identifier = vm.sku.hashCode();
  }

  @Override public AdsDisableViewHolder k(View v) {
    i_2.d(v, "v");
    return new AdsDisableViewHolder(v);
  }

  @Override public long a() {
    return identifier;
  }

  @Override public void b(long identifier) {
    this.identifier = identifier;
  }

  @Override public boolean equals(Object other) {
    // Equality looks only at vm; identifier plays no part.
    return other instanceof AdsDisableItem && i_2.a(((AdsDisableItem) other).vm, vm);
  }

  @Override public int j() {
    return viewType;
  }

  @Override public int n() {
    return itemType;
  }
}

/*
 * Immutable data for one purchasable ad-removal row: its SKU, three display strings and the isEven
 * shading flag. equals and hashCode both use all five fields, so equal view models hash alike, and
 * AdsDisableItem.equals compares rows through this equals.
 */
package app.ads.disable.items;

import kotlin.jvm.internal.Intrinsics;

public final class AdsDisableVm {

  public final String sku;
  public final String title;
  public final String description;
  public final String cost;
  public final boolean isEven;

  public AdsDisableVm(String sku, String title, String description, String cost, boolean isEven) {
    // Only sku must be non-null; title, description and cost may be null, which equals, hashCode
    // and toString all handle.
    Intrinsics.checkNotNullParameter(sku, "sku");
    this.sku = sku;
    this.title = title;
    this.description = description;
    this.cost = cost;
    this.isEven = isEven;
  }

  @Override public boolean equals(Object other) {
    if (this != other) {
      if ((other instanceof AdsDisableVm)) {
        AdsDisableVm that = (AdsDisableVm)other;
        if (Intrinsics.areEqual(this.sku, that.sku) && Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(
            this.description, that.description) && Intrinsics.areEqual(this.cost, that.cost)
            && this.isEven == that.isEven) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override public int hashCode() {
    String sku = this.sku;
    // Each step adds one field's hash, 0 for null, and multiplies by 31, with overflow wrapping;
    // isEven adds 1 or 0 last. Example: sku hash h, the other strings null and isEven false give
    // h·31⁴ = h·923521.
    int hash = (sku != null ? sku.hashCode() : 0) * 31;
    String title = this.title;
    int hashWithTitle = (hash + (title != null ? title.hashCode() : 0) ) * 31;
    String description = this.description;
    int hashWithDescription = (hashWithTitle + (description != null ? description.hashCode() : 0) ) * 31;
    String cost = this.cost;
    int hashWithCost = (hashWithDescription + (cost != null ? cost.hashCode(): 0)) * 31;
    return hashWithCost + (this.isEven ? 1 : 0);
  }

  @Override public String toString() {
    return "AdsDisableVm(sku=" + sku + ", title=" + title + ", description=" + description + ", "
        + "cost=" + cost + ", isEven=" + isEven + ")";
  }

}

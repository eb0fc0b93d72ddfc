/*
 * Value type for a product made of four strings (sku, title, description, cost), any of which may
 * be null. equals and hashCode both cover all four fields, so equal products hash alike.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;

public final class Product {

	public final String sku;

	public final String title;

	public final String description;

	public final String cost;

	public Product(String sku,
																																				String title,
																																				String description,
																																				String cost) {
		this.sku = sku;
		this.title = title;
		this.description = description;
		this.cost = cost;
	}

	/**
	 * Two products are equal only if Intrinsics.areEqual holds for all four fields.
	 */
	@Override public boolean equals(Object other) {
		// Checks identity first, so a product equals itself without comparing fields.
		if (this != other) {
			if (other instanceof Product) {
				Product product = (Product) other;
				// Intrinsics.areEqual treats two nulls as equal, so two products with the same
				// fields all null compare equal.
				return Intrinsics.areEqual(this.sku, product.sku) &&
						Intrinsics.areEqual(this.title, product.title) &&
						Intrinsics.areEqual(this.description, product.description) &&
						Intrinsics.areEqual(this.cost, product.cost);
			}

			return false;
		} else {
			return true;
		}
	}

	@Override public int hashCode() {
		String value = this.sku;
		// Combines the fields as ((sku*31 + title)*31 + description)*31 + cost, with a null field
		// counting as 0 and int overflow wrapping. Example: sku "a" and the rest null gives
		// 97*29791 = 2889727.
		int withSku = (value != null ? value.hashCode() : 0) * 31;
		value = this.title;
		int withTitle = (withSku + (value != null ? value.hashCode() : 0)) * 31;
		value = this.description;
		int withDescription = (withTitle + (value != null ? value.hashCode() : 0)) * 31;
		value = this.cost;
		return withDescription + (value != null ? value.hashCode() : 0);
	}

	@Override public String toString() {
		return "Product(sku=" + this.sku + ", title=" + this.title + ", description=" + this.description + ", cost=" + this.cost + ")";
	}
}

/*
 * Holds the given list as it is; no copy is made.
 */
package app.billing;

import java.util.List;

/**
 * The order the shop lists its products in: that of their skus in skus.
 */
public final class SkuOrder {
	public final List<String> skus;

	public SkuOrder(List<String> skus) {
		this.skus = skus;
	}
}

/*
 * Orders Product items by where their sku first appears in orderSource.skus, so a product list can
 * be sorted into that order. A sku that is not in the list gets index -1 and sorts first.
 */
package app.billing;

import java.util.Comparator;

public final class SkuIndexComparator<T> implements Comparator<T> {
	public final SkuOrder orderSource;

	@Override public final int compare(T left, T right) {
		// Both arguments are cast to Product, so passing any other type throws ClassCastException.
		Product leftProduct = (Product) left;
		Integer place1 = orderSource.skus.indexOf(leftProduct.sku);
		Product rightProduct = (Product) right;
		Integer place2 = orderSource.skus.indexOf(rightProduct.sku);
		// Example: with skus [a, b, c], comparing products c and a gives indexes 2 and 0, and
		// compareTo returns a positive value, so a sorts before c.
		return place1 == place2 ? 0 : place1 == null ? -1 : place2 ==
				null ? 1 : place1.compareTo(place2);
	}

	public SkuIndexComparator(SkuOrder orderSource) {
		this.orderSource = orderSource;
	}
}

package app.billing;

import java.util.List;

/**
 * Supplies the product list and consumes a purchase by its token.
 */
public interface ProductRepository {

	public abstract e.a.a.b.l_2<List<Product>> getProducts();

	public abstract void consumePurchase(String purchaseToken);

}

package app.billing;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * Supplies the product list and consumes a purchase by its token.
 */
public interface ProductRepository {

	public abstract Single<List<Product>> getProducts();

	public abstract void consumePurchase(String purchaseToken);

}

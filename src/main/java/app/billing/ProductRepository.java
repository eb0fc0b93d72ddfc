package app.billing;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * Supplies the product list and starts the purchase of a product by its sku.
 */
public interface ProductRepository {

	public abstract Single<List<Product>> getProducts();

	public abstract void launchPurchase(String sku);

}

/*
 * Turns a SKU details query into an RxJava Single. Each subscription calls querySkuDetailsAsync on
 * the manager's billing client with the same fixed params. The nested listener completes the
 * emitter: it passes the returned list on when the response code is OK, and otherwise fails the
 * Single with a RuntimeException.
 */
package app.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import java.util.List;

public final class SkuDetailsQuery implements SingleOnSubscribe<List<SkuDetails>> {
	public final BillingManager billing;

	public final SkuDetailsParams params;

	@Override public final void subscribe(SingleEmitter<List<SkuDetails>> emitter) {
		BillingClient billingClient = billing.billingClient;
		billingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener(emitter));

	}

	public static final class SkuDetailsResponseListener implements com.android.billingclient.api.SkuDetailsResponseListener {
		public final SingleEmitter<List<SkuDetails>> emitter;

		@Override public final void onSkuDetailsResponse(BillingResult billingResult,
																																											List<SkuDetails> skuDetailsList) {
			if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
				// Passes on the library's list as it is, without copying or filtering it.
				emitter.onSuccess(skuDetailsList);
				return;
			}
			// Only used to build the error message; for example a code of 3 gives "Unable to get
			// skus, response code is 3".
			int responseCode = billingResult.getResponseCode();
			emitter.onError(new RuntimeException(
					"Unable to get skus, response code is " + responseCode));
		}

		public SkuDetailsResponseListener(SingleEmitter<List<SkuDetails>> emitter) {
			this.emitter = emitter;
		}
	}

	public SkuDetailsQuery(BillingManager billing, SkuDetailsParams params) {
		this.billing = billing;
		this.params = params;
	}
}

package app.billing;

import e.a.a.b.m;
import e.a.a.b.o;

import java.util.List;

public final class SkuDetailsQuery<T> implements o {
	public final BillingManager billing;

	public final b.b.a.a.i_2 params;

	/**
	 * Each subscription sends its own query with the same params.
	 */
	@Override public final void a(m emitter) {
		b.b.a.a.a billingClient = billing.billingClient;
		b.b.a.a.j_2 responseListener = new SkuDetailsResponseListener(emitter);
		billingClient.a(params, responseListener);

	}

	public static final class SkuDetailsResponseListener implements b.b.a.a.j_2 {
		public final m emitter;

		@Override public final void a(b.b.a.a.e_2 billingResult,
																																											List<b.b.a.a.h_2> skuDetailsList) {
			// Only response code 0 is success, and the list is then emitted as given. Any other
			// code fails the emitter with that code in the message.
			if (billingResult.a == 0) {
				emitter.a(skuDetailsList);
				return;
			}
			int responseCode = billingResult.a;
			emitter.b(new RuntimeException(
					"Unable to get skus, response code is " + responseCode));
		}

		public SkuDetailsResponseListener(m emitter) {
			this.emitter = emitter;
		}
	}

	public SkuDetailsQuery(BillingManager billing, b.b.a.a.i_2 params) {
		this.billing = billing;
		this.params = params;
	}
}

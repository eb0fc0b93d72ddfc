/*
 * Forwards each purchase update, the BillingResult and the untyped purchase list, unchanged to a
 * two-argument Kotlin function; the function's return value is dropped.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

import kotlin.jvm.functions.Function2;

import java.util.List;

public final class FunctionResponseListener implements PurchasesUpdatedListener {
	public final Function2 callback;

	public FunctionResponseListener(Function2 callback) {
		this.callback = callback;
	}

	@Override public final void onPurchasesUpdated(BillingResult billingResult,
																											 List purchases) {
		callback.invoke(billingResult,
				purchases);

	}
}

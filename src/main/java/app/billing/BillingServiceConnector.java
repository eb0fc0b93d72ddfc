/*
 * Turns connecting the manager's BillingClient into an RxJava Single. Each subscription calls
 * startConnection again. The Single succeeds with the client when setup reports OK, and fails with
 * a BillingException otherwise or when the service disconnects.
 */
package app.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

public final class BillingServiceConnector implements SingleOnSubscribe<BillingClient> {
	public final BillingManager billingManager;

	@Override public final void subscribe(SingleEmitter<BillingClient> emitter) {
		BillingClient billingClient = billingManager.billingClient;
		final BillingClientStateListener billingClientStateListener = new BillingClientStateListener() {
			@Override public void onBillingSetupFinished(BillingResult result) {
				int responseCode = result.getResponseCode();
				if (responseCode == BillingClient.BillingResponseCode.OK) {
					emitter.onSuccess(billingManager.billingClient);
					return;
				}
				// Any setup code other than OK fails the Single, and that code is passed to the
				// exception's constructor.
				emitter.onError(new BillingException(responseCode));
			}

			@Override public void onBillingServiceDisconnected() {
				// If the disconnect comes after setup already succeeded, the Single has already
				// finished, so this error never reaches the subscriber.
				emitter.onError(new BillingException(null, 1));
			}
		};
		// Connects the billing client to the Play Store service; the outcome is reported to the listener.
		billingClient.startConnection(billingClientStateListener);

	}

	public BillingServiceConnector(BillingManager billingManager) {
		this.billingManager = billingManager;
	}
}

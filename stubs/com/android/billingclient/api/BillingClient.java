// Stand-in for Play Billing's BillingClient: no Play Store, it answers unpaid. It connects at once;
// its catalogue lists only the products a test put in it with addProduct, and a billing flow ends
// in a purchase only when a test called completeNextPurchase before, else the user cancelled.
// Results reach the listeners on the main thread, as the library delivers them.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {

    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
    }

    public @interface SkuType {
        String INAPP = "inapp";
    }

    private static final List<SkuDetails> catalogue = new ArrayList<>();
    private static Long nextPurchaseTimeMillis;
    private static Integer nextConnectionFailure;
    private static Integer nextQueryFailure;

    /** Puts an in-app product in the catalogue that every client lists. */
    public static void addProduct(String sku, String title, String originalPrice) {
        catalogue.add(new SkuDetails(sku, title, originalPrice));
    }

    /** The next billing flow ends in a purchase of its product, made at the given time. */
    public static void completeNextPurchase(long purchaseTimeMillis) {
        nextPurchaseTimeMillis = purchaseTimeMillis;
    }

    /** The next connection attempt finishes with this response code. */
    public static void failNextConnection(int responseCode) {
        nextConnectionFailure = responseCode;
    }

    /** The next product query finishes with this response code. */
    public static void failNextQuery(int responseCode) {
        nextQueryFailure = responseCode;
    }

    /** Empties the catalogue and drops whatever a test set up. */
    public static void reset() {
        catalogue.clear();
        nextPurchaseTimeMillis = null;
        nextConnectionFailure = null;
        nextQueryFailure = null;
    }

    /**
     * The context is ignored here. The library binds to the Play Store service through it.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        /**
         * Does nothing here. In the library, build throws unless pending purchases were enabled,
         * and this build never checks.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Builds even with no listener set, whereas the library's build throws when no purchases
         * listener was given.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public void startConnection(BillingClientStateListener listener) {
        Integer failure = nextConnectionFailure;
        nextConnectionFailure = null;
        int responseCode = failure != null ? failure : BillingResponseCode.OK;
        ready = responseCode == BillingResponseCode.OK;
        mainHandler.post(() -> listener.onBillingSetupFinished(new BillingResult(responseCode)));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        Integer failure = nextQueryFailure;
        nextQueryFailure = null;
        int responseCode = !ready ? BillingResponseCode.SERVICE_DISCONNECTED
                : failure != null ? failure : BillingResponseCode.OK;
        List<SkuDetails> found = null;
        if (responseCode == BillingResponseCode.OK) {
            found = new ArrayList<>();
            for (SkuDetails details : catalogue) {
                if (SkuType.INAPP.equals(params.getSkuType()) && params.getSkusList().contains(details.getSku())) {
                    found.add(details);
                }
            }
        }
        List<SkuDetails> result = found;
        mainHandler.post(() -> listener.onSkuDetailsResponse(new BillingResult(responseCode), result));
    }

    /**
     * The activity is ignored and no purchase screen is shown. The library opens its purchase UI
     * over that activity.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED);
        }
        Long purchaseTime = nextPurchaseTimeMillis;
        nextPurchaseTimeMillis = null;
        if (purchaseTime == null) {
            mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                    new BillingResult(BillingResponseCode.USER_CANCELED), null));
        } else {
            Purchase purchase = new Purchase(params.skuDetails.getSku(), purchaseTime);
            mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                    new BillingResult(BillingResponseCode.OK), Collections.singletonList(purchase)));
        }
        return new BillingResult(BillingResponseCode.OK);
    }
}

/*
 * Maps four fixed in-app product IDs to ad-free plans, lists them as products and starts their
 * purchase through the Play Billing client. getProducts chains a connection step and a details
 * query as Singles, while launchPurchase looks up one ID's details and then opens the billing flow
 * on the activity. Completed purchases reach the client's listener, which reports each recognised
 * plan to the callback.
 */
package app.billing

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetailsParams
import io.reactivex.rxjava3.core.Single

class BillingManager(private val activity: Activity, private val onDisableAdsBought: (AdFreePlan, timestampSeconds: Long) -> Unit) : ProductRepository {

    companion object {
        /**
         * Keys are the product IDs sent to Play; mapOf keeps insertion order, which getProducts
         * reuses to sort its result.
         */
        private val skuMap = mapOf(
                "disable_ads_for_9_years" to AdFreePlan.PLAN_9,
                "disable_ads_for_49_years" to AdFreePlan.PLAN_49,
                "disable_ads_for_149_years" to AdFreePlan.PLAN_149,
                "disable_ads_for_999_years" to AdFreePlan.PLAN_999
        )
    }

    /**
     * Failed or null updates are ignored, and purchases that are not yet PURCHASED or have an
     * unmapped ID are skipped, so the callback only fires for completed, known plans.
     */
    @JvmField val billingClient = BillingClient.newBuilder(activity)
            .enablePendingPurchases()
            .setListener { responseCode, purchases ->
                if (responseCode.responseCode != BillingClient.BillingResponseCode.OK || purchases == null) return@setListener

                for (purchase in purchases) {
                    if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) continue
                    val plan = skuMap[purchase.sku] ?: continue
                    // purchaseTime is in epoch milliseconds, so dividing by 1000 gives seconds,
                    // e.g. 1500000000123 becomes 1500000000.
                    onDisableAdsBought(plan, purchase.purchaseTime / 1000)
                }
            }
            .build()

    override fun launchPurchase(sku: String) {
        // If the lookup returns no details for the ID, the billing flow is never launched.
        billingClient.querySkuDetailsAsync(
                SkuDetailsParams.newBuilder()
                        .setSkusList(listOf(sku))
                        .setType(BillingClient.SkuType.INAPP)
                        .build()
        ) { _, skuDetailsList ->
            val skuDetails = skuDetailsList?.firstOrNull() ?: return@querySkuDetailsAsync
            val flowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetails)
                    .build()
            billingClient.launchBillingFlow(activity, flowParams)
        }
    }

    override fun getProducts(): Single<List<Product>> {
        val skus = skuMap.keys.toList()
        return Single.create(BillingServiceConnector(this))
                .flatMap { _ ->
                    Single.create(SkuDetailsQuery(this, SkuDetailsParams.newBuilder()
                            .setType(BillingClient.SkuType.INAPP)
                            .setSkusList(skus.toList())
                            .build()
                    ))
                }
                .map { skuDetails ->
                    skuDetails.map { skuDetail ->
                        val sku = skuDetail.sku
                        val plan = skuMap[sku]
                        val description = plan?.titleResId?.let { activity.getString(it) }
                        // Keeps only the text before the first parenthesis, e.g. "Remove ads (My
                        // Game)" yields "Remove ads ".
                        val title = skuDetail.title.run { substring(0, indexOf("(")) }
                        val price = skuDetail.originalPrice
                        Product(sku, title, description, price)
                    }.sortedBy { product -> skus.indexOf(product.sku) }
                }
    }
}

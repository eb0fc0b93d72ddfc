// Stand-in for Play Billing's SkuDetails: a product of the catalogue.
package com.android.billingclient.api;

public final class SkuDetails {
    private final String sku;
    private final String title;
    private final String originalPrice;

    /**
     * Play Billing's SkuDetails is built by parsing a JSON string; this stub takes three fields
     * directly.
     */
    SkuDetails(String sku, String title, String originalPrice) {
        this.sku = sku;
        this.title = title;
        this.originalPrice = originalPrice;
    }

    public String getSku() {
        return sku;
    }

    public String getTitle() {
        return title;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }
}

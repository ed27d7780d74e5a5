// Stand-in for the Play Billing library (com.android.billingclient.api): not the real library; called members only;
// own code written from the callers in com.evveza.in_app_payments.
package com.android.billingclient.api;

/** The description of a product. */
public final class SkuDetails {

    private final String sku;
    final String skuType;

    SkuDetails(String sku, String skuType) {
        this.sku = sku;
        this.skuType = skuType;
    }

    public String getSku() {
        return sku;
    }
}

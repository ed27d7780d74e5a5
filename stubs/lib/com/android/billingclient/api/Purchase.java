// Stand-in for the Play Billing library (com.android.billingclient.api): not the real library; called members only;
// own code written from the callers in com.evveza.in_app_payments.
package com.android.billingclient.api;

import java.util.List;

/** One purchase of a product. */
public final class Purchase {

    private final String orderId;
    private final String purchaseToken;
    private final String sku;
    private final String packageName;
    final String skuType;

    Purchase(String orderId, String purchaseToken, String sku, String packageName, String skuType) {
        this.orderId = orderId;
        this.purchaseToken = purchaseToken;
        this.sku = sku;
        this.packageName = packageName;
        this.skuType = skuType;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getSku() {
        return sku;
    }

    public String getPackageName() {
        return packageName;
    }

    /** The answer of BillingClient.queryPurchases. */
    public static final class PurchasesResult {

        private final int responseCode;
        private final List<Purchase> purchasesList;

        PurchasesResult(int responseCode, List<Purchase> purchasesList) {
            this.responseCode = responseCode;
            this.purchasesList = purchasesList;
        }

        public int getResponseCode() {
            return responseCode;
        }

        public List<Purchase> getPurchasesList() {
            return purchasesList;
        }
    }
}

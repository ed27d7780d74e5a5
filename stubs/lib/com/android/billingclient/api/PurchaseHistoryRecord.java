// Stand-in for the Play Billing library (com.android.billingclient.api): not the real library; called members only;
// own code written from the callers in com.evveza.in_app_payments.
package com.android.billingclient.api;

/** The most recent purchase of a product, as the purchase history reports it. */
public final class PurchaseHistoryRecord {

    private final String purchaseToken;
    private final String sku;

    PurchaseHistoryRecord(Purchase purchase) {
        this.purchaseToken = purchase.getPurchaseToken();
        this.sku = purchase.getSku();
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getSku() {
        return sku;
    }
}

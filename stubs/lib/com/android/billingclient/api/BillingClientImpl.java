// Stand-in for the Play Billing library (com.android.billingclient.api): not the real library; called members only;
// own code written from the callers in com.evveza.in_app_payments.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The stand-in billing service. It connects, describes any product it is asked about, and answers unpaid: no
 * purchases, no purchase history, and a purchase flow that ends with BILLING_UNAVAILABLE.
 */
final class BillingClientImpl extends BillingClient {

    /**
     * Test seam: package-private and never set by main code, so main code always meets the unpaid service. Only a
     * test in this package may set it; a purchase flow then buys its product, delivers the Purchase to the
     * PurchasesUpdatedListener on the main thread, and the purchase queries report it from then on.
     */
    static volatile boolean paidForTests;

    /** Purchases made while paidForTests was set; a test may clear it. */
    static final List<Purchase> purchasesForTests = new CopyOnWriteArrayList<>();

    private final PurchasesUpdatedListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    BillingClientImpl(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
    }

    @Override
    public void endConnection() {
    }

    @Override
    public BillingResult isFeatureSupported(String feature) {
        return new BillingResult(BillingResponseCode.OK, "");
    }

    @Override
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        return new Purchase.PurchasesResult(BillingResponseCode.OK, purchasesOfType(skuType));
    }

    @Override
    public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener listener) {
        List<PurchaseHistoryRecord> records = new ArrayList<>();
        for (Purchase purchase : purchasesOfType(skuType)) records.add(new PurchaseHistoryRecord(purchase));
        listener.onPurchaseHistoryResponse(new BillingResult(BillingResponseCode.OK, ""), records);
    }

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.skusList) details.add(new SkuDetails(sku, params.skuType));
        listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), details);
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!paidForTests) {
            return new BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, "Billing is not available");
        }
        String token = UUID.randomUUID().toString();
        Purchase purchase = new Purchase("GPA." + token.substring(0, 8), token, params.skuDetails.getSku(),
                activity.getPackageName(), params.skuDetails.skuType);
        purchasesForTests.add(purchase);
        // As from the real service, the outcome arrives later, after the flow has started.
        mainHandler.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK, ""),
                new ArrayList<>(Collections.singletonList(purchase))));
        return new BillingResult(BillingResponseCode.OK, "");
    }

    private static List<Purchase> purchasesOfType(String skuType) {
        List<Purchase> result = new ArrayList<>();
        for (Purchase purchase : purchasesForTests) {
            if (purchase.skuType.equals(skuType)) result.add(purchase);
        }
        return result;
    }
}

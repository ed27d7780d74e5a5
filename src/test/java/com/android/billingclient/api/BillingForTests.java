package com.android.billingclient.api;

/** Test code's switch of the billing stand-in: paid, or back to unpaid with nothing bought (its default). */
public final class BillingForTests {
    public static void paid() {
        BillingClientImpl.paidForTests = true;
    }

    public static void unpaid() {
        BillingClientImpl.paidForTests = false;
        BillingClientImpl.purchasesForTests.clear();
    }
}

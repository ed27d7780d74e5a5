// Stand-in for the Play Billing library (com.android.billingclient.api): not the real library; called members only;
// own code written from the callers in com.evveza.in_app_payments.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/** Which products to describe. */
public final class SkuDetailsParams {

    final List<String> skusList;
    final String skuType;

    private SkuDetailsParams(List<String> skusList, String skuType) {
        this.skusList = skusList;
        this.skuType = skuType;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {

        private List<String> skusList;
        private String skuType;

        private Builder() {
        }

        public Builder setSkusList(List<String> skusList) {
            this.skusList = new ArrayList<>(skusList);
            return this;
        }

        public Builder setType(String type) {
            this.skuType = type;
            return this;
        }

        public SkuDetailsParams build() {
            return new SkuDetailsParams(skusList, skuType);
        }
    }
}

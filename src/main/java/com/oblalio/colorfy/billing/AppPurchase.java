/*
 * Turns purchase records from two billing sources into one immutable sku/orderId pair. Both list
 * converters return a new list that may be empty but is never null. Every stored field is non-null
 * because the constructor turns null into an empty string.
 */
package com.oblalio.colorfy.billing;

import com.eldatec.libs.billing.PurchaseInfo;
import com.beltatia.platform.api.purchases.Purchase;

import java.util.ArrayList;
import java.util.List;

public final class AppPurchase {

    private final String sku;
    private final String orderId;

    /**
     * A null sku or orderId becomes "", so callers can compare or log both getters without null
     * checks.
     */
    public AppPurchase(String sku, String orderId) {
        this.sku = sku == null ? "" : sku;
        this.orderId = orderId == null ? "" : orderId;
    }

    public static AppPurchase from(PurchaseInfo info) {
        if (info != null) {
            return new AppPurchase(info.getSku(), info.getOrderId());
        }
        return new AppPurchase("", "");
    }

    public static List<AppPurchase> fromLegacy(List<PurchaseInfo> purchases) {
        List<AppPurchase> result = new ArrayList<>();
        if (purchases != null) {
            for (PurchaseInfo info : purchases) {
                result.add(from(info));
            }
        }
        return result;
    }

    public static List<AppPurchase> fromPlatform(List<?> purchases) {
        List<AppPurchase> result = new ArrayList<>();
        if (purchases != null) {
            // Elements that are not a Purchase, including null ones, are skipped, so the result
            // can be shorter than the input list.
            for (Object purchase : purchases) {
                if (purchase instanceof Purchase) {
                    result.add(from((Purchase) purchase));
                }
            }
        }
        return result;
    }

    public static AppPurchase from(Purchase purchase) {
        return new AppPurchase(purchase.getSku(), purchase.getOrderId());
    }

    public String getOrderId() {
        return orderId;
    }

    public String getSku() {
        return sku;
    }
}

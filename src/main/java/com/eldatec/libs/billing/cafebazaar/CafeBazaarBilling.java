/*
 * Implements IBilling without touching any store. checkIfBillingIsAvailable returns false, every
 * lookup returns null, and the purchase, consume, update and lifecycle calls return without doing
 * anything. The class holds no state, so its methods can be called in any order. The only method
 * that builds anything is initBuyIntent, which returns a service-bind intent.
 */
package com.eldatec.libs.billing.cafebazaar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.eldatec.libs.billing.BillingAnalytics;
import com.eldatec.libs.billing.BillingListener;
import com.eldatec.libs.billing.CustomPlayerIdProvider;
import com.eldatec.libs.billing.IBilling;
import com.eldatec.libs.billing.ProductInfo;
import com.eldatec.libs.billing.PurchaseInfo;
import com.eldatec.libs.billing.google.ReceiptVerifierServer;
import com.eldatec.libs.billing.internal.ConsumeOperation;

import java.util.List;
import java.util.Map;

public class CafeBazaarBilling implements IBilling {

    public CafeBazaarBilling(Context context, List<String> productIds, String key, BillingAnalytics analytics, BillingListener listener, ReceiptVerifierServer receiptVerifierServer, List<String> subscriptionIds, String fiu, CustomPlayerIdProvider customPlayerIdProvider, boolean debug) {

    }

    @Override
    public boolean checkIfBillingIsAvailable() {
        // Because this always returns false, callers that check availability first will not reach
        // the purchase methods below.
        return false;
    }

    @Override
    public void consumeProduct(ConsumeOperation op) {

    }

    /**
     * The fixed action names the billing service to bind. setPackage limits resolution to that
     * single package, so the intent is explicit and no other app can answer it.
     */
    public Intent initBuyIntent() {
        Intent intent = new Intent("ir.cafebazaar.pardakht.InAppBillingService.BIND");
        intent.setPackage("com.farsitel.bazaar");
        return intent;
    }

    @Override
    public ProductInfo getProduct(String id) {
        return null;
    }

    @Override
    public List<ProductInfo> getProductsList() {
        // This returns null, not an empty list, so a caller that iterates the result must check
        // for null first.
        return null;
    }

    @Override
    public PurchaseInfo getPurchase(String sku) {
        return null;
    }

    @Override
    public List<PurchaseInfo> getPurchases() {
        // The same applies here: the result is null rather than an empty list.
        return null;
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public String getCountryCode() {
        return null;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void requestPurchase(String sku, Activity activity) {

    }

    @Override
    public void requestPurchase(String sku, Activity activity, String type, Map<String, String> additionalT) {

    }

    @Override
    public void requestSubscription(String sku, Activity activity) {

    }

    @Override
    public void requestSubscription(String sku, Activity activity, String type, Map<String, String> additionalT, String[] oldSkus) {

    }

    @Override
    public void resetSubscriptionExpirations() {

    }

    @Override
    public void updateProductsList() {

    }

    @Override
    public void updatePurchasesList() {

    }
}

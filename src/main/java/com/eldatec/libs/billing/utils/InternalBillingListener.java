/*
 * Decorates a caller-supplied billing listener. Every callback is forwarded to it unchanged, and a
 * successful purchase first triggers app-wide side effects on the billing manager. The manager is
 * injected after construction, so setBillingManager must run before any purchase can finish
 * successfully.
 */
package com.eldatec.libs.billing.utils;

import android.content.Context;
import android.content.Intent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.eldatec.libs.billing.BillingListener;
import com.eldatec.libs.billing.BillingManager;
import com.eldatec.libs.billing.ConsumeInfo;
import com.eldatec.libs.billing.PurchaseInfo;

/**
 * Forwards billing events to a wrapped listener. On a successful purchase it
 * also sends a local broadcast and marks the user as paying.
 */
public class InternalBillingListener implements BillingListener {
    /**
     * Local receivers must filter on this action to hear about purchases; the purchased SKU
     * travels in the "productId" extra.
     */
    private static final String PURCHASED_ACTION = "com.eldatec.libs.billing.ACTION_PURCHASED";
    private final LocalBroadcastManager broadcastManager;
    /**
     * Not final and not set by the constructor; onPurchaseFinished dereferences it without a null
     * check on the success path.
     */
    private BillingManager billingManager;
    private final BillingListener wrapped;

    public InternalBillingListener(Context context, BillingListener billingListener) {
        this.broadcastManager = LocalBroadcastManager.getInstance(context);
        // May be null, in which case each forwarding method skips the call and the event reaches
        // no outside listener.
        this.wrapped = billingListener;
    }

    public void setBillingManager(BillingManager billingManager) {
        this.billingManager = billingManager;
    }

    public void onProductsUpdateFinished(boolean success) {
        if (this.wrapped != null) {
            this.wrapped.onProductsUpdateFinished(success);
        }
    }

    public void onPurchasesUpdateFinished(boolean success) {
        if (this.wrapped != null) {
            this.wrapped.onPurchasesUpdateFinished(success);
        }
    }

    public void onBillingStarted(boolean success) {
        if (this.wrapped != null) {
            this.wrapped.onBillingStarted(success);
        }
    }

    public void onPurchaseFinished(PurchaseInfo purchaseInfo, PurchaseResult purchaseResult) {
        // Only SUCCESS triggers the broadcast and paying-user flag; every other result is just
        // forwarded below.
        if (purchaseResult == PurchaseResult.SUCCESS) {
            Intent intent = new Intent(PURCHASED_ACTION);
            intent.putExtra("productId", purchaseInfo.getSku());
            this.broadcastManager.sendBroadcast(intent);
            // Runs before the wrapped listener is notified, so the manager already reports a
            // paying user when the outer callback runs.
            this.billingManager.setPayingUser(true);
        }
        // Reached for every result, including SUCCESS after the side effects above.
        if (this.wrapped != null) {
            this.wrapped.onPurchaseFinished(purchaseInfo, purchaseResult);
        }
    }

    public void onConsumeFinished(ConsumeInfo consumeInfo, boolean success) {
        if (this.wrapped != null) {
            this.wrapped.onConsumeFinished(consumeInfo, success);
        }
    }

    public void onCancelProduct(String productId) {
        if (this.wrapped != null) {
            this.wrapped.onCancelProduct(productId);
        }
    }

    public void onRefundProduct(String productId) {
        if (this.wrapped != null) {
            this.wrapped.onRefundProduct(productId);
        }
    }

    public void onException(Exception exception) {
        if (this.wrapped != null) {
            this.wrapped.onException(exception);
        }
    }

    public void onSubscriptionExpirationUpdated(PurchaseInfo purchaseInfo) {
        if (this.wrapped != null) {
            this.wrapped.onSubscriptionExpirationUpdated(purchaseInfo);
        }
    }
}

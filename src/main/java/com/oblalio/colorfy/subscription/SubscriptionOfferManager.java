package com.oblalio.colorfy.subscription;

import android.content.Context;

import com.oblalio.colorfy.services.Billing;

public class SubscriptionOfferManager {

    /**
     * Static, so callers need no instance of this class.
     */
    public static void displaySubscriptionOfferIfNecessary(final Context ctx, final Billing.PurchaseListener purchaseListener, final boolean silentRestore) {
    }
}

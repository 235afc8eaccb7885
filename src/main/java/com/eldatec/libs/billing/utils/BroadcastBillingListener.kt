/*
 * Wraps another BillingListener and forwards every callback to it unchanged, adding side effects
 * for two of them. A successful purchase marks the attached billingManager as a paying user and
 * sends a local broadcast carrying the purchased sku. A successful purchases refresh that finds
 * any purchases also marks the user as paying. The side effects always run before the wrapped
 * listener is called.
 */
package com.eldatec.libs.billing.utils

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.eldatec.libs.billing.BillingListener
import com.eldatec.libs.billing.BillingManager
import com.eldatec.libs.billing.ConsumeInfo
import com.eldatec.libs.billing.PurchaseInfo

/** Wraps a [BillingListener], sending a local broadcast for each successful purchase and marking the user as paying. */
class BroadcastBillingListener(context: Context, private val wrappedListener: BillingListener) : BillingListener
{
    // Set from outside after construction; while it is null, purchases still send the broadcast
    // but no paying-user flag is set.
    var billingManager : BillingManager? = null
    private val broadcastManager = LocalBroadcastManager.getInstance(context)

    override fun onBillingStarted(success: Boolean)
    {
        wrappedListener.onBillingStarted(success)
    }

    override fun onCancelProduct(productId: String)
    {
        wrappedListener.onCancelProduct(productId)
    }

    override fun onConsumeFinished(consumeInfo: ConsumeInfo, success: Boolean)
    {
        wrappedListener.onConsumeFinished(consumeInfo, success)
    }

    override fun onException(e: Exception)
    {
        wrappedListener.onException(e)
    }

    override fun onProductsUpdateFinished(success: Boolean)
    {
        wrappedListener.onProductsUpdateFinished(success)
    }

    override fun onPurchaseFinished(purchaseInfo: PurchaseInfo, result: BillingListener.PurchaseResult)
    {
        // Only SUCCESS triggers the flag and broadcast; cancelled, failed or already-owned results
        // are just forwarded.
        if (result == BillingListener.PurchaseResult.SUCCESS)
        {
            billingManager?.isPayingUser = true;

            val intent = Intent("com.eldatec.libs.billing.ACTION_PURCHASED");
            // Receivers read the sku under the "productId" extra key.
            intent.putExtra("productId", purchaseInfo.sku);
            broadcastManager.sendBroadcast(intent);
        }

        wrappedListener.onPurchaseFinished(purchaseInfo, result)
    }

    override fun onPurchasesUpdateFinished(success: Boolean)
    {
        if (success)
        {
            val bm = billingManager;
            // The flag is only ever set to true here; an empty purchase list leaves any earlier
            // value as it was.
            if (bm != null && bm.getPurchases().isNotEmpty())
            {
                bm.isPayingUser = true;
            }
        }

        wrappedListener.onPurchasesUpdateFinished(success)
    }

    override fun onRefundProduct(productId: String)
    {
        wrappedListener.onRefundProduct(productId)
    }

    override fun onSubscriptionExpirationUpdated(purchaseInfo: PurchaseInfo)
    {
        wrappedListener.onSubscriptionExpirationUpdated(purchaseInfo)
    }
}

/*
 * Turns a Xiaomi purchase result into the library's PurchaseResult. It records the matching
 * analytics event, notifies the BillingListener, and then calls onFinished with a success flag and
 * the original MiPurchaseInfo. Response 0 becomes SUCCESS, -18004 becomes USER_CANCELED, -18006
 * becomes PRODUCT_ALREADY_OWNED, and any other code becomes FAILED.
 */
package com.eldatec.libs.billing.xiaomi

import com.eldatec.libs.billing.BillingAnalytics
import com.eldatec.libs.billing.BillingListener
import com.eldatec.libs.billing.PurchaseInfo
import com.eldatec.libs.core.Logger
import java.util.Date

class MiPurchaseFinishedListener(private val billingAnalytics: BillingAnalytics, private val billingListener: BillingListener, private val onFinished: (Boolean, MiPurchaseInfo) -> Unit) :
    MiPlatformIntegration.OnMiPurchaseFinished
{
    override fun onMiPurchaseFinished(result: MiPurchaseResult, info: MiPurchaseInfo)
    {
        Logger.log(this, "PurchaseCompat finished with result = %s", result)
        // This generic PurchaseInfo drops the MiBuyInfoOffline; the onFinished callback still
        // receives the full info.
        val purchaseInfo = PurchaseInfo(info.sku, info.orderId, info.token);
        val purchaseResult = when (result.response)
        {
            0 ->
            {
                billingAnalytics.onPurchaseSucceeded(info.sku, info.orderId, Date().time, "purchased");
                billingAnalytics.onPurchaseFlowCompleted(info.sku, info.orderId)
                BillingListener.PurchaseResult.SUCCESS
            }
            -18004 ->
            {
                billingAnalytics.onPurchaseFailed_UserCanceled(info.sku);
                BillingListener.PurchaseResult.USER_CANCELED
            }
            -18006 ->
            {
                // Already-owned is logged as a general failure along with its code, even though
                // the listener receives a distinct result.
                billingAnalytics.onPurchaseFailed_GeneralIssue(info.sku, result.response, null);
                BillingListener.PurchaseResult.PRODUCT_ALREADY_OWNED
            }
            else ->
            {
                billingAnalytics.onPurchaseFailed_GeneralIssue(info.sku, result.response, null);
                BillingListener.PurchaseResult.FAILED
            }
        }

        billingListener.onPurchaseFinished(purchaseInfo, purchaseResult)
        // This runs after the listener, and the flag is true only for response 0.
        onFinished(purchaseResult == BillingListener.PurchaseResult.SUCCESS, info)
    }
}

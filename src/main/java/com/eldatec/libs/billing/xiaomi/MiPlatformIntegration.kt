/*
 * Wraps the MiCommplatform SDK for offline in-app purchases and account login. init must run
 * first, because it stores the activity, the debug flag and isInitialized. buy quietly does
 * nothing before init. authenticateOnGameCenter reads the lateinit activity and throws if init was
 * never called. Each purchase gets a random order id and reports back through
 * OnMiPurchaseFinished. In debug mode no SDK call is made.
 */
package com.eldatec.libs.billing.xiaomi

import android.app.Activity
import com.eldatec.libs.core.Logger
import com.xiaomi.gamecenter.sdk.MiCommplatform
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener
import com.xiaomi.gamecenter.sdk.OnPayProcessListener
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo
import com.xiaomi.gamecenter.sdk.entry.MiAppType
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfoOffline
import java.util.UUID

class MiPlatformIntegration
{
    private var debug: Boolean = false
    private lateinit var activity: Activity
    private var miCenterUserId: Long = 0L

    var isInitialized: Boolean = false
        private set
    private var loggedOnMiCenter: Boolean = false

    // When the object is not initialized, this returns without calling the listener, so the caller
    // gets no result at all.
    private fun buy(productCode: String, quantity: Int, miPurchaseListener: OnMiPurchaseFinished?)
    {
        if (!this.isInitialized)
            return;

        val buyOffline = MiBuyInfoOffline();
        // The same random order id is used for the SDK order and for the MiPurchaseInfo passed
        // back, which ties the result to its request.
        val orderId = UUID.randomUUID().toString();
        buyOffline.cpOrderId = orderId;
        buyOffline.productCode = productCode;
        buyOffline.count = quantity;

        if (!this.debug)
        {
            MiCommplatform.getInstance().miUniPayOffline(activity, buyOffline, object: OnPayProcessListener {
                override fun finishPayProcess(code: Int)
                {
                    // The token is always empty; the SDK's result code is wrapped as-is in
                    // MiPurchaseResult.
                    val purchaseInfo = MiPurchaseInfo(productCode, orderId, "", buyOffline);
                    Logger.log(this@MiPlatformIntegration, "PurchaseCompat Info: $purchaseInfo, Code$code");
                    miPurchaseListener?.onMiPurchaseFinished(MiPurchaseResult(code), purchaseInfo);
                }
            });
        }
        else
        {
            val purchaseInfo = MiPurchaseInfo(productCode, orderId, "", buyOffline);
            // Debug mode reports code 0 at once. MiPurchaseFinishedListener maps code 0 to
            // SUCCESS.
            miPurchaseListener?.onMiPurchaseFinished(MiPurchaseResult(0), purchaseInfo);
        }
    }

    fun authenticateOnGameCenter(miAuthenticationFinished: OnMiAuthenticationFinished?)
    {
        MiCommplatform.getInstance().miLogin(activity, object: OnLoginProcessListener {
            override fun finishLoginProcess(code: Int, miAccountInfo: MiAccountInfo)
            {
                // A failed login does not reset loggedOnMiCenter, so after an earlier success the
                // callback still reports true along with the failure code.
                if (code != 0)
                {
                    Logger.log(this, "Failed to log on MiCenter: Code = $code")
                }
                else
                {
                    loggedOnMiCenter = true;
                    miCenterUserId = miAccountInfo.uid;
                    Logger.log(this, "Succesfully logged on MiCenter")
                }
                miAuthenticationFinished?.onMiAuthenticationFinished(loggedOnMiCenter, code);
            }
        });
    }

    fun buyConsumable(productCode: String, quantity: Int, miPurchaseListener: OnMiPurchaseFinished?)
    {
        this.buy(productCode, quantity, miPurchaseListener);
    }

    fun buyNonConsumable(productId: String, miPurchaseListener: OnMiPurchaseFinished?)
    {
        // Non-consumables are always bought with a quantity of 1.
        this.buy(productId, 1, miPurchaseListener);
    }

    fun init(activity: Activity, appId: String, appKey: String, debug: Boolean)
    {
        this.debug = debug;

        val appInfo = MiAppInfo();
        appInfo.appId = appId
        appInfo.appKey = appKey
        // The app is registered with the offline app type, matching the miUniPayOffline calls in
        // buy.
        appInfo.appType = MiAppType.offline
        MiCommplatform.Init(activity, appInfo)
        this.activity = activity;
        this.isInitialized = true;
    }

    fun loggedOnMiCenter(): Boolean
    {
        return loggedOnMiCenter
    }

    interface OnMiPurchaseFinished
    {
        fun onMiPurchaseFinished(result: MiPurchaseResult, info: MiPurchaseInfo)
    }

    interface OnMiAuthenticationFinished
    {
        fun onMiAuthenticationFinished(success: Boolean, code: Int)
    }
}

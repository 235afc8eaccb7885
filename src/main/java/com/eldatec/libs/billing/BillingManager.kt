/*
 * Fronts a single IBilling provider: almost every public call is passed straight to it. The
 * manager itself keeps three things: the paying-user flag in SharedPreferences, listener
 * registration through ListenersWrapper, and a lazily built FreeTrialHandler over the same
 * preferences. Provider-specific calls check the provider's runtime type first. Constructing a
 * manager makes it the process-wide instance that getInstance returns.
 */
package com.eldatec.libs.billing

import android.app.Activity
import android.content.SharedPreferences

import com.eldatec.libs.billing.google.FreeTrialHandler
import com.eldatec.libs.billing.google.GoogleBilling
import com.eldatec.libs.billing.internal.ConsumeOperation
import com.eldatec.libs.billing.xiaomi.XiaomiBilling
import com.eldatec.libs.core.Logger

class BillingManager internal constructor(
    private val sharedPrefs: SharedPreferences,
    private val billing: IBilling,
    payingUser: Boolean?,
    private val listenersWrapper: ListenersWrapper,
    internal val type: BillingManagerType = BillingManagerType.NONE,
) {
    /**
     * Created on the first read of isOnFreeTrial, over the same preferences passed to the
     * constructor, so managers that never ask about free trials never build it.
     */
    private val freeTrialHandler by lazy {
        FreeTrialHandler(sharedPrefs)
    }

    // A stored value is taken as is, without being written back to the preferences
    var isPayingUser: Boolean =
        if (payingUser == null) sharedPrefs.getBoolean(PREF_PAYING_USER, false) else false
        set(value) {
            field = value
            // apply() persists in the background under PREF_PAYING_USER, so a later manager built
            // with payingUser = null reads this value back.
            sharedPrefs.edit().putBoolean(PREF_PAYING_USER, value).apply()
        }

    init {
        // An explicit payingUser overrides the stored flag. Going through the setter rather than
        // the initializer also persists it: passing true writes true under "pu" while the object
        // is still being built.
        if (payingUser != null) {
            this.isPayingUser = payingUser
        }
        // Each construction replaces any earlier manager, so getInstance always returns the most
        // recently built one.
        instance = this
    }

    fun addListener(l: BillingListener?) {
        listenersWrapper.add(l)
    }

    fun checkIfBillingIsAvailable(): Boolean {
        return billing.checkIfBillingIsAvailable()
    }

    fun consumeProduct(productId: String) {
        val op = ConsumeOperation(productId)
        billing.consumeProduct(op)
    }

    fun getCountryCode(): String? {
        return billing.getCountryCode()
    }

    fun getProduct(productId: String): ProductInfo? {
        return billing.getProduct(productId)
    }

    fun getProductsList(): List<ProductInfo?> {
        return billing.getProductsList()
    }

    fun getPurchase(productId: String): PurchaseInfo? {
        return billing.getPurchase(productId)
    }

    fun getPurchases(): List<PurchaseInfo?> {
        return billing.getPurchases()
    }

    val isOnFreeTrial: Boolean
        get() = freeTrialHandler.isOnFreeTrial()

    /**
     * This is a method exclusive for Xiaomi
     */
    fun logOnMiCenter() {
        // On any other provider this is a silent no-op rather than an error.
        if (billing is XiaomiBilling) {
            billing.authenticateOnMiCenter()
        }
    }

    fun onDestroy() {
        // Any exception from the provider's teardown is logged and swallowed, so this can be
        // called from lifecycle callbacks without its own try/catch.
        try {
            billing.onDestroy()
        } catch (e: Exception) {
            Logger.log(this, e.message, e)
        }
    }

    fun removeListener(l: BillingListener?): Boolean {
        return listenersWrapper.remove(l)
    }

    fun requestPurchase(productId: String, activity: Activity) {
        billing.requestPurchase(productId, activity)
    }

    fun requestPurchase(
        productId: String,
        activity: Activity,
        gameLocation: String?,
        customTrackingParams: Map<String, String>?
    ) {
        billing.requestPurchase(productId, activity, gameLocation, customTrackingParams)
    }

    fun requestSubscription(productId: String, activity: Activity) {
        billing.requestSubscription(productId, activity)
    }

    @JvmOverloads
    fun requestSubscription(
        productId: String,
        activity: Activity,
        gameLocation: String?,
        customTrackingParams: Map<String, String>?,
        idsToReplace: Array<String>? = null
    ) {
        billing.requestSubscription(
            productId,
            activity,
            gameLocation,
            customTrackingParams,
            idsToReplace
        )
    }

    fun resetSubscriptionExpirations() {
        Logger.log(this, "Calling reset subscription " + (if (billing == null) "NULL" else "NOT NULL"))
        billing.resetSubscriptionExpirations()
    }

    fun setCustomPlayerIdProvider(provider: CustomPlayerIdProvider?) {
        // Unlike logOnMiCenter, a non-Google provider is an error here. The smart cast after the
        // check is what lets the next line reach the Google-only method.
        if (billing !is GoogleBilling) {
            throw UnsupportedOperationException("The custom player id feature only works with Google")
        }

        billing.setCustomPlayerIdProvider(provider)
    }

    fun setPayloadBuilder(builder: PayloadBuilder?) {
        if (billing !is GoogleBilling) {
            throw UnsupportedOperationException("The custom payload feature only works with Google")
        }

        billing.setPayloadBuilder(builder)
    }

    fun updateProductsList() {
        billing.updateProductsList()
    }

    fun updatePurchasesList() {
        billing.updatePurchasesList()
    }

    companion object {
        const val PREF_PAYING_USER = "pu"

        private var instance : BillingManager? = null

        @JvmStatic
        fun getInstance(): BillingManager {
            // Throws until some BillingManager has been constructed, since only the init block
            // assigns instance.
            return instance ?: throw IllegalStateException("You must init the support manager module before calling this method. Start by calling BillingManager.init(context).")
        }

    }
}

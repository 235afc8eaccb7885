package com.eldatec.libs.billing

import com.eldatec.libs.billing.google.verifier.ReceiptVerifierServer
import com.eldatec.libs.billing.utils.BroadcastBillingListener

/**
 * Create and configure a BillingManager object
 */
class BillingManagerBuilder(//Do NOT add any other property here
    private val billingManagerSettings: BillingManagerSettings
) {
    private var payingUser: Boolean? = null
    private var payloadBuilder: PayloadBuilder? = null

    /**
     * Only one provider can be chosen per builder. A second withGoogle, withXiaomi or withAmazon
     * call throws, because the type is no longer NONE.
     */
    private fun checkManagerAlreadySelected() {
        if (billingManagerSettings.type != BillingManagerType.NONE) {
            throw IllegalStateException("Cannot use None billing provider")
        }
    }

    /**
     * This method has to be called to finish up the billing manager configuration. Make sure you set at
     * least one billing provider using either withGoogle, withXiaomi or
     * withAmazon methods.
     */
    fun build(): BillingManager {
        //Collect the configured listener so the internal broadcaster can forward events to it
        val listenersWrapper = ListenersWrapper()
        // The caller's listener is captured here, before the settings field is overwritten below.
        // Swapping these steps would lose it.
        listenersWrapper.add(billingManagerSettings.billingListener)

        val context = billingManagerSettings.context
        val internalBroadcastBillingListener =
            BroadcastBillingListener(
                context,
                listenersWrapper
            )

        //The internal broadcaster becomes the listener used by the billing provider
        billingManagerSettings.billingListener = internalBroadcastBillingListener

        // The factory reads settings.billingListener, so the broadcaster must already be assigned.
        // A type of NONE yields null and ends in this exception.
        val billingManager =
            BillingManagerFactory.createBillingManager(billingManagerSettings)
                ?: throw IllegalStateException("Billing required. Please provide a correct BillingManagerType.")

        // This constructor also registers the result as BillingManager.getInstance().
        val res = BillingManager(
            billingManagerSettings.sharedPrefs,
            billingManager,
            payingUser,
            listenersWrapper,
            billingManagerSettings.type
        )

        // setPayloadBuilder throws for non-Google providers. There the payload builder is silently
        // dropped instead.
        if (payloadBuilder != null && BillingManagerType.GOOGLE == billingManagerSettings.type) {
            res.setPayloadBuilder(payloadBuilder)
        }

        billingManagerSettings.analyticsManager.addHeaderModifier(BuildHeaderModifier(res))

        //Set the billing manager inside the internal broadcast receiver
        internalBroadcastBillingListener.billingManager = res

        //Return the BillingManager
        return res
    }

    /**
     * This method must be used to specify the billing provider.
     *
     * @param appId the Xiaomi appId (Xiaomi values)
     * @param appKey the Xiaomi appKey (Xiaomi values)
     * @param xiaomiConsumables List of xiaomi consumable ProductInfo's
     * @param xiaomiNonConsumables List of xiaomi non-consumable ProductInfo's
     */
    fun withXiaomi(
        appId: String,
        appKey: String,
        xiaomiConsumables: List<ProductInfo?>?,
        xiaomiNonConsumables: List<ProductInfo?>?
    ): BillingManagerBuilder {
        checkManagerAlreadySelected()

        billingManagerSettings.type = BillingManagerType.XIAOMI
        billingManagerSettings.putProperty("appId", appId)
        // The Xiaomi app key shares the "publicKey" property name with the Google key.
        billingManagerSettings.putProperty("publicKey", appKey)
        // A null list is stored as an empty list, so the factory always finds a list.
        billingManagerSettings.putProperty(
            "xiaomiConsumables",
            xiaomiConsumables ?: emptyList<Any>()
        )
        billingManagerSettings.putProperty(
            "xiaomiNonConsumables",
            xiaomiNonConsumables ?: emptyList<Any>()
        )

        return this
    }

    /**
     * This method must be used to specify the billing provider.
     *
     * @param publicKey The google public key used to validate the purchases.
     * @param validatorSkuWhiteList List of skus for Google.
     */
    fun withGoogle(publicKey: String, validatorSkuWhiteList: List<String>): BillingManagerBuilder {
        checkManagerAlreadySelected()

        billingManagerSettings.type = BillingManagerType.GOOGLE
        billingManagerSettings.putProperty("publicKey", publicKey)
        billingManagerSettings.putProperty("skuWhiteList", validatorSkuWhiteList)

        // A verifier put earlier is kept. The factory hard-casts this property to
        // ReceiptVerifierServer, so any preset value must be that type.
        if (billingManagerSettings.getProperty("receiptVerifier") == null) {
            val server = ReceiptVerifierServer()

            billingManagerSettings.putProperty("receiptVerifier", server)
        }

        return this
    }

    /**
     * This method should be used to setup the billing manager to be used in the amazon provider.
     */
    fun withAmazon(): BillingManagerBuilder {
        checkManagerAlreadySelected()

        billingManagerSettings.type = BillingManagerType.AMAZON

        return this
    }

    fun withDebug(debug: Boolean): BillingManagerBuilder {
        billingManagerSettings.isDebug = debug
        return this
    }

    fun withProducts(products: List<String>): BillingManagerBuilder {
        billingManagerSettings.putProperty("productsKey", products)
        return this
    }

    fun withCustomPlayerId(provider: CustomPlayerIdProvider): BillingManagerBuilder {
        // Read only on the Google path, where it is passed to ReceiptVerifier.
        billingManagerSettings.putProperty(
            "customPlayerIdProvider",
            provider
        )
        return this
    }

    fun withPayloadBuilder(payloadBuilder: PayloadBuilder?): BillingManagerBuilder {
        this.payloadBuilder = payloadBuilder
        return this
    }
}

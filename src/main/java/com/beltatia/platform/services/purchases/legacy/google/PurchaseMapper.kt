/*
 * Converts between Google Play Billing purchases, a stored JSON string and the GooglePurchase
 * domain type, and builds every GooglePurchase by parsing the purchase's original JSON in
 * createPurchase. mapToString stores only the original JSON, signature and item type, and
 * mapFromString reads them back, so a round trip re-parses every purchase field from the stored
 * original JSON. Failures are logged and become null or an empty JSON object instead of being
 * thrown.
 */
package com.beltatia.platform.services.purchases.legacy.google

import com.android.billingclient.api.Purchase
import com.eldatec.libs.core.Logger
import org.json.JSONException
import org.json.JSONObject

object PurchaseMapper {

    private const val STRINGFIED_CORRENCY_CODE = "currencyCode"
    private const val STRINGFIED_ITEM_TYPE = "itemType"
    private const val STRINGFIED_ORIGINAL_JSON = "originalJson"
    private const val STRINGFIED_SIGNATURE = "signature"

    private fun createPurchase(
        signature: String,
        originalJson: String,
        currencyCode: String,
        itemType: String,
        gameProductId: String? = null,
        originalPurchase: Purchase? = null
        ): GooglePurchase? {
        // Malformed original JSON yields null rather than an exception, which is why both public
        // mapping methods can return null.
        val json = try {
            JSONObject(originalJson)
        } catch (je: JSONException) {
            return null
        }

        val orderId = json.optString("orderId") ?: ""
        val packageName = json.optString("packageName")
        // The billing object's first product wins. mapFromString passes no billing object, so
        // there the productId always comes from the JSON.
        val productId = originalPurchase?.products?.firstOrNull() ?: json.optString("productId")
        val purchaseTime = json.optLong("purchaseTime")
        val purchaseState = json.optInt("purchaseState")
        val developerPayload = json.optString("developerPayload")
        val isAcknowledged = json.optBoolean("acknowledged")
        // Reads the token key and falls back to purchaseToken only when token is absent.
        val token = json.optString("token", json.optString("purchaseToken"))

        return GooglePurchase(
            signature,
            itemType,
            currencyCode,
            orderId,
            packageName,
            productId,
            purchaseTime,
            purchaseState,
            developerPayload,
            isAcknowledged,
            token,
            originalJson,
            0,
            gameProductId = gameProductId
        )
    }

    private fun getOriginalTransactionId(id: String): String {
        val tokens = id.split("..")
        return tokens[0]
    }

    fun mapFromString(stringfiedPurchase: String): GooglePurchase? {
        return try {
            val json = JSONObject(stringfiedPurchase)

            // getString throws when a key is missing, and the catch below turns that into a logged
            // null. The currency code is optional; mapToString writes none, so after a round trip
            // it holds optString's default.
            val itemType = json.getString(STRINGFIED_ITEM_TYPE)
            val originalJson = json.getString(STRINGFIED_ORIGINAL_JSON)
            val signature = json.getString(STRINGFIED_SIGNATURE)
            val currencyCode = json.optString(STRINGFIED_CORRENCY_CODE)

            createPurchase(signature, originalJson, currencyCode, itemType)
        } catch (e: Exception) {
            Logger.log("WLSStoreKit", e.toString())
            null
        }
    }

    fun mapToDomain(purchase: Purchase, currencyCode: String, itemType: String, gameProductId: String? = null): GooglePurchase? {
        val signature = purchase.signature
        val originalJson = purchase.originalJson
        return createPurchase(signature, originalJson, currencyCode, itemType, gameProductId, purchase)
    }

    fun mapToString(purchase: GooglePurchase): String {
        return try {
            val json = JSONObject().apply {
                accumulate(STRINGFIED_ORIGINAL_JSON, purchase.originalJson)
                accumulate(STRINGFIED_SIGNATURE, purchase.signature)
                accumulate(STRINGFIED_ITEM_TYPE, purchase.itemType)
            }
            json.toString()
        } catch (je: JSONException) {
            // The "{}" returned here lacks the keys that mapFromString requires, so mapping it
            // back gives null.
            Logger.log("WLSStoreKit", je.toString())
            "{}"
        }
    }
}

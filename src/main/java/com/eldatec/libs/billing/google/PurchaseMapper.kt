/*
 * Converts Play Billing purchases and a stored JSON string form into PurchaseCompat objects, and
 * turns a PurchaseCompat back into that string. Both mapToDomain and mapFromString go through
 * createPurchase, which parses the purchase's original JSON again to fill most fields, so a
 * purchase whose original JSON cannot be parsed comes back as null. mapToString writes the three
 * keys that mapFromString requires, and mapFromString reads the currency code key only if it is
 * present.
 */
package com.eldatec.libs.billing.google

import com.android.billingclient.api.Purchase
import com.eldatec.libs.core.Logger
import org.json.JSONException
import org.json.JSONObject

object PurchaseMapper {

    private val STRINGFIED_ORIGINAL_JSON = "originalJson"
    private val STRINGFIED_SIGNATURE = "signature"
    private val STRINGFIED_ITEM_TYPE = "itemType"
    private val STRINGFIED_CORRENCY_CODE = "currencyCode"

    /**
     * Any exception is logged and turned into null, including a required key that getString cannot
     * find or text that is not JSON. A missing currency code becomes an empty string through
     * optString.
     */
    fun mapFromString(stringfiedPurchase: String): PurchaseCompat? {
        return try {
            val jsonObj = JSONObject(stringfiedPurchase)
            val itemType: String = jsonObj.getString(STRINGFIED_ITEM_TYPE)
            val originalJson: String = jsonObj.getString(STRINGFIED_ORIGINAL_JSON)
            val signature: String = jsonObj.getString(STRINGFIED_SIGNATURE)
            val currencyCode: String = jsonObj.optString(STRINGFIED_CORRENCY_CODE)
            createPurchase(signature, originalJson, currencyCode, itemType)
        } catch (e: Exception) {
            Logger.log("TFGStoreKit", e.toString())
            null
        }
    }

    /**
     * On a JSONException the error is logged and the text "{}" is returned instead of a partial
     * object.
     */
    fun mapToString(purchase: PurchaseCompat): String {
        return try {
            val jsonPurchase = JSONObject()
            jsonPurchase.accumulate(STRINGFIED_ORIGINAL_JSON, purchase.originalJson)
            jsonPurchase.accumulate(STRINGFIED_SIGNATURE, purchase.signature)
            jsonPurchase.accumulate(STRINGFIED_ITEM_TYPE, purchase.itemType)
            jsonPurchase.toString()
        } catch (e: JSONException) {
            Logger.log("TFGStoreKit", e.toString())
            "{}"
        }
    }

    /**
     * Passes the live Purchase along so createPurchase can take the product ID and the auto-renew
     * flag from it rather than from the JSON.
     */
    fun mapToDomain(purchase: Purchase, currencyCode: String, itemType: String): PurchaseCompat? {
        val signature = purchase.signature
        val originalJson = purchase.originalJson
        return createPurchase(signature, originalJson, currencyCode, itemType, purchase)
    }

    private fun createPurchase(
        signature: String,
        originalJson: String,
        currencyCode: String,
        itemType: String,
        originalPurchase: Purchase? = null
    ): PurchaseCompat? {
        // Fields missing from the JSON take the opt* defaults (empty string, 0 or false) rather
        // than failing. Only a JSONException from parsing ends in null.
        try {
            val jsonObject = JSONObject(originalJson)
            val orderId = jsonObject.optString("orderId", "")
            val originalTransactionId: String = getOriginalTransactionId(orderId)
            val packageName = jsonObject.optString("packageName")
            // With a live Purchase, its first product wins. A purchase rebuilt from a string, or
            // one with no products listed, uses the JSON productId.
            val productId = originalPurchase?.products?.firstOrNull() ?: jsonObject.optString("productId")
            val purchaseTime = jsonObject.optLong("purchaseTime")
            val purchaseState = jsonObject.optInt("purchaseState")
            val developerPayload = jsonObject.optString("developerPayload")
            // A purchase rebuilt from a string has no live Purchase, so it is reported as not
            // auto-renewing.
            val isAutoRenewing = originalPurchase?.isAutoRenewing ?: false
            val isAcknowledged = jsonObject.optBoolean("acknowledged")
            // Uses the token key if present, then purchaseToken, then an empty string when neither
            // exists.
            val token = jsonObject.optString("token", jsonObject.optString("purchaseToken"))

            return PurchaseCompat(
                signature = signature,
                productType = itemType,
                currencyCode = currencyCode,
                orderId = orderId,
                originalTransactionId = originalTransactionId,
                packageName = packageName,
                productId = productId,
                purchaseTime = purchaseTime,
                purchaseState = purchaseState,
                developerPayload = developerPayload,
                isAcknowledged = isAcknowledged,
                purchaseToken = token,
                originalJson = originalJson,
                quantity = 0L,
                isAutoRenewing = isAutoRenewing,
                originalPurchase = originalPurchase
            )
        } catch (jsonException: JSONException) {
            // Unparseable purchase JSON yields no purchase
        }
        return null
    }

    /**
     * Keeps the text before the first literal ".." (for example "A..1" gives "A"). An ID without
     * it, including an empty one, is returned unchanged.
     */
    private fun getOriginalTransactionId(id: String): String {
        val idSplitted = id.split("..")
        return idSplitted[0]
    }
}

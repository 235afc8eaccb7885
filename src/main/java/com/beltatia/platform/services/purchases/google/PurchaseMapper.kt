/*
 * Builds GooglePurchase values either from a Play Billing Purchase or from a stored JSON string,
 * and serialises them back to that string form. Both inputs meet in createPurchase, which parses
 * the purchase's originalJson and fills each field with optional lookups. When that JSON is
 * malformed, the mapping returns null. mapToString stores only originalJson, signature and
 * itemType, so a round trip through mapFromString brings the currency back empty.
 */
package com.beltatia.platform.services.purchases.google

import com.android.billingclient.api.Purchase
import com.eldatec.libs.core.Logger

import org.json.JSONException
import org.json.JSONObject

internal object PurchaseMapper {

    private const val STRINGFIED_ITEM_TYPE = "itemType"
    private const val STRINGFIED_ORIGINAL_JSON = "originalJson"
    private const val STRINGFIED_SIGNATURE = "signature"
    private const val STRINGFIED_CORRENCY_CODE = "currencyCode"

    /**
     * The billing Purchase is passed along so that its first product id takes precedence over
     * productId in the JSON.
     */
    fun mapToDomain(
        purchase: Purchase,
        currencyCode: String,
        itemType: String,
        gameProductId: String? = null
    ): GooglePurchase? {
        val signature = purchase.signature
        val originalJson = purchase.originalJson
        return createPurchase(
            signature = signature,
            originalJson = originalJson,
            currencyCode = currencyCode,
            itemType = itemType,
            gameProductId = gameProductId,
            originalPurchase = purchase
        )
    }

    /**
     * itemType, originalJson and signature are required; getString throws if any is missing, and
     * the catch turns that into null.
     */
    fun mapFromString(stringfiedPurchase: String): GooglePurchase? {
        try {
            val stringfiedPurchaseJson = JSONObject(stringfiedPurchase)
            val itemType = stringfiedPurchaseJson.getString(STRINGFIED_ITEM_TYPE)
            val originalJson = stringfiedPurchaseJson.getString(STRINGFIED_ORIGINAL_JSON)
            val signature = stringfiedPurchaseJson.getString(STRINGFIED_SIGNATURE)

            // optString yields "" when the key is absent, which is always the case for strings
            // written by mapToString.
            val currencyCode = stringfiedPurchaseJson.optString(STRINGFIED_CORRENCY_CODE)

            return createPurchase(
                signature = signature,
                originalJson = originalJson,
                currencyCode = currencyCode,
                itemType = itemType
            )
        } catch (e: Exception) {
            Logger.log("WLSStoreKit", e.toString())
        }
        return null
    }

    private fun createPurchase(
        signature: String,
        originalJson: String,
        currencyCode: String,
        itemType: String,
        gameProductId: String? = null,
        originalPurchase: Purchase? = null
    ): GooglePurchase? {
        // Malformed originalJson makes the whole mapping return null rather than throwing.
        val purchaseInfo = try {
            JSONObject(originalJson)
        } catch (e: JSONException) {
            return null
        }
        // optString returns "" for missing keys, so the elvis never applies; missing fields become
        // "", 0 or false instead of failing.
        val orderId = purchaseInfo.optString("orderId") ?: ""
        val purchaseOrderPackageName = purchaseInfo.optString("packageName")
        // From mapFromString originalPurchase is null, and an empty products list also yields
        // null, so both fall back to productId.
        val sku = originalPurchase?.products?.firstOrNull()
            ?: purchaseInfo.optString("productId")
        val purchaseTime = purchaseInfo.optLong("purchaseTime")
        val purchaseState = purchaseInfo.optInt("purchaseState")
        val developerPayload = purchaseInfo.optString("developerPayload")
        val isAcknowledged = purchaseInfo.optBoolean("acknowledged")
        // "token" wins when present; for {"purchaseToken":"abc"} with no "token" key, the fallback
        // gives "abc".
        val purchaseToken = purchaseInfo.optString("token", purchaseInfo.optString("purchaseToken"))

        return GooglePurchase(
            signature,
            itemType,
            currencyCode,
            orderId,
            purchaseOrderPackageName,
            sku,
            purchaseTime,
            purchaseState,
            developerPayload,
            isAcknowledged,
            purchaseToken,
            originalJson,
            0,
            gameProductId = gameProductId
        )
    }

    private fun getOriginalTransactionId(orderId: String) = orderId.split("..")[0]

    /**
     * Writes the three keys that mapFromString requires; if JSON building throws, the error is
     * logged and "{}" is returned, which mapFromString would map to null.
     */
    fun mapToString(purchase: GooglePurchase): String {
        try {
            val stringfiedPurchaseJson = JSONObject()
            stringfiedPurchaseJson.accumulate(STRINGFIED_ORIGINAL_JSON, purchase.originalJson)
            stringfiedPurchaseJson.accumulate(STRINGFIED_SIGNATURE, purchase.signature)
            stringfiedPurchaseJson.accumulate(STRINGFIED_ITEM_TYPE, purchase.itemType)
            return stringfiedPurchaseJson.toString()
        } catch (e: JSONException) {
            Logger.log("WLSStoreKit", e.toString())
        }
        return "{}"
    }
}

/*
 * Sends a Google purchase's SKU and token to a remote consumer service and turns the outcome into
 * a PurchaseConsumerResult with a SUCCESS, KEEP_TRYING or FAILURE code. consumePurchase checks the
 * shared platform headers and builds the request body from them and the purchase. It then calls
 * the injected service and sorts the HTTP status into a result, using getErrorMessage to pull the
 * error text from non-2xx replies.
 */
package com.beltatia.platform.services.purchases.legacy.google.consumer

import com.eldatec.libs.core.Logger
import com.beltatia.platform.core.PlatformNetworking
import com.beltatia.platform.services.purchases.legacy.google.GooglePurchase
import com.beltatia.platform.services.purchases.legacy.google.consumer.PurchaseConsumerResultCode.FAILURE
import com.beltatia.platform.services.purchases.legacy.google.consumer.PurchaseConsumerResultCode.KEEP_TRYING
import com.beltatia.platform.services.purchases.legacy.google.consumer.PurchaseConsumerResultCode.SUCCESS
import java.net.HttpURLConnection
import org.json.JSONException
import org.json.JSONObject

class PurchaseConsumerServer(
    private val purchaseConsumerService: PurchaseConsumerService = ServiceFactory.getPurchaseConsumerService(),
) {

    private fun getErrorMessage(errorBody: String?): String =
        try {
            // A null body is parsed as an empty object, and optString gives an empty string when
            // there is no "Err" key, so such replies yield an empty message.
            JSONObject(errorBody ?: "{}").optString("Err")
        } catch (e: JSONException) {
            Logger.warn(this, e.message)
            "Unexpected exception: ${e.message}"
        }

    suspend fun consumePurchase(purchase: GooglePurchase): PurchaseConsumerResult {
        return try {
            val headers = PlatformNetworking.platformHeaders
            val playerIdRequired = "Wildlife-Platform-Player-Id"
            val tenantIdRequired = "Wildlife-Platform-Tenant-Id"
            // Both the player and tenant headers must be present; if either is absent no request
            // is sent and the result is KEEP_TRYING with a 400 code attached.
            if (!headers.containsKey(playerIdRequired) || !headers.containsKey(tenantIdRequired)) {
                Logger.warn(this, "Platform Headers were not found")
                return PurchaseConsumerResult(
                    KEEP_TRYING,
                    "Platform Headers were not found",
                    HttpURLConnection.HTTP_BAD_REQUEST,
                )
            }

            // The tenant id in the body comes from the same header map that is forwarded with the
            // call.
            val body = PurchaseConsumerRequestBody(
                tenantId = headers[tenantIdRequired] ?: "",
                productId = purchase.sku,
                token = purchase.token,
            )

            val retryHeaders = hashMapOf<String, String>()

            val response = purchaseConsumerService.consumePurchase(retryHeaders, headers, body)
            val code = response.code()

            // A null success body is logged as the text null.
            Logger.log(this, "Purchase consume: code=%d, response=%s", code, response.body().toString())

            // Codes 200 to 299 succeed and 500 and above give KEEP_TRYING. The code 429 and every
            // other code, such as 404, give FAILURE.
            when {
                code in 200..299 -> PurchaseConsumerResult(SUCCESS)
                code >= HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                    val errorMessage = getErrorMessage(response.errorBody()?.string())
                    Logger.warn(this, errorMessage)
                    PurchaseConsumerResult(KEEP_TRYING, errorMessage, code)
                }
                code == 429 -> {
                    Logger.warn(this, "Rate limit exceeded")
                    PurchaseConsumerResult(FAILURE, "Rate limit exceeded", code)
                }
                else -> {
                    val errorMessage = getErrorMessage(response.errorBody()?.string())
                    Logger.warn(this, errorMessage)
                    PurchaseConsumerResult(FAILURE, errorMessage, code)
                }
            }
        } catch (e: Exception) {
            val errorMessage = "Unexpected exception: ${e.message}"
            Logger.warn(this, errorMessage)
            PurchaseConsumerResult(KEEP_TRYING, errorMessage)
        }
    }
}

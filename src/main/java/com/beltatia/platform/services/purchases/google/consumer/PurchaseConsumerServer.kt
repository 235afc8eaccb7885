/*
 * Asks a remote endpoint to consume a Google purchase and turns the HTTP outcome into a result of
 * SUCCESS, KEEP_TRYING or FAILURE. The tenant id and networking service come from providers that
 * are read again on each call. Each call first checks identity headers and the tenant, then posts
 * the tenant, sku and token as JSON. It suspends until the networking callback fires and maps the
 * final response's status code to a result, using the body's error text where it has one.
 */
package com.beltatia.platform.services.purchases.google.consumer

import com.google.gson.Gson
import com.eldatec.libs.core.Logger
import com.beltatia.platform.api.networking.HttpMethod
import com.beltatia.platform.api.networking.Networking
import com.beltatia.platform.api.networking.NetworkingRequest
import com.beltatia.platform.api.networking.NetworkingRequestOptions
import com.beltatia.platform.api.networking.NetworkingResponse
import com.beltatia.platform.services.networking.NetworkingInternal
import com.beltatia.platform.services.networking.finalResponse
import com.beltatia.platform.services.purchases.google.GooglePurchase
import com.beltatia.platform.services.purchases.google.consumer.PurchaseConsumerResultCode.FAILURE
import com.beltatia.platform.services.purchases.google.consumer.PurchaseConsumerResultCode.KEEP_TRYING
import com.beltatia.platform.services.purchases.google.consumer.PurchaseConsumerResultCode.SUCCESS
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONException
import org.json.JSONObject

internal class PurchaseConsumerServer(
    private val tenantId: () -> String,
    private val networking: () -> Networking,
    private val gson: Gson = Gson(),
) {
    private companion object {
        private val URL = "https://receipts-storage.example/v1/google/purchase/consume"
        /**
         * Caps exponential backoff at one attempt, so repeated tries rest with whoever acts on a
         * KEEP_TRYING result.
         */
        private val OPTIONS = NetworkingRequestOptions(
            exponentialBackoffMaxAttempts = 1,
        )
    }

    /**
     * Returns the "Err" field of a JSON error body, or an empty string when the field is absent. A
     * null body is parsed as an empty object, and a body that is not JSON gives an "Unexpected
     * exception" text. For example, {"Err":"bad token"} gives "bad token".
     */
    private fun getErrorMessage(errorBody: String?) =
        try {
            val json = JSONObject(errorBody ?: "{}")
            json.optString("Err")
        } catch (ex: JSONException) {
            Logger.warn(this, ex.message)
            "Unexpected exception: ${ex.message}"
        }

    private fun hasIdentity(service: Networking): Boolean {
        // A service that is not NetworkingInternal exposes no headers to check, so it counts as
        // having identity.
        val platformHeaders = (service as? NetworkingInternal)?.platformHeaders() ?: return true
        val names = platformHeaders.map { it.name }
        // Both the player id and tenant id header names must be present; header values are not
        // checked.
        return "Wildlife-Platform-Player-Id" in names && "Wildlife-Platform-Tenant-Id" in names
    }

    suspend fun consumePurchase(purchase: GooglePurchase): PurchaseConsumerResult {
        val oNetworking = networking()
        val oTenantId = tenantId()

        // Returns before any request is sent, using KEEP_TRYING with a 400 code so the consume can
        // be tried again later.
        if (!hasIdentity(oNetworking) || oTenantId.isEmpty()) {
            val message = "Platform Headers were not found"
            Logger.warn(this, message)
            return PurchaseConsumerResult(KEEP_TRYING, message, 400)
        }

        val body = PurchaseConsumerRequestBody(
            tenantId = oTenantId,
            sku = purchase.sku,
            purchaseToken = purchase.token
        )

        val request = NetworkingRequest(
            method = HttpMethod.POST,
            url = URL,
            body = gson.toJson(body).toByteArray(),
            options = OPTIONS
        )

        // Turns the callback-based send into a suspension that resumes with the callback's final
        // response.
        val response = suspendCancellableCoroutine<NetworkingResponse> { continuation ->
            oNetworking.send(request) { continuation.resume(it.finalResponse) }
        }

        // A status of zero or below means no HTTP status came back, so the outcome is treated as
        // transient.
        if (response.statusCode <= 0) {
            val message = "Unexpected exception: ${response.errorMessage}"
            Logger.warn(this, message)
            return PurchaseConsumerResult(KEEP_TRYING, message)
        }

        val message = response.body?.toString(Charsets.UTF_8)

        Logger.log(this, "Purchase consume: code=%d, response=%s", response.statusCode, message)

        // The branches are checked in order. 2xx succeeds, 500 and above keeps trying, 429 fails,
        // and any other code fails, including 1xx, 3xx and other 4xx codes. For example, 503 gives
        // KEEP_TRYING with the parsed reason, and 404 gives FAILURE.
        return when (response.statusCode) {
            in 200..299 -> {
                PurchaseConsumerResult(SUCCESS)
            }

            in 500..Int.MAX_VALUE -> {
                val reason = getErrorMessage(message)
                Logger.warn(this, reason)
                PurchaseConsumerResult(KEEP_TRYING, reason, response.statusCode)
            }

            // Rate limiting is final here, and its body is not parsed.
            429 -> {
                Logger.warn(this, "Rate limit exceeded")
                PurchaseConsumerResult(FAILURE, "Rate limit exceeded", response.statusCode)
            }

            else -> {
                val reason = getErrorMessage(message)
                Logger.warn(this, reason)
                PurchaseConsumerResult(FAILURE, reason, response.statusCode)
            }
        }
    }
}

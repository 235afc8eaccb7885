/*
 * Sends a purchase's custom payload, stamped with the injected clock's time, to the payload
 * service as a JSON PUT keyed by player id and SKU. Both outcomes of the request are only logged,
 * so callers get no result and a failed save does not stop a purchase. Networking is fetched
 * through the supplied function on every save.
 */
package com.beltatia.platform.services.purchases

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.eldatec.libs.core.Logger
import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.networking.HttpMethod
import com.beltatia.platform.api.networking.Networking
import com.beltatia.platform.api.networking.NetworkingRequest
import com.beltatia.platform.api.networking.NetworkingRequestOptions
import kotlin.text.Charsets

/** Saves the custom payload a purchase was built with. */
internal class PurchasePayloadApi(
    private val networking: () -> Networking,
    private val clock: () -> Long = { System.currentTimeMillis() },
    private val gson: Gson = Gson(),
) {

    /** Saves the payload of a purchase. */
    fun save(sku: String, playerId: String, payload: Map<String, String>) {
        // An empty player id would leave that path segment blank, so the save is skipped with a
        // warning instead.
        if (playerId.isEmpty()) {
            Logger.warn(this, "No player id yet; skipping the payload save for '$sku'.")
            return
        }
        val request = SavePurchasePayloadRequest(
            payload = payload,
            purchaseTs = clock(),
        )
        networking().send(
            NetworkingRequest(
                method = HttpMethod.PUT,
                url = urlFor(playerId, sku),
                body = gson.toJson(request).toByteArray(Charsets.UTF_8),
                options = OPTIONS,
            ),
        ) { outcome ->
            when (outcome) {
                is Outcome.Success -> Logger.log(this, "Payload saved for '$sku'. Status: ${outcome.value.statusCode}")
                is Outcome.Failure -> Logger.warn(
                    this,
                    "Failed to save the payload for '$sku' (status ${outcome.error.response.statusCode}): ${outcome.error.message}",
                )
            }
        }
    }

    private fun urlFor(playerId: String, sku: String): String =
        "https://payloads.example$PATH/player/$playerId/sku/$sku"

    // The field: target puts SerializedName on the backing fields, where Gson reads names from,
    // giving the JSON keys payload and purchase_ts.
    private data class SavePurchasePayloadRequest(

        @field:SerializedName("payload")
        val payload: Map<String, String>,

        @field:SerializedName("purchase_ts")
        val purchaseTs: Long,
    )

    private companion object {
        const val PATH = "/api/v1/purchase/payload"

        /**
         * Shared by every save; it sets a backoff interval of 1,000 ms and a maximum retry
         * interval of 3,000 ms.
         */
        val OPTIONS = NetworkingRequestOptions(
            exponentialBackoffRetryIntervalMillis = 1_000,
        ).apply {
            maxRetryIntervalMillis = 3_000
        }
    }
}

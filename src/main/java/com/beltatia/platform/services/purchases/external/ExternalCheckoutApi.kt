package com.beltatia.platform.services.purchases.external

import com.google.gson.Gson
import com.eldatec.libs.core.Logger
import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.networking.HttpMethod
import com.beltatia.platform.api.networking.Networking
import com.beltatia.platform.api.networking.NetworkingRequest
import com.beltatia.platform.services.networking.finalResponse

import kotlin.text.Charsets

/**
 * Posts checkout requests to the receipts storage and hands back the checkout URL to open.
 *
 * The networking is resolved on each request rather than at construction.
 */
internal class ExternalCheckoutApi(
    private val networking: () -> Networking,
    private val gson: Gson = Gson(),
) {
    /** Starts the checkout for the store of payment at its storage path; the URL to open rides the
     * answer, and an answer without a URL is reported as a failure. */
    fun createCheckout(
        store: ExternalStore,
        request: CheckoutRequest,
        onSuccess: (CheckoutResponse) -> Unit,
        onFailure: (String) -> Unit,
    ) {
        // The networking is fetched on every call, so each checkout uses whatever instance the
        // provider returns at that time.
        networking().send(
            NetworkingRequest(
                method = HttpMethod.POST,
                url = "https://receipts-storage.example" + store.checkoutPath,
                body = gson.toJson(request).toByteArray(),
            ),
        ) { result ->
            when (result) {
                is Outcome.Failure -> onFailure(
                    "${result.error.response.statusCode}: ${errorMessageOf(result.error.response.body)}",
                )

                else -> {
                    // Every outcome other than a Failure ends up here, and a body that cannot be
                    // used still goes to onFailure.
                    val answer = result.finalResponse
                    val checkout = parse(answer.body)
                    // A body that cannot be decoded (null) and a missing or empty URL both fail,
                    // so onSuccess only receives a checkout with a non-empty URL.
                    if (checkout != null && !checkout.url.isNullOrEmpty()) {
                        onSuccess(checkout)
                    } else {
                        onFailure("${answer.statusCode}: the checkout answer carried no URL.")
                    }
                }
            }
        }
    }

    /** The storage's error message when it carries one, a placeholder otherwise. */
    private fun errorMessageOf(body: ByteArray?): String = try {
        // A null body is read as empty text, which Gson turns into null, so the placeholder
        // message is used.
        gson.fromJson((body ?: ByteArray(0)).toString(Charsets.UTF_8), CheckoutErrorResponse::class.java)?.errorMessage
            ?: NO_ERROR_MESSAGE
    } catch (exception: Exception) {
        // An unreadable error body still yields a message, so onFailure always gets text.
        Logger.warn(this, "Failed to read the checkout error answer.", exception)
        "failed to deserialize error message ${exception.message}"
    }

    /** Decodes the checkout answer, or null when it cannot be read. */
    private fun parse(body: ByteArray?): CheckoutResponse? {
        return try {
            gson.fromJson((body ?: ByteArray(0)).toString(Charsets.UTF_8), CheckoutResponse::class.java)
        } catch (exception: Exception) {
            Logger.warn(this, "Failed to read the checkout answer.", exception)
            return null
        }
    }

    private companion object {
        const val NO_ERROR_MESSAGE = "the checkout request failed with no message."
    }
}

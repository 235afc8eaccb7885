/*
 * Posts a purchase body to a validation server and turns the HTTP outcome into a
 * ReceiptVerifierResult. verify first asks hasIdentity whether the networking service holds player
 * and tenant headers, then sends one POST and suspends until the callback delivers the final
 * response. The status code then picks the result: 200 with a parseable body is SUCCESS; transport
 * failures, unparseable 200 bodies, 403 and 5xx are KEEP_TRYING; any other status is FAILURE. The
 * networking provider is a function, so each verify call fetches the current service.
 */
package com.beltatia.platform.services.purchases.google.verifier

import com.google.gson.Gson
import com.eldatec.libs.core.Logger
import com.beltatia.platform.api.networking.HttpMethod
import com.beltatia.platform.api.networking.Networking
import com.beltatia.platform.api.networking.NetworkingQueryParameter
import com.beltatia.platform.api.networking.NetworkingRequest
import com.beltatia.platform.api.networking.NetworkingRequestOptions
import com.beltatia.platform.services.networking.NetworkingInternal
import com.beltatia.platform.services.networking.finalResponse
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

/**
 * Sends purchase data to the Platform server for validation.
 *
 * @param networking Wildlife Platform Networking service.
 * @param gson JSON parser.
 * */
internal class ReceiptVerifierServer(
    private val networking: () -> Networking,
    private val gson: Gson = Gson()
) {

    private companion object {

        private const val ENABLED_SERVICES_PARAMETER = "enabled_services"

        /**
         * One attempt only, so the networking layer does not back off and retry; a retry is
         * signalled through a KEEP_TRYING result instead.
         */
        private val OPTIONS = NetworkingRequestOptions(
            exponentialBackoffMaxAttempts = 1,
        )
    }

    /**
     * Joins the server's message and description fields with ". ". Missing fields read as empty,
     * so a null body gives ". ", and {"message":"Bad","description":"x"} gives "Bad. x". Text that
     * is not a JSON object also falls back to ". ".
     */
    private fun getErrorMessage(errorBody: String?): String {
        return try {
            val json = JSONObject(errorBody ?: "{}")
            json.optString("message") + ". " + json.optString("description")
        } catch (exception: Exception) {
            Logger.warn(this, "Could not parse the validation error body.", exception)
            ". "
        }
    }

    private fun hasIdentity(service: Networking): Boolean {
        // Only NetworkingInternal exposes stored headers, so any other Networking is assumed to
        // carry an identity.
        return if (service is NetworkingInternal) {
            // Without stored headers there is nothing to check against.
            val storedHeaders = service.platformHeaders() ?: return true
            // Both header names must be present, but their values are not checked.
            val storedHeaderNames = storedHeaders.map { it.name }
            "Wildlife-Platform-Player-Id" in storedHeaderNames
                    && "Wildlife-Platform-Tenant-Id" in storedHeaderNames
        } else true
    }

    private fun parseResponse(rawBody: String?): ReceiptVerifierResponse? {
        // A null, empty or whitespace-only body gives null, which verify turns into KEEP_TRYING
        // rather than SUCCESS.
        if (rawBody.isNullOrBlank()) return null
        return try {
            gson.fromJson(rawBody, ReceiptVerifierResponse::class.java)
        } catch (exception: Exception) {
            Logger.warn(this, "Could not parse the validation response.", exception)
            null
        }
    }

    suspend fun verify(
        serverAddress: String,
        enabledServices: Set<String>,
        body: ReceiptVerifierBody
    ): ReceiptVerifierResult {
        val networking = networking()
        // Without identity headers nothing is sent, and the caller is told to try again.
        if (!hasIdentity(networking)) {
            Logger.warn(this, "Platform Headers were not found")
            return ReceiptVerifierResult(code = VerifierResultCode.KEEP_TRYING)
        }
        // The services go out as one comma-joined value, so {a, b} becomes enabled_services=a,b,
        // and an empty set sends an empty value.
        val request = NetworkingRequest(
            method = HttpMethod.POST,
            url = serverAddress,
            queryParameters = listOf(
                NetworkingQueryParameter(
                    name = ENABLED_SERVICES_PARAMETER,
                    values = listOf(enabledServices.joinToString(","))
                )
            ),
            body = gson.toJson(body).toByteArray(),
            options = OPTIONS
        )
        // Bridges the callback API into this suspend function by resuming with the outcome's final
        // response.
        val response = suspendCancellableCoroutine { continuation ->
            networking.send(request) { outcome ->
                continuation.resume(outcome.finalResponse)
            }
        }
        // A non-positive status is treated as no server reply, so the request's own error message
        // is kept.
        if (response.statusCode <= 0) {
            Logger.warn(this, "Validation request failed: %s", response.errorMessage)
            return ReceiptVerifierResult(
                code = VerifierResultCode.KEEP_TRYING,
                error = response.errorMessage
            )
        }
        val responseBody = response.body?.toString(Charsets.UTF_8)
        Logger.log(this, "Validation result: code=%d, response=%s", response.statusCode, responseBody)
        return when {
            response.statusCode == 200 -> {
                val parsedResponse = parseResponse(responseBody)
                if (parsedResponse != null) {
                    ReceiptVerifierResult(
                        code = VerifierResultCode.SUCCESS,
                        response = parsedResponse
                    )
                } else {
                    Logger.warn(this, "Could not parse the validation response")
                    ReceiptVerifierResult(code = VerifierResultCode.KEEP_TRYING)
                }
            }
            // Forbidden and server errors are treated as temporary, so the result asks for a retry
            // while still carrying the body's error text.
            response.statusCode == 403 || response.statusCode >= 500 -> {
                val error = getErrorMessage(responseBody)
                Logger.warn(this, error)
                ReceiptVerifierResult(
                    code = VerifierResultCode.KEEP_TRYING,
                    error = error
                )
            }
            else -> {
                // Any other status, including other 4xx codes and non-200 2xx or 3xx codes, is a
                // rejection, and the code is kept in rejectionStatusCode.
                val error = getErrorMessage(responseBody)
                Logger.warn(this, error)
                ReceiptVerifierResult(
                    code = VerifierResultCode.FAILURE,
                    error = error,
                    rejectionStatusCode = response.statusCode
                )
            }
        }
    }
}

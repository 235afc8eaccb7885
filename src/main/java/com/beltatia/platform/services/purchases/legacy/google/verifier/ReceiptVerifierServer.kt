/*
 * Sends a purchase receipt to the remote verifier and folds the HTTP outcome into a
 * ReceiptVerifierResult carrying one of three codes. verify calls the service only when the shared
 * platform headers hold both the player id and the tenant id. A 200 with a body becomes SUCCESS,
 * and a 403 or any 5xx becomes KEEP_TRYING. Any other status becomes FAILURE with that status
 * attached, and any thrown exception also becomes KEEP_TRYING.
 */
package com.beltatia.platform.services.purchases.legacy.google.verifier

import com.eldatec.libs.core.Logger
import com.beltatia.platform.core.PlatformNetworking
import org.json.JSONObject

internal class ReceiptVerifierServer(
    private val verifierService: ReceiptVerifierService = ServiceFactory.receiptVerifierService
) {

    /**
     * Joins the message and description fields of a JSON error body. For example,
     * {"message":"Bad","description":"x"} gives "Bad. x", and a null body or absent fields give ".
     * ". A body that is not JSON makes JSONObject throw, and verify's catch turns that into
     * KEEP_TRYING.
     */
    private fun getErrorMessage(errorBody: String?): String {
        val json = JSONObject(errorBody ?: "{}")
        return json.optString("message") + ". " + json.optString("description")
    }

    suspend fun verify(serverAddress: String, enabledServices: Set<String>, body: ReceiptVerifierBody): ReceiptVerifierResult {
        return try {
            if (PlatformNetworking.platformHeaders.containsKey("Wildlife-Platform-Player-Id") &&
                PlatformNetworking.platformHeaders.containsKey("Wildlife-Platform-Tenant-Id")) {
                // The enabled services go as one comma-joined query value, so {"a","b"} is sent as
                // "a,b".
                val response = verifierService.validateReceipt(
                    serverAddress,
                    mapOf("enabled_services" to enabledServices.joinToString(",")),
                    PlatformNetworking.platformHeaders,
                    body
                )
                val code = response.code()
                val respRes = response.body()
                Logger.log(this, "Validation result: code=%d, response=%s", code, respRes.toString())
                // A 200 with a null body falls into the error branch and, being neither 403 nor
                // 5xx, ends as FAILURE with code 200.
                if (code == 200 && respRes != null) {
                    ReceiptVerifierResult(VerifierResultCode.SUCCESS, respRes)
                } else {
                    val errorBody = response.errorBody()
                    val errorMsg = getErrorMessage(errorBody?.string())
                    // For example, 401 and 404 give FAILURE, while 403, 500 and 503 give
                    // KEEP_TRYING.
                    if (code == 403 || code >= 500) {
                        // Forbidden and Internal Server Errors are retried
                        Logger.warn(this, errorMsg)
                        ReceiptVerifierResult(VerifierResultCode.KEEP_TRYING, errorMessage = errorMsg)
                    } else {
                        // Other errors are reported as failures with their status code
                        Logger.warn(this, errorMsg)
                        ReceiptVerifierResult(VerifierResultCode.FAILURE, errorMessage = errorMsg, errorCode = code)
                    }
                }
            } else {
                // Without the platform headers the receipt is kept for a later attempt
                Logger.warn(this, "Platform Headers were not found")
                ReceiptVerifierResult(VerifierResultCode.KEEP_TRYING)
            }
        } catch (e: Exception) {
            Logger.warn(this, "Exception: %s", e.message)
            ReceiptVerifierResult(VerifierResultCode.KEEP_TRYING)
        }
    }
}

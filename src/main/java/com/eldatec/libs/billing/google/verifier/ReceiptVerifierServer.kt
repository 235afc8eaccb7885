package com.eldatec.libs.billing.google.verifier

import com.eldatec.libs.core.Logger

/**
 * Asks one verification address about a purchase. 200 with a body is SUCCESS (to be checked
 * against its signature), 403 and 5xx or no answer mean KEEP_TRYING, anything else FAILURE.
 */
open class ReceiptVerifierServer(
    private val service: ReceiptVerifierService = ServiceFactory.getReceiptVerifierService(),
) {
    open suspend fun verify(serverAddress: String, body: ReceiptVerifierBody): ReceiptVerifierResult {
        return try {
            val response = service.validateReceipt(serverAddress, body)
            val result = response.body()
            Logger.log(this, "Validation result: code=%d", response.code())
            when {
                response.code() == 200 && result != null -> result.also { it.code = VerifierResultCode.SUCCESS }
                response.code() == 403 || response.code() >= 500 -> ReceiptVerifierResult(VerifierResultCode.KEEP_TRYING)
                else -> ReceiptVerifierResult(VerifierResultCode.FAILURE)
            }
        } catch (e: Exception) {
            Logger.warn(this, "Exception: %s", e.message)
            ReceiptVerifierResult(VerifierResultCode.KEEP_TRYING)
        }
    }
}

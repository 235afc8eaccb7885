/*
 * Runs one receipt verification on a coroutine and routes the outcome either to the listener or to
 * the retry callback. startTask launches server.verify on the given dispatcher. A SUCCESS response
 * has its signature checked before the purchase is filled in and reported valid, a FAILURE is
 * reported invalid, and KEEP_TRYING or any exception goes to onRetry as a RetryInfo. The shared
 * SyncData.finished flag is read after the call returns and is set on SUCCESS and FAILURE, so a
 * result that arrives once the sync was finished elsewhere is dropped.
 */
package com.beltatia.platform.services.purchases.legacy.google.verifier

import com.eldatec.libs.core.Logger
import com.beltatia.platform.api.purchases.ReceiptType
import com.beltatia.platform.services.purchases.google.verifier.Security
import com.beltatia.platform.services.purchases.google.verifier.SyncData
import com.beltatia.platform.services.purchases.legacy.PurchaseErrorType
import com.beltatia.platform.services.purchases.legacy.google.GooglePurchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

/*
* This class encapsulated the sending of the receipt to the verifier via a coroutine
* and the response processing.
*/
internal class ValidateReceiptTask(
    private val server: ReceiptVerifierServer,
    private val serverAddress: String,
    private val enabledServices: Set<String>,
    private val body: ReceiptVerifierBody,
    private val purchase: GooglePurchase,
    private val sync: SyncData,
    private val listener: ReceiptVerifier.ReceiptValidatorListener,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val onRetry: (RetryInfo) -> Unit
) {
    companion object {
        /**
         * Public key material passed to Security.generatePublicKey to check the signatures on
         * verifier responses.
         */
        private const val SECURITY_KEY =
            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAqViqYJBJdZaX4zq0eFzYnYo8RvfdI7tBmk65ova6z8AV5ZLpqDRFj9tPaDc1k8Tetbd+YXPEIAxeG4E3lg/kjkNOyrUVf16bxBlpFJokCE0x7wh/7QENw9OzoMvdeOD0AllKre+oV0yo/BasHQPzzuzkmzXGvPk1t3SOioeWl00N1lfwwJ8vsvaf80OwQJLTkxeZxBBTRogX4fK3e624pYUpboPZhyf4RdWnX1YzLnTmFhxe9EN4Q52KsCLpiMj1UAInoIF51Gp5hE5ht7xxgGoMKvCnjuqKPN98DuUT74R2gtdI88EUuX6Eo1f0vcHgqiMk0UCZmpNlE3Dj+O5RLQIDAQAB"
    }

    /**
     * Holds the job from the latest startTask so that cancelTask can reach it; it stays null until
     * startTask runs.
     */
    private var task: Job? = null

    /**
     * Bundles what onRetry needs to act on a retry: the sync state, the reason, the purchase and
     * the listener to notify.
     */
    inner class RetryInfo(
        val sync: SyncData,
        val errorMessage: String,
        val purchase: GooglePurchase,
        val listener: ReceiptVerifier.ReceiptValidatorListener
    )

    /**
     * Rebuilds the signed string by concatenating the purchase token, sku, signature and the
     * response timestamp, then appends the expire seconds when they are positive. For example,
     * token "t", sku "s", signature "g", timestamp 5 and expire 0 give "tsg5", and expire 9 gives
     * "tsg59". Any exception triggers onRetry and returns false, so the caller also reports the
     * receipt as invalid.
     */
    private fun isSignatureValid(result: ReceiptVerifierResponse): Boolean {
        try {
            val key = Security.generatePublicKey(SECURITY_KEY)
            val mainData = purchase.token + purchase.sku + purchase.signature + result.timestamp
            val pureData = if (result.subscriptionExpireTimestampSec > 0)
                // The timestamp is only added for subscriptions with valid expire timestamps
                    mainData + result.subscriptionExpireTimestampSec
            else mainData
            return Security.verify(key, pureData, result.signature)
        } catch (e: Exception) {
            Logger.warn(this, e)
            onRetry(
                RetryInfo(
                    sync,
                    e.message ?: "Exception_Reading_Signature",
                    purchase,
                    listener
                )
            )
            return false
        }
    }

    /**
     * Does nothing if startTask was never called; otherwise it cancels only the most recently
     * launched job.
     */
    fun cancelTask() {
        task?.cancel()
    }

    fun startTask() {
        // Each call launches a new job in a fresh scope on the dispatcher and overwrites task.
        task = CoroutineScope(dispatcher).launch {
            try {
                // verify turns its own exceptions into KEEP_TRYING, so the catch below mainly sees
                // exceptions thrown while the result is processed, such as from listener calls.
                val result = server.verify(serverAddress, enabledServices, body)
                if (sync.finished) {
                    // Already finished elsewhere, discard the result
                    return@launch
                }
                when (result.code) {
                    VerifierResultCode.SUCCESS -> {
                        // Server call returned a receipt
                        sync.finished = true
                        // A SUCCESS without a response still finishes the sync, but no listener
                        // method is called.
                        result.response?.let { response ->
                            // If the signature is wrong, mark it as invalid and SKIP IT
                            if (isSignatureValid(response)) {
                                // For example, 120 seconds becomes 120000 ms; for
                                // non-subscriptions or non-positive expiries,
                                // subscriptionExpireTime is left untouched.
                                if (purchase.isSubscription && response.subscriptionExpireTimestampSec > 0) {
                                    // Convert seconds to milliseconds
                                    purchase.subscriptionExpireTime =
                                        response.subscriptionExpireTimestampSec * 1000
                                }
                                // The verified fields are copied onto the purchase before
                                // onValidReceipt, so the listener sees them.
                                purchase.freeTrial = response.isFreeTrial
                                purchase.account = response.account
                                purchase.upgraded = response.isUpgraded
                                purchase.cancellationDateTime = response.cancellationDateTime
                                purchase.receiptType = ReceiptType.mapType(response.receiptType)
                                listener.onValidReceipt(purchase)
                            } else {
                                listener.onInvalidReceipt(
                                    purchase, PurchaseErrorType.SIGNATURE_INVALID.errorCode,
                                    "Signature did not match."
                                )
                            }
                        }
                    }

                    VerifierResultCode.KEEP_TRYING -> {
                        // 403, server errors or missing headers: keep trying
                        val msg = result.errorMessage ?: "Internal_Error_Failed_To_Validate"
                        onRetry(RetryInfo(sync, msg, purchase, listener))
                    }

                    VerifierResultCode.FAILURE -> {
                        // Other client errors are final and reported as invalid
                        sync.finished = true
                        listener.onInvalidReceipt(
                            purchase,
                            result.errorCode ?: 0,
                            result.errorMessage
                                ?: "The receipt for ${purchase.orderId} was considered invalid."
                        )
                    }
                }
            } catch (e: Exception) {
                // An exception here is treated as retryable, and sync.finished is not set on this
                // path.
                Logger.warn(this, e)
                val msg = e.message ?: "Internal_Error_Failed_To_Validate"
                onRetry(RetryInfo(sync, msg, purchase, listener))
            }
        }
    }
}

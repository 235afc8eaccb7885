/*
 * Runs one receipt verification request on a coroutine launched on the given dispatcher and turns
 * the server's answer into a listener callback or a retry request. On SUCCESS the response
 * signature is checked first, and the response fields are copied onto the purchase only when it
 * matches. KEEP_TRYING results, thrown exceptions and failures while reading the signature go to
 * onRetry with a RetryInfo that carries the shared SyncData. SUCCESS and FAILURE set
 * sync.finished, and a result that arrives after that flag is set is dropped without any callback.
 */
package com.beltatia.platform.services.purchases.google.verifier

import com.eldatec.libs.core.Logger
import com.beltatia.platform.api.purchases.ReceiptType
import com.beltatia.platform.services.purchases.StoreErrorType
import com.beltatia.platform.services.purchases.google.GooglePurchase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * sync is shared with the caller and with every RetryInfo built here, so its finished flag is seen
 * by later attempts for the same purchase.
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
    private val onRetry: (retryInfo: ValidateReceiptTask.RetryInfo) -> Unit,
) {

    companion object {
        /**
         * Passed to Security.generatePublicKey on every signature check to get the key that the
         * response signature is verified against.
         */
        private const val SECURITY_KEY =
            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAqViqYJBJdZaX4zq0eFzYnYo8RvfdI7tBmk65ova6z8AV5ZLpqDRFj9tPaDc1k8Tetbd+YXPEIAxeG4E3lg/kjkNOyrUVf16bxBlpFJokCE0x7wh/7QENw9OzoMvdeOD0AllKre+oV0yo/BasHQPzzuzkmzXGvPk1t3SOioeWl00N1lfwwJ8vsvaf80OwQJLTkxeZxBBTRogX4fK3e624pYUpboPZhyf4RdWnX1YzLnTmFhxe9EN4Q52KsCLpiMj1UAInoIF51Gp5hE5ht7xxgGoMKvCnjuqKPN98DuUT74R2gtdI88EUuX6Eo1f0vcHgqiMk0UCZmpNlE3Dj+O5RLQIDAQAB"
    }

    /**
     * Inner class, so each instance also keeps a reference to the task that created it.
     */
    inner class RetryInfo(
        val sync: SyncData,
        val errorMessage: String,
        val purchase: GooglePurchase,
        val listener: ReceiptVerifier.ReceiptValidatorListener
    )

    /**
     * Holds only the job from the latest startTask call, and that is the only job cancelTask can
     * reach.
     */
    private var task: Job? = null

    /**
     * Signs token + sku + signature + timestamp, with the expiry appended only when positive; for
     * token "t", sku "s", signature "g", timestamp 100 and expiry 5 the checked string is
     * "tsg1005", and with expiry 0 it is "tsg100".
     */
    private fun isSignatureValid(result: ReceiptVerifierResponse): Boolean {
        return try {
            val key = Security.generatePublicKey(SECURITY_KEY)
            val baseString =
                result.timestamp.let { purchase.token + purchase.sku + purchase.signature + it }
            return Security.verify(
                key,
                if (result.subscriptionExpireTimestampSec > 0) baseString + result.subscriptionExpireTimestampSec else baseString,
                result.signature
            )
        } catch (exception: Exception) {
            // On an exception the method asks for a retry and also returns false, so startTask
            // then reports SIGNATURE_INVALID as well.
            Logger.warn(this, exception)
            onRetry(
                RetryInfo(
                    sync,
                    exception.message ?: "Exception_Reading_Signature",
                    purchase,
                    listener,
                )
            )
            false
        }
    }

    /**
     * Does nothing if startTask has not run yet.
     */
    fun cancelTask() {
        task?.cancel()
    }

    fun startTask() {
        // Each call creates a new scope that is not tied to any lifecycle, so the job stops early
        // only through cancelTask.
        task = CoroutineScope(dispatcher).launch {
            try {
                val result = server.verify(serverAddress, enabledServices, body)
                // Checked after the network call, so a slow response finishes quietly once another
                // path has already set the flag.
                if (sync.finished) {
                    // Validation already finished; stop here.
                    return@launch
                }
                when (result.code) {
                    VerifierResultCode.SUCCESS -> {
                        // Set before the response and signature checks, so a null response or a
                        // bad signature also ends the flow.
                        sync.finished = true
                        val response = result.response
                        // A SUCCESS with no response body makes no listener callback.
                        if (response != null) {
                            if (isSignatureValid(response)) {
                                if (purchase.isSubscription() && response.subscriptionExpireTimestampSec > 0L) {
                                    // Converts seconds to milliseconds, so 1,500 becomes
                                    // 1,500,000.
                                    purchase.subscriptionExpireTime =
                                        response.subscriptionExpireTimestampSec * 1_000
                                }
                                purchase.freeTrial = response.isFreeTrial()
                                purchase.account = response.account
                                purchase.upgraded = response.isUpgraded()
                                purchase.cancellationDateTime = response.cancellationDateTime
                                purchase.receiptType = ReceiptType.mapType(response.receiptType)

                                listener.onValidReceipt(purchase)
                            } else {
                                listener.onInvalidReceipt(
                                    purchase,
                                    StoreErrorType.SIGNATURE_INVALID.errorCode,
                                    "Signature did not match."
                                )
                            }
                        }
                    }
                    VerifierResultCode.KEEP_TRYING -> {
                        val errorMessage = result.errorMessage ?: "Internal_Error_Failed_To_Validate"
                        // sync stays unfinished, so the caller can start another attempt.
                        onRetry(RetryInfo(sync, errorMessage, purchase, listener))
                    }
                    VerifierResultCode.FAILURE -> {
                        sync.finished = true
                        listener.onInvalidReceipt(
                            purchase,
                            result.errorCode ?: 0,
                            result.errorMessage ?: "The receipt for ${purchase.orderId} was considered invalid."
                        )
                    }
                }
            } catch (exception: Exception) {
                // This catch also covers exceptions thrown by the listener callbacks above, and
                // those lead to a retry too.
                Logger.warn(this, exception)
                val message = exception.message ?: "Internal_Error_Failed_To_Validate"
                onRetry(RetryInfo(sync, message, purchase, listener))
            }
        }
    }
}

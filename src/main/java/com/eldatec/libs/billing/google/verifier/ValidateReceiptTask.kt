/*
 * Runs one receipt check against the verifier server on an IO coroutine and routes the answer to a
 * listener or to a retry callback. A SUCCESS answer is accepted only when its signature verifies
 * against the embedded public key; the server's fields are then copied onto the purchase before
 * onValidReceipt. KEEP_TRYING answers, thrown exceptions and errors during signature checking hand
 * a RetryInfo to onRetry, and FAILURE reports an invalid receipt. The SyncData flag marks the
 * check as finished, so a late answer for the same SyncData is ignored.
 */
package com.eldatec.libs.billing.google.verifier

import com.eldatec.libs.billing.ReceiptType
import com.eldatec.libs.billing.google.PurchaseCompat
import com.eldatec.libs.core.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ValidateReceiptTask(
    private val server: ReceiptVerifierServer,
    private val serverAddress: String,
    private val body: ReceiptVerifierBody,
    private val purchase: PurchaseCompat,
    private val sync: SyncData,
    private val listener: ReceiptVerifier.ReceiptValidatorListener,
    private val onRetry: (RetryInfo) -> Unit
) {

    private var task: Job? = null

    /**
     * The signed payload is the token, product id, purchase signature and server timestamp joined
     * together, with the expiry seconds appended only when positive; e.g. an expiry of 0 is left
     * off.
     */
    private fun verifySignature(result: ReceiptVerifierResult): Boolean {
        try {
            val key = Security.generatePublicKey(SECURITY_KEY)
            var payload =
                    purchase.token + purchase.productId + purchase.signature + result.timestamp
            if (result.subscriptionExpireTimestampSec > 0) {
                payload += result.subscriptionExpireTimestampSec.toString()
            }
            return Security.verify(key, payload, result.signature)
        } catch (e: Exception) {
            // When something wrong happens with exception we should keep trying
            Logger.warn(this, e)
            onRetry(RetryInfo(sync, purchase, listener))
            return false
        }
    }

    fun cancelTask() {
        task?.cancel()
    }

    fun startTask() {
        task = CoroutineScope(Dispatchers.IO).launch {
            try {
                val result = server.verify(serverAddress, body)

                // Checked after the network call returns, so an answer that arrives after a task
                // sharing this SyncData has finished is dropped.
                if (sync.finished) {
                    return@launch
                }

                when (result.code) {
                    VerifierResultCode.SUCCESS -> {
                        // Set before the signature check, so a bad signature also ends the check.
                        sync.finished = true
                        if (verifySignature(result)) {
                            if (purchase.isSubscription &&
                                    result.subscriptionExpireTimestampSec > 0) {
                                // The server sends seconds; e.g. 1700000000 becomes 1700000000000
                                // ms.
                                purchase.subscriptionExpireTime =
                                        result.subscriptionExpireTimestampSec * 1000
                            }
                            purchase.isFreeTrial = result.isFreeTrial
                            purchase.account = result.account ?: ""
                            purchase.isUpgraded = result.isUpgraded
                            purchase.cancellationDateTime = result.cancellationDateTime
                            purchase.receiptType = ReceiptType.mapType(result.receiptType)
                            listener.onValidReceipt(purchase)
                        } else {
                            listener.onInvalidReceipt(purchase)
                        }
                    }
                    VerifierResultCode.KEEP_TRYING -> {
                        onRetry(RetryInfo(sync, purchase, listener))
                    }
                    VerifierResultCode.FAILURE -> {
                        sync.finished = true
                        listener.onInvalidReceipt(purchase)
                    }
                }
            } catch (e: Exception) {
                Logger.warn(this, e)
                onRetry(RetryInfo(sync, purchase, listener))
            }
        }
    }

    companion object {
        private const val SECURITY_KEY =
                "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAqViqYJBJdZaX4zq0eFzYnYo8RvfdI7tBmk65ova6z8AV5ZLpqDRFj9tPaDc1k8Tetbd+YXPEIAxeG4E3lg/kjkNOyrUVf16bxBlpFJokCE0x7wh/7QENw9OzoMvdeOD0AllKre+oV0yo/BasHQPzzuzkmzXGvPk1t3SOioeWl00N1lfwwJ8vsvaf80OwQJLTkxeZxBBTRogX4fK3e624pYUpboPZhyf4RdWnX1YzLnTmFhxe9EN4Q52KsCLpiMj1UAInoIF51Gp5hE5ht7xxgGoMKvCnjuqKPN98DuUT74R2gtdI88EUuX6Eo1f0vcHgqiMk0UCZmpNlE3Dj+O5RLQIDAQAB"
    }

    /**
     * Bundles what onRetry needs to start another attempt with the same SyncData, purchase and
     * listener.
     */
    class RetryInfo(
        val sync: SyncData,
        val purchase: PurchaseCompat,
        val listener: ReceiptVerifier.ReceiptValidatorListener
    )
}

/*
 * Verifies Google purchase receipts against a remote server and keeps two JSON string arrays in
 * SharedPreferences: purchases awaiting a result and purchases found valid. verifyReceipt starts a
 * ValidateReceiptTask for the purchase, wrapped in a listener that records the retry count,
 * cancels and forgets the task, updates the stored lists and telemetry, then forwards the outcome.
 * When a task asks for a retry, RetryHelper either runs another attempt with the same wrapped
 * listener or reports an exception once it gives up. Within this class, the stored lists and the
 * task map are changed only through methods synchronized on the instance.
 */
package com.beltatia.platform.services.purchases.google.verifier

import android.content.SharedPreferences
import com.eldatec.libs.core.Logger
import com.beltatia.platform.services.purchases.CustomPlayerIdProvider
import com.beltatia.platform.services.purchases.LocalPayloadManager
import com.beltatia.platform.services.purchases.google.GooglePurchase
import com.beltatia.platform.services.purchases.google.PurchaseMapper
import com.beltatia.platform.services.purchases.google.RetryHelper
import com.beltatia.platform.services.purchases.telemetry.PurchasesTelemetry
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.json.JSONArray
import org.json.JSONException

internal class ReceiptVerifier constructor(
    private val sharedPrefs: SharedPreferences,
    private val server: ReceiptVerifierServer,
    private val fiu: () -> String,
    private val deviceModel: String,
    internal var enabledServices: Set<String>,
    private val adId: String?,
    playerIdProvider: CustomPlayerIdProvider?,
    private val retryHelper: RetryHelper,
    private val purchasesTelemetry: PurchasesTelemetry,
    private val localPayloadManager: LocalPayloadManager,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    /**
     * Keys of the two stored arrays, unverified under SHARED_PREFS_UNVERIFIED_KEY and verified
     * under SHARED_PREFS_VERIFIED_KEY. The suffix is appended to serverAddress on every attempt.
     */
    companion object {
        private const val SERVER_ADDRESS_SUFFIX = "/v4/receipts/google"
        private const val SHARED_PREFS_UNVERIFIED_KEY = "pr"
        private const val SHARED_PREFS_VERIFIED_KEY = "vr"
    }

    private var customPlayerIdProvider: CustomPlayerIdProvider? = null
    private val serverAddress: String

    /**
     * Holds one entry per purchase being verified. verifyReceipt ignores a purchase that already
     * has an entry, and the wrapped listener removes the entry on any outcome.
     */
    val activeTasks: MutableMap<GooglePurchase, ValidateReceiptTask> = mutableMapOf()

    init {
        setCustomPlayerIdProvider(playerIdProvider)
        serverAddress = "https://receipts-verifier.example"
    }

    /**
     * A null provider is replaced by CustomPlayerIdProvider.EMPTY, so customPlayerIdProvider is
     * never null after construction.
     */
    fun setCustomPlayerIdProvider(provider: CustomPlayerIdProvider?) {
        this.customPlayerIdProvider = provider ?: CustomPlayerIdProvider.EMPTY
    }

    /**
     * Duplicates are matched by token, so a second valid result for the same token leaves the
     * stored list unchanged.
     */
    @Synchronized private fun addVerifiedPurchase(purchase: GooglePurchase) {
        val purchases = getVerifiedPurchases()
        purchases.forEach {
            if (it.token == purchase.token) {
                // Dont add item that was already verified
                return
            }
        }
        saveVerifiedPurchases(purchases + purchase)
    }

    /**
     * Unlike the verified list, duplicates here are matched on the exact mapped string. A read or
     * parse failure is logged and the purchase is not stored.
     */
    @Synchronized private fun addUnverifiedPurchase(purchase: GooglePurchase) {
        try {
            val array = JSONArray(sharedPrefs.getString(SHARED_PREFS_UNVERIFIED_KEY, "[]"))
            val newPurchase = PurchaseMapper.mapToString(purchase)
            for (i in 0 until array.length()) {
                if (array.getString(i) == newPurchase) {
                    // Dont add item that was already unverified
                    return
                }
            }
            array.put(newPurchase)
            sharedPrefs.edit().putString(SHARED_PREFS_UNVERIFIED_KEY, array.toString()).apply()
        } catch (e: Exception) {
            Logger.warn(this, e)
        }
    }

    /**
     * Called by a task that wants another attempt. It records telemetry, then lets RetryHelper
     * rerun verifyReceiptAttempt with the task's listener (the wrapper from verifyReceipt). If
     * RetryHelper gives up, that listener gets an exception carrying the last error message.
     */
    private fun retryVerifyReceipt(retryInfo: ValidateReceiptTask.RetryInfo) {
        purchasesTelemetry.sendRVErrorMetric(retryInfo.purchase.id, retryInfo.errorMessage)
        purchasesTelemetry.increasePurchaseFlowMetricRetries(retryInfo.purchase.sku)
        purchasesTelemetry.increaseRVMetricRetries(retryInfo.purchase.id)

        retryHelper.retry(
            operationName = getRetryReceiptValidationOperationName(retryInfo.purchase),
            callback = { verifyReceiptAttempt(retryInfo.purchase, retryInfo.listener) },
            onGiveUp = { retryInfo.listener.onException(Exception(retryInfo.errorMessage)) }
        )
        Logger.log(ReceiptVerifier::class.java, "Scheduling validation retry within %d seconds", retryHelper.getRetryIntervalFromCount(getRetryReceiptValidationOperationName(retryInfo.purchase)))
    }

    /**
     * Keys retry state per purchase id, so retries of different purchases are counted apart; for
     * example, id abc gives validate_receipt:abc.
     */
    private fun getRetryReceiptValidationOperationName(purchase: GooglePurchase): String {
        return "validate_receipt:" + purchase.id
    }

    /**
     * Built anew for each attempt, so fiu, the local payload and the custom player ids are read
     * again on every retry. Price is always sent as an empty string.
     */
    private fun createVerificationBody(purchase: GooglePurchase) =
        ReceiptVerifierBody(
            payload = purchase.developerPayload,
            packageType = purchase.itemType,
            orderId = purchase.orderId,
            providerReceipt = purchase.originalJson,
            packageName = purchase.packageName,
            signature = purchase.signature,
            skuId = purchase.sku,
            productToken = purchase.token,
            price = "",
            currency = purchase.currencyCode,
            installationId = fiu.invoke(),
            adId = adId,
            deviceModel = deviceModel,
            localPayload = localPayloadManager.getMergedPayload(purchase.orderId, purchase.sku),
            customPlayerIds = customPlayerIdProvider?.onCustomPlayerIdRequested()
        )

    /**
     * Entries the mapper cannot turn back into a purchase are skipped. A JSONException, such as a
     * stored value that is not a JSON array, yields an empty list rather than a partial one.
     */
    @Synchronized
    fun getVerifiedPurchases(): List<GooglePurchase> {
        try {
            val result = mutableListOf<GooglePurchase>()
            val verifiedReceiptsJson = JSONArray(sharedPrefs.getString(SHARED_PREFS_VERIFIED_KEY, "[]"))
            for (index in 0 until verifiedReceiptsJson.length()) {
                val verifiedReceiptString = verifiedReceiptsJson.getString(index)
                val verifiedReceiptOrNull = PurchaseMapper.mapFromString(verifiedReceiptString)
                verifiedReceiptOrNull?.let(result::add)
            }
            return result
        } catch (e: JSONException) {
            Logger.warn(this, e)
        }
        return emptyList()
    }

    /**
     * Clears only the verified list; the unverified list stays as it is.
     */
    fun removeAllPurchases() {
        saveVerifiedPurchases(emptyList())
    }

    /**
     * Replaces the whole stored array. apply() updates the in-memory preferences at once and
     * writes to disk in the background.
     */
    @Synchronized private fun saveVerifiedPurchases(purchases: List<GooglePurchase>) {
        try {
            val array = JSONArray()
            for (index in purchases.indices) {
                val purchase = purchases[index]
                val json = PurchaseMapper.mapToString(purchase)
                array.put(json)
            }
            sharedPrefs.edit().putString(SHARED_PREFS_VERIFIED_KEY, array.toString()).apply()
        } catch (e: Exception) {
            Logger.warn(this, e)
        }
    }

    /**
     * A purchase already in activeTasks returns at once with no callback to listener. Otherwise
     * every outcome first records the retry count and stops the task. Invalid and valid results
     * also drop the purchase from the unverified list, and a valid one is stored as verified
     * before listener hears of it.
     */
    fun verifyReceipt(purchase: GooglePurchase, listener: ReceiptValidatorListener) {
        if (activeTasks.containsKey(purchase)) {
            return
        }

        val receiptListener = object : ReceiptValidatorListener {
            override fun onInvalidReceipt(purchase: GooglePurchase, errorCode: Int, errorMessage: String) {
                purchase.validationRetryCount = retryHelper.getCurrentRetryCount(getRetryReceiptValidationOperationName(purchase))
                stopTasksForPurchase(purchase)
                purchasesTelemetry.sendRVErrorMetric(purchase.id, errorMessage)
                removeUnverifiedPurchase(purchase)
                listener.onInvalidReceipt(purchase, errorCode, errorMessage)
            }

            // An exception, including RetryHelper giving up, leaves the purchase in the unverified
            // list.
            override fun onException(exception: Exception) {
                purchase.validationRetryCount = retryHelper.getCurrentRetryCount(getRetryReceiptValidationOperationName(purchase))
                stopTasksForPurchase(purchase)
                listener.onException(exception)
            }

            override fun onValidReceipt(purchase: GooglePurchase) {
                purchase.validationRetryCount = retryHelper.getCurrentRetryCount(getRetryReceiptValidationOperationName(purchase))
                addVerifiedPurchase(purchase)
                stopTasksForPurchase(purchase)
                purchasesTelemetry.sendRVSuccessMetric(purchase.id)
                removeUnverifiedPurchase(purchase)
                listener.onValidReceipt(purchase)
            }
        }
        retryHelper.resetWaitTime(operationName = getRetryReceiptValidationOperationName(purchase))
        verifyReceiptAttempt(purchase, receiptListener)
    }

    /**
     * Shared by the first attempt and every retry, and marks the purchase unverified each time.
     * enabledServices is read here, so changing it affects later retries.
     */
    private fun verifyReceiptAttempt(purchase: GooglePurchase, listener: ReceiptValidatorListener) {
        Logger.log(this, "Verifying purchase: %s", purchase)
        purchasesTelemetry.prepareRVMetric(purchase.id)
        addUnverifiedPurchase(purchase)
        val task = ValidateReceiptTask(
            server = server,
            serverAddress = serverAddress + SERVER_ADDRESS_SUFFIX,
            enabledServices = enabledServices,
            body = createVerificationBody(purchase),
            purchase = purchase,
            sync = SyncData(),
            listener = listener,
            dispatcher = dispatcher,
            onRetry = this::retryVerifyReceipt
        )
        startTaskForPurchase(purchase, task)
    }

    @Synchronized private fun removeUnverifiedPurchase(purchase: GooglePurchase) {
        try {
            val array = JSONArray(sharedPrefs.getString(SHARED_PREFS_UNVERIFIED_KEY, "[]"))
            val newArray = JSONArray()
            val newPurchase = PurchaseMapper.mapToString(purchase)
            for (i in 0 until array.length()) {
                val p = array.getString(i)
                if (p != newPurchase) {
                    newArray.put(p)
                }
            }
            sharedPrefs.edit().putString(SHARED_PREFS_UNVERIFIED_KEY, newArray.toString()).apply()
        } catch (e: Exception) {
            Logger.warn(this, e)
        }
    }

    /**
     * A retry's new task overwrites the earlier entry for the same purchase, and the task is
     * started while the lock is held.
     */
    @Synchronized private fun startTaskForPurchase(purchase: GooglePurchase, task: ValidateReceiptTask) {
        activeTasks[purchase] = task
        task.startTask()
    }

    @Synchronized private fun stopTasksForPurchase(purchase: GooglePurchase) {
        val task = activeTasks.remove(purchase)
        task?.cancelTask()
    }

    interface ReceiptValidatorListener {
        fun onInvalidReceipt(purchase: GooglePurchase, errorCode: Int, errorMessage: String)

        fun onException(exception: Exception)

        fun onValidReceipt(purchase: GooglePurchase)
    }
}

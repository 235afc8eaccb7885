/*
 * Verifies purchases against one or more receipt servers and keeps two purchase lists as JSON
 * string arrays in private shared preferences: purchases awaiting verification and purchases
 * already verified. The public verifyReceipt skips purchases that already have tasks. It wraps the
 * caller's listener so that a result updates both lists and cancels the purchase's tasks, then
 * starts one ValidateReceiptTask per server address. Those tasks share a SyncData object, and once
 * every server has failed, a timer restarts verification with a doubled delay. Tasks stay in
 * activeTasks until a result arrives or stopVerifier cancels them.
 */
package com.eldatec.libs.billing.google.verifier

import android.content.Context
import com.eldatec.libs.billing.CustomPlayerIdProvider
import com.eldatec.libs.billing.PayloadBuilder
import com.eldatec.libs.billing.google.PurchaseCompat
import com.eldatec.libs.billing.google.PurchaseMapper
import com.eldatec.libs.core.Logger
import java.util.Timer
import java.util.TimerTask
import kotlin.math.min
import org.json.JSONArray
import org.json.JSONException

/**
 * adId is read each time a request body is built, so assigning it later affects only verifications
 * or retries started afterwards.
 */
class ReceiptVerifier(context: Context, private val server: ReceiptVerifierServer, private val fiu: String, private val deviceModel: String, private val debug: Boolean, var adId: String?, playerIdProvider: CustomPlayerIdProvider?) {

    private val sharedPrefs = context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * A non-null system property replaces the whole list with that single address. Otherwise the
     * debug flag selects between two addresses. Each task appends SERVER_ADDRESS_SUFFIX to its
     * address.
     */
    private val serversAddresses = System.getProperty(RECEIPTS_URL_PROPERTY)?.let { arrayOf(it) } ?: when {
        debug -> arrayOf("https://receipts-verifier.staging.example")
        else -> arrayOf("https://receipts-verifier.example")
    }

    /**
     * Maps each purchase under verification to its tasks, one per server address; within this
     * class entries are removed only by stopTasksForPurchase.
     */
    val activeTasks = mutableMapOf<PurchaseCompat, List<ValidateReceiptTask>>()

    private var customPlayerIdProvider: CustomPlayerIdProvider? = null

    private var payloadBuilder: PayloadBuilder = PayloadBuilder.EMPTY

    init {
        setCustomPlayerIdProvider(playerIdProvider)
    }

    /**
     * Appends the serialized purchase unless an identical string is already stored, so repeated
     * calls leave one entry. As in the other storage methods, a failure is rethrown wrapped in
     * RuntimeException in debug builds and only logged otherwise.
     */
    @Synchronized
    private fun addUnverifiedPurchase(purchase: PurchaseCompat) {
        try {
            val purchases = JSONArray(sharedPrefs.getString(SHARED_PREFS_UNVERIFIED_KEY, "[]"))
            val newPurchase = PurchaseMapper.mapToString(purchase)

            for (i in 0 until purchases.length()) {
                val oldPurchase = purchases.getString(i)

                if (oldPurchase == newPurchase) {
                    return
                }
            }

            purchases.put(newPurchase)

            sharedPrefs.edit().putString(SHARED_PREFS_UNVERIFIED_KEY, purchases.toString()).apply()
        } catch (e: Exception) {
            if (debug) {
                throw RuntimeException(e)
            }

            Logger.warn(this, e)
        }
    }

    /**
     * Deduplicates by token rather than by the full serialized form; the nested synchronized read
     * is allowed because the lock on this instance is reentrant.
     */
    @Synchronized
    private fun addVerifiedPurchase(purchase: PurchaseCompat) {
        val purchases = getVerifiedPurchases()

        for (oldPurchase in purchases) {
            if (oldPurchase.token == purchase.token) {
                return
            }
        }

        saveVerifiedPurchases(purchases + purchase)
    }

    private fun createVerificationBody(purchase: PurchaseCompat): ReceiptVerifierBody {
        // An empty payload map is sent as null, just like a builder that returns null.
        val payloadMap = payloadBuilder.onPayloadRequested()?.let {
            if (it.isEmpty()) null else it
        }

        val customPlayerId = customPlayerIdProvider?.onCustomPlayerIdRequested()

        return ReceiptVerifierBody(purchase.developerPayload, purchase.itemType, purchase.orderId, purchase.originalJson, purchase.packageName, purchase.signature, purchase.productId, purchase.token, purchase.currencyCode, "", fiu, adId, deviceModel, payloadMap, customPlayerId)
    }

    /**
     * Keeps every stored entry whose string differs from the serialized purchase; if none matches,
     * the array is written back unchanged.
     */
    @Synchronized
    private fun removeUnverifiedPurchase(purchase: PurchaseCompat) {
        try {
            val purchases = JSONArray(sharedPrefs.getString(SHARED_PREFS_UNVERIFIED_KEY, "[]"))
            val purchasesWithoutThisPurchase = JSONArray()

            val purchaseToRemove = PurchaseMapper.mapToString(purchase)

            for (i in 0 until purchases.length()) {
                val thisPurchase = purchases.getString(i)

                if (thisPurchase != purchaseToRemove) {
                    purchasesWithoutThisPurchase.put(thisPurchase)
                }
            }

            sharedPrefs.edit().putString(SHARED_PREFS_UNVERIFIED_KEY, purchasesWithoutThisPurchase.toString()).apply()
        } catch (e: Exception) {
            if (debug) {
                throw RuntimeException(e)
            }

            Logger.warn(this, e)
        }
    }

    /**
     * Passed to every task as its retry callback. Each call increments the failCount in the shared
     * SyncData, and only the call that brings it to the number of addresses schedules a retry:
     * with two servers, the second failure does.
     */
    private fun retryVerifyReceipt(retryInfo: ValidateReceiptTask.RetryInfo) {
        synchronized(retryInfo.sync) {
            retryInfo.sync.failCount++

            if (retryInfo.sync.failCount == serversAddresses.size) {
                // Retry scheduling using exponential back-off with a max of 32s
                val secondsToRetry = min(retryInfo.sync.secondsToRetry * 2, 32)
                // Starting from the public call's 1 second, the delays run 2, 4, 8, 16, 32 and
                // then stay at 32. The timer calls the internal overload, which creates a new
                // SyncData and so restarts failCount at zero.
                Timer().schedule(object : TimerTask() {
                    override fun run() {
                        verifyReceipt(retryInfo.purchase, retryInfo.listener, secondsToRetry)
                    }
                }, (secondsToRetry * 1000).toLong())
                Logger.log(ReceiptVerifier::class.java, "Scheduling validation retry within %d seconds", secondsToRetry)
            }
        }
    }

    /**
     * Overwrites the entire verified list with the given purchases.
     */
    @Synchronized
    private fun saveVerifiedPurchases(purchases: List<PurchaseCompat>) {
        try {
            val jsonArray = JSONArray()

            for (purchase in purchases) {
                jsonArray.put(PurchaseMapper.mapToString(purchase))
            }

            sharedPrefs.edit().putString(SHARED_PREFS_VERIFIED_KEY, jsonArray.toString()).apply()
        } catch (e: Exception) {
            if (debug) {
                throw RuntimeException(e)
            }

            Logger.warn(this, e)
        }
    }

    /**
     * put replaces any list already stored for the purchase, as happens when a retry restarts
     * verification.
     */
    @Synchronized
    private fun startTasksForPurchase(purchase: PurchaseCompat, tasks: List<ValidateReceiptTask>) {
        activeTasks.put(purchase, tasks)

        for (task in tasks) {
            task.startTask()
        }
    }

    @Synchronized
    private fun stopTasksForPurchase(purchase: PurchaseCompat) {
        val tasks = activeTasks.remove(purchase)

        tasks?.forEach { it.cancelTask() }
    }

    /**
     * Entries that the mapper returns as null are skipped. Only a JSONException from the stored
     * array is caught, which yields an empty list outside debug builds.
     */
    @Synchronized
    fun getVerifiedPurchases(): List<PurchaseCompat> {
        return try {
            val purchases = mutableListOf<PurchaseCompat>()

            val retrievedPurchases = JSONArray(sharedPrefs.getString(SHARED_PREFS_VERIFIED_KEY, "[]"))

            for (i in 0 until retrievedPurchases.length()) {
                PurchaseMapper.mapFromString(retrievedPurchases.getString(i))?.also {
                    purchases.add(it)
                }
            }

            purchases
        } catch (e: JSONException) {
            if (debug) {
                throw RuntimeException(e)
            }

            Logger.warn(this, e)
            listOf()
        }
    }

    /**
     * Clears only the verified list; the unverified list is left as it is.
     */
    fun removeAllPurchases() {
        saveVerifiedPurchases(listOf())
    }

    /**
     * Storage is rewritten only when at least one subscription was removed.
     */
    @Synchronized
    fun removeAllSubscriptions() {
        val purchases = getVerifiedPurchases().toMutableList()

        var foundSubscription = false

        val iterator = purchases.iterator()

        while (iterator.hasNext()) {
            val purchase = iterator.next()
            if (purchase.isSubscription) {
                iterator.remove()
                foundSubscription = true
            }
        }

        if (foundSubscription) {
            saveVerifiedPurchases(purchases)
        }
    }

    /**
     * Matches by PurchaseCompat equality, unlike addVerifiedPurchase, which compares tokens; the
     * list is saved even when nothing matched.
     */
    @Synchronized
    fun removeVerifiedPurchase(purchase: PurchaseCompat) {
        val purchases = getVerifiedPurchases().toMutableList()

        purchases.remove(purchase)
        saveVerifiedPurchases(purchases.toList())
    }

    fun setCustomPlayerIdProvider(playerIdProvider: CustomPlayerIdProvider?) {
        customPlayerIdProvider = playerIdProvider ?: CustomPlayerIdProvider.EMPTY
    }

    fun setPayloadBuilder(builder: PayloadBuilder?) {
        this.payloadBuilder = builder ?: PayloadBuilder.EMPTY
    }

    @Synchronized
    fun stopVerifier() {
        // Iterates over a copy of the keys because stopTasksForPurchase removes entries from
        // activeTasks during the loop.
        for (purchase in activeTasks.keys.toList()) {
            stopTasksForPurchase(purchase)
        }
    }

    /**
     * A purchase that already has tasks is ignored, and the listener passed with it is never
     * called.
     */
    fun verifyReceipt(purchase: PurchaseCompat, listener: ReceiptValidatorListener) {
        if (!activeTasks.containsKey(purchase)) {
            verifyReceipt(purchase, object : ReceiptValidatorListener {

                override fun onException(e: Exception) {
                    listener.onException(e)
                }

                // An invalid purchase leaves the unverified list without being added to the
                // verified one.
                override fun onInvalidReceipt(purchase: PurchaseCompat) {
                    stopTasksForPurchase(purchase)
                    removeUnverifiedPurchase(purchase)
                    listener.onInvalidReceipt(purchase)
                }

                override fun onValidReceipt(purchase: PurchaseCompat) {
                    // The purchase is stored as verified before its tasks are cancelled and it is
                    // dropped from the unverified list; only then is the caller notified.
                    addVerifiedPurchase(purchase)

                    stopTasksForPurchase(purchase)
                    removeUnverifiedPurchase(purchase)
                    listener.onValidReceipt(purchase)
                }

            }, 1)
        }
    }

    /**
     * Also the entry point for timer retries, which bypass the active-task check. The purchase is
     * recorded as unverified first. Every task built here shares one SyncData and the same
     * listener, but each gets its own freshly built request body.
     */
    internal fun verifyReceipt(purchase: PurchaseCompat, listener: ReceiptValidatorListener, secondsToRetry: Int) {
        Logger.log(this, "Verifying purchase: %s", purchase)
        addUnverifiedPurchase(purchase)

        val sync = SyncData()
        sync.secondsToRetry = secondsToRetry

        val tasks = mutableListOf<ValidateReceiptTask>()

        for (serverAddress in serversAddresses) {
            tasks.add(ValidateReceiptTask(server, "$serverAddress${SERVER_ADDRESS_SUFFIX}", createVerificationBody(purchase), purchase, sync, listener, this::retryVerifyReceipt))
        }

        startTasksForPurchase(purchase, tasks)
    }

    /**
     * Receives the outcome of a verification; PurchaseVerifier and the wrapper created in
     * verifyReceipt implement it.
     */
    interface ReceiptValidatorListener {

        fun onException(e: Exception)

        fun onInvalidReceipt(purchase: PurchaseCompat)

        fun onValidReceipt(purchase: PurchaseCompat)

    }

    companion object {
        private const val SERVER_ADDRESS_SUFFIX = "/v4/google_receipt"

        /**
         * System property that replaces the verification server addresses (tests point it at a
         * loopback server).
         */
        const val RECEIPTS_URL_PROPERTY = "billing.receipts.url"
        private const val SHARED_PREFS_NAME = "gbrvpp"
        private const val SHARED_PREFS_UNVERIFIED_KEY = "pr"
        private const val SHARED_PREFS_VERIFIED_KEY = "vr"
    }

}

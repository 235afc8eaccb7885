package com.beltatia.platform.services.purchases.telemetry

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.beltatia.platform.api.telemetry.Telemetry
import com.beltatia.platform.api.telemetry.TelemetryError
import com.beltatia.platform.api.telemetry.TelemetryHistogram
import com.beltatia.platform.core.telemetry.TelemetryMetric
import com.beltatia.platform.services.purchases.PurchasesLog
import com.beltatia.platform.services.purchases.StoreErrorType
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap

/**
 * Records purchase related metrics through the attached telemetry instance.
 *
 * Pending metrics are kept in a local cache persisted in the shared preferences.
 */
class PurchasesTelemetry(private val sharedPreferences: SharedPreferences, private val gson: Gson, private val telemetry: Telemetry?) {

    //region Variables

    private var metrics: MutableMap<String, TelemetryMetric> = mutableMapOf() // Metrics cache

    companion object {
        const val LOAD_SKUS_METRIC_IDENTIFIER = "LOAD_SKUS"
        const val QUERY_PURCHASES_METRIC_IDENTIFIER = "QUERY_PURCHASES"
        const val SKU_LOAD_DURATION_METRIC = "wildlife.platform.sdk.purchases.sku.load_duration"
        const val PURCHASE_FLOW_DURATION_METRIC = "wildlife.platform.sdk.purchases.flow_duration"
        const val QUERY_PURCHASES_DURATION_METRIC = "wildlife.platform.sdk.purchases.query.purchases.duration"
        const val RV_REQUEST_DURATION_METRIC = "wildlife.platform.sdk.purchases.receipts_verifier.request_duration"

        const val METRICS_DATA_KEY = "PURCHASES_TELEMETRY_DATA_KEY"

        // Bounds in ms, shared by the receipts verifier, product load and query purchases
        // histograms.
        private val LATENCY_BOUNDS = listOf(
            10.0,
            25.0,
            50.0,
            100.0,
            200.0,
            300.0,
            400.0,
            500.0,
            600.0,
            700.0,
            800.0,
            900.0,
            1000.0,
            1100.0,
            1200.0,
            1300.0,
            1400.0,
            1500.0,
            2000.0,
            2500.0,
            3000.0,
            5000.0,
            7500.0,
            10000.0
        )

        // Bounds in ms from 1 s to 1000 s, much wider than LATENCY_BOUNDS, because the flow
        // duration runs from the Buy button to the purchase result.
        private val PURCHASE_FLOW_BOUNDS = listOf(
            1000.0,
            2000.0,
            3000.0,
            5000.0,
            10000.0,
            15000.0,
            25000.0,
            50000.0,
            75000.0,
            100000.0,
            200000.0,
            300000.0,
            400000.0,
            500000.0,
            1000000.0
        )
    }

    //endregion

    //region Public Functions

    /**
     * Prepares the telemetry to send the metric to load the products.
     */
    fun prepareLoadProductMetric() {
        // Not saved to preferences here; this entry is persisted only when another call saves the
        // whole map.
        metrics[LOAD_SKUS_METRIC_IDENTIFIER] = TelemetryMetric(ConcurrentHashMap(), System.currentTimeMillis())
    }

    /**
     * Prepares the telemetry to send the metric to purchase.
     *
     * @param sku product identifier.
     */
    fun preparePurchaseFlowMetric(sku: String) {
        // Skus share one map with the fixed identifiers and transaction ids, so every key must be
        // distinct across all four flows.
        metrics[sku] = TelemetryMetric(ConcurrentHashMap(), System.currentTimeMillis())
        saveMetricsCache()
    }

    /**
     * Prepares the telemetry to send the metric to query purchases.
     */
    fun prepareQueryPurchasesMetric() {
        // Not saved to preferences here; this entry is persisted only when another call saves the
        // whole map.
        metrics[QUERY_PURCHASES_METRIC_IDENTIFIER] = TelemetryMetric(ConcurrentHashMap(), System.currentTimeMillis())
    }

    /**
     * Adds a retry to the prepared load products metric, if there is one.
     */
    fun increaseLoadProductMetricRetries() {
        // Does nothing when no load products metric has been prepared.
        val metric = metrics[LOAD_SKUS_METRIC_IDENTIFIER] ?: return
        metric.retries++
    }


    /**
     * Adds a retry to the prepared purchase metric, if there is one, and saves the cache.
     * @param sku product identifier.
     */
    fun increasePurchaseFlowMetricRetries(sku: String) {
        val metric = metrics[sku] ?: return
        metric.retries++
        saveMetricsCache()
    }

    /**
     * Sends Success load products metric.
     *
     * @param skuCount number of invalid products.
     */
    fun sendLoadProductSuccessMetric(skuCount: Int) {
        sendLoadProductMetric(
            mapOf(
                "success" to "true",
                "invalid_skus_count" to reduceNumberCardinality(skuCount)
            )
        )
    }

    /**
     * Sends Error load products metric.
     *
     * @param errorMessage Load product error reason.
     * @param skuCount number of invalid products.
     */
    fun sendLoadProductErrorMetric(errorMessage: String, skuCount: Int) {
        sendLoadProductMetric(
            mapOf(
                "success" to "false",
                "invalid_skus_count" to reduceNumberCardinality(skuCount),
                "error_reason" to errorMessage,
            )
        )
    }

    /**
     * Sends Success purchase metric.
     *
     * @param sku product identifier
     */
    fun sendPurchaseFlowSuccessMetric(sku: String) {
        sendPurchaseFlowMetric(
            sku,
            mapOf(
                "success" to "true",
            )
        )
    }

    /**
     * Sends Error purchase metric.
     *
     * @param sku product identifier
     * @param errorMessage name of the StoreErrorType.
     */
    fun sendPurchaseFlowErrorMetric(sku: String, errorMessage: String) {
        sendPurchaseFlowMetric(
            sku,
            mapOf(
                "success" to "false",
                "error_reason" to getPurchaseFlowErrorMessage(StoreErrorType.valueOf(errorMessage))
            )
        )
    }

    /**
     * Sends Error query purchase metric with the specified error reason.
     *
     * @param errorMessage Query purchases error reason.
     */
    fun sendQueryPurchasesErrorMetric(errorMessage: String) {
        sendQueryPurchasesMetric(
            mapOf(
                "success" to "false",
                "error_reason" to errorMessage
            )
        )
    }

    /**
     * Sends Success query purchase metric with the specified amount of purchases.
     *
     * @param purchaseCount Amount of purchases to be recorded in the metric.
     */
    fun sendQueryPurchasesSuccessMetric(purchaseCount: Int) {
        sendQueryPurchasesMetric(
            mapOf(
                "success" to "true",
                "purchases_count" to reduceNumberCardinality(purchaseCount)
            )
        )
    }

    /**
     * Prepares the telemetry to send the metric to RV, keeping the retries of a previous metric.
     *
     * @param transactionId of receipt
     */
    fun prepareRVMetric(transactionId: String) {
        // Keeps the retry count of an existing entry for this transaction but restarts its
        // timestamp, so the duration covers only the latest request.
        var retryCount = 0
        metrics[transactionId]?.let { retryCount = it.retries }
        metrics[transactionId] = TelemetryMetric(ConcurrentHashMap(), System.currentTimeMillis(), retryCount)
        saveMetricsCache()
    }

    /**
     * Adds a retry to the prepared RV metric, if there is one, and saves the cache.
     *
     * @param transactionId of receipt
     */
    fun increaseRVMetricRetries(transactionId: String) {
        val metric = metrics[transactionId] ?: return
        metric.retries++
        saveMetricsCache()
    }

    /**
     * Sends Success RV request metric.
     *
     * @param transactionId of receipt
     */
    fun sendRVSuccessMetric(transactionId: String) {
        sendRVMetric(
            transactionId,
            mapOf(
                "success" to "true"
            )
        )
    }

    /**
     * Sends Error RV request metric.
     *
     * @param transactionId of receipt
     * @param errorMessage RV request error message
     */
    fun sendRVErrorMetric(transactionId: String, errorMessage: String) {
        sendRVMetric(
            transactionId,
            mapOf(
                "success" to "false",
                "error_reason" to errorMessage
            )
        )
    }


    //endregion

    //region Private Functions
    init {
        // Runs after the metrics initializer above, so the cache loaded from preferences replaces
        // the empty map.
        loadMetricsCache()
    }

    /**
     * Maps the error name to the actual error message.
     */
    private fun getPurchaseFlowErrorMessage(errorName: StoreErrorType): String {
        return when (errorName) {
            StoreErrorType.USER_CANCELED -> "UserCancelled"
            StoreErrorType.PURCHASE_PENDING -> "PurchasePending"
            StoreErrorType.RECEIPT_FAILED_TO_VALIDATE -> "ReceiptValidationFailed"
            StoreErrorType.RECEIPT_INVALID -> "InvalidReceipt"
            else -> "PaymentFailed"
        }
    }

    /**
     * Helper method to create a histogram from the provided name.
     *
     * @param service current telemetry class.
     * @param name Metric name identifier to determine which metric is sent
     *
     * @return the correct histogram.
     */
    private fun histogram(service: Telemetry, name: String): TelemetryHistogram {
        return when (name) {
            PURCHASE_FLOW_DURATION_METRIC -> service.metrics.createHistogram(
                name,
                "Duration from activating the Buy button to a purchase result",
                "ms",
                explicitBounds = PURCHASE_FLOW_BOUNDS
            )
            RV_REQUEST_DURATION_METRIC -> service.metrics.createHistogram(
                name,
                "Latency for calls to Receipts Verifier",
                "ms",
                explicitBounds = LATENCY_BOUNDS
            )
            SKU_LOAD_DURATION_METRIC -> service.metrics.createHistogram(
                name,
                "Latency for fetching products from the Apple/Google stores",
                "ms",
                explicitBounds = LATENCY_BOUNDS
            )
            else -> service.metrics.createHistogram(
                name,
                "Duration for querying purchases from the Google store",
                "ms",
                explicitBounds = LATENCY_BOUNDS
            )
        }
    }

    /**
     * Records the time elapsed since the metric was prepared in the histogram with the given name.
     *
     * @param metricName Metric name identifier to determine which metric is sent.
     * @param metric TelemetryMetric instance to send.
     */
    private fun sendMetric(metricName: String, metric: TelemetryMetric) {
        // With no telemetry attached, nothing is recorded and no error is raised.
        val telemetry = this.telemetry ?: return

        // Elapsed time since prepare. For example, a start at 1000 and a current time of 1350 give
        // 350.0 ms, which lands between the 300 and 400 bounds of LATENCY_BOUNDS.
        val durationMillis = (System.currentTimeMillis() - metric.initialTimestamp).toDouble()

        try {
            histogram(telemetry, metricName).observe(durationMillis, metric.tags)
        } catch (e: TelemetryError) {
            PurchasesLog.e("Could not record $metricName.", e);
            return
        }
        return
    }

    /**
     * Loads the telemetry metrics cache specifying the corresponding type.
     * Falls back to an empty cache when nothing valid is stored.
     */
    private fun loadMetricsCache() {
        try {
            val dataType: Type = object : TypeToken<MutableMap<String, TelemetryMetric>>() {}.type
            val metricsString: String? = sharedPreferences.getString(METRICS_DATA_KEY, "")
            // Any failure while reading or parsing falls back to an empty cache, and the stored
            // value is overwritten so the same bad data is not parsed again on the next start.
            metrics = gson.fromJson<MutableMap<String, TelemetryMetric>>(metricsString, dataType) ?: mutableMapOf()
        } catch (exception: Exception) {
            metrics = mutableMapOf()
            saveMetricsCache()
        }
    }

    /**
     * Saves the metrics cache to the shared preferences. It is save as a JSON String.
     */
    private fun saveMetricsCache() {
        val editor = sharedPreferences.edit()
        // Serializes a snapshot copy of the map, so the JSON reflects the entries present at this
        // moment; every save writes the whole map, including load and query entries that were
        // never saved on their own.
        editor.putString(METRICS_DATA_KEY, gson.toJson(metrics.toMap()))
        editor.apply()
    }

    /**
     * Reduces the amount of number cardinality to ranges in order to generate tags.
     *
     * E.g. value of "5" would return "5-9".
     *
     * @param value given number.
     */
    private fun reduceNumberCardinality(value: Int): String {
        // Buckets are half-open ranges: 4 gives "4", 5 gives "5-9" and 99 gives "50-99". Negative
        // values also fall through to "100+".
        return when (value) {
            in 0 until 5 -> value.toString()
            in 5 until 10 -> "5-9"
            in 10 until 20 -> "10-19"
            in 20 until 50 -> "20-49"
            in 50 until 100 -> "50-99"
            else -> "100+"
        }
    }

    /**
     * Sends the load product metric with the provided tags and its retry attempts.
     *
     * @param tags to provide.
     */
    private fun sendLoadProductMetric(tags: Map<String, String>) {
        // With no prepared entry, a fresh metric is created with the current time, so the recorded
        // duration is close to 0 ms and retry_attempts is "0".
        val metric = metrics[LOAD_SKUS_METRIC_IDENTIFIER] ?: TelemetryMetric(ConcurrentHashMap(), System.currentTimeMillis())
        // Tags left from an earlier send of the same entry are cleared first, so only the given
        // tags and the retry bucket are recorded.
        metric.tags.clear()
        metric.tags.putAll(tags)
        metric.tags.put("retry_attempts", reduceNumberCardinality(metric.retries))
        sendMetric(SKU_LOAD_DURATION_METRIC, metric)
    }

    /**
     * Sends the purchase flow metric with the given identifier, which should be the sku,
     * adding the specified tags and its retry attempts.
     *
     * @param id metric identifier.
     * @param tags to provide.
     */
    private fun sendPurchaseFlowMetric(id: String, tags: Map<String, String>) {
        val metric = metrics[id] ?: TelemetryMetric(ConcurrentHashMap(), System.currentTimeMillis())
        metric.tags.clear()
        metric.tags.putAll(tags)
        metric.tags.put("retry_attempts", reduceNumberCardinality(metric.retries))
        sendMetric(PURCHASE_FLOW_DURATION_METRIC, metric)
    }

    /**
     * Sends the query purchases metric adding the specified tags.
     *
     * @param tags to provide.
     */
    private fun sendQueryPurchasesMetric(tags: Map<String, String>) {
        // Unlike the other flows, no retry_attempts tag is added, because query purchases has no
        // retry counter.
        val metric = metrics[QUERY_PURCHASES_METRIC_IDENTIFIER] ?: TelemetryMetric(ConcurrentHashMap(), System.currentTimeMillis())
        metric.tags.clear()
        metric.tags.putAll(tags)
        sendMetric(QUERY_PURCHASES_DURATION_METRIC, metric)
    }

    /**
     * Sends the RV metric with the given identifier, which should be the transactionId,
     * adding the specified tags and its retry attempts.
     *
     * @param id metric identifier.
     * @param tags to provide.
     */
    private fun sendRVMetric(id: String, tags: Map<String, String>) {
        val metric = metrics[id] ?: TelemetryMetric(ConcurrentHashMap(), System.currentTimeMillis())
        metric.tags.clear()
        metric.tags.putAll(tags)
        metric.tags.put("retry_attempts", reduceNumberCardinality(metric.retries))
        sendMetric(RV_REQUEST_DURATION_METRIC, metric)
    }
    //endregion
}

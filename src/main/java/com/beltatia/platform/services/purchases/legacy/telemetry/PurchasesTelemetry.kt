/*
 * Measures how long purchase operations take and reports the durations as Telemetry histograms.
 * These operations are product loading, receipt verification requests, the purchase flow and
 * purchase queries. A prepare call stores a TelemetryMetric holding the start time in the metrics
 * map. Increase calls bump its retry count, and a success or error send call tags the metric and
 * observes the time elapsed since the start. Purchase-flow entries are keyed by sku and
 * verification entries by transaction id, and the map is loaded from SharedPreferences as JSON on
 * construction and saved when those entries are prepared or retried.
 */
package com.beltatia.platform.services.purchases.legacy.telemetry

import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.beltatia.platform.core.telemetry.TelemetryMetric
import com.beltatia.platform.core.telemetry.legacy.Telemetry
import com.beltatia.platform.services.purchases.legacy.PurchaseErrorType
import java.util.concurrent.ConcurrentHashMap

internal class PurchasesTelemetry(
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson,
) {
    /**
     * In-memory cache of timings in progress, keyed by LOAD_SKUS_METRIC_IDENTIFIER,
     * QUERY_PURCHASES_METRIC_IDENTIFIER, a sku or a transaction id. Send calls read entries but
     * never remove them.
     */
    private var metrics = mutableMapOf<String, TelemetryMetric>()

    /**
     * Runs in the constructor, so entries saved by an earlier instance, such as a purchase flow
     * prepared before, are available to the increase and send calls.
     */
    init {
        loadMetricsCache()
    }

    /**
     * Maps a purchase error type to one of a small set of reported error messages;
     * every other type is reported as "PaymentFailed".
     */
    private fun getPurchaseFlowErrorMessage(errorName: PurchaseErrorType): String {
        return when (errorName) {
            PurchaseErrorType.USER_CANCELED -> "UserCancelled"
            PurchaseErrorType.PURCHASE_PENDING -> "PurchasePending"
            PurchaseErrorType.RECEIPT_FAILED_TO_VALIDATE -> "ReceiptValidationFailed"
            PurchaseErrorType.RECEIPT_INVALID -> "InvalidReceipt"
            else -> "PaymentFailed"
        }
    }

    private fun loadMetricsCache() {
        // Any exception while reading or parsing the stored JSON replaces the cache with an empty
        // map and overwrites the stored value with it.
        try {
            val type = MetricsCacheTypeToken().type
            val json = sharedPreferences.getString(METRICS_DATA_KEY, "")
            metrics = gson.fromJson(json, type)
        } catch (e: Exception) {
            metrics = mutableMapOf()
            saveMetricsCache()
        }
    }

    /**
     * Buckets counts into a few labels to keep tag values few. 0 to 4 pass through as themselves,
     * 7 becomes "5-9", 35 becomes "20-49", and 150 becomes "100+".
     */
    private fun reduceNumberCardinality(input: Int): String {
        return when (input) {
            in 0..4 -> input.toString()
            in 5..9 -> "5-9"
            in 10..19 -> "10-19"
            in 20..49 -> "20-49"
            in 50..99 -> "50-99"
            else -> "100+"
        }
    }

    /**
     * Registers the telemetry histograms that will be used by the purchases feature.
     *
     */
    private fun registerHistograms() {
        // Millisecond boundaries up to 10 seconds.
        val boundaries =
            listOf(
                10.0, 25.0, 50.0, 100.0, 200.0, 300.0, 400.0, 500.0, 600.0, 700.0,
                800.0, 900.0, 1000.0, 1100.0, 1200.0, 1300.0, 1400.0, 1500.0, 2000.0,
                2500.0, 3000.0, 5000.0, 7500.0, 10000.0,
            )

        // Wider millisecond boundaries for the purchase flow, up to 1,000,000 ms.
        val flowInMsBoundaries =
            listOf(
                1000.0, 2000.0, 3000.0, 5000.0, 10000.0, 15000.0, 25000.0,
                50000.0, 75000.0, 100000.0, 200000.0, 300000.0, 400000.0, 500000.0,
                1000000.0,
            )

        Telemetry.createHistogram(
            name = SKU_LOAD_DURATION_METRIC,
            description = "Latency for fetching products from the Apple/Google stores",
            units = "ms",
            boundaries = boundaries,
        )

        Telemetry.createHistogram(
            name = RV_REQUEST_DURATION_METRIC,
            description = "Latency for calls to Receipts Verifier",
            units = "ms",
            boundaries = boundaries,
        )

        // The purchase flow is the only histogram given flowInMsBoundaries; the other three share
        // the 10-second boundaries.
        Telemetry.createHistogram(
            name = PURCHASE_FLOW_DURATION_METRIC,
            description = "Duration from activating the Buy button to a purchase result",
            units = "ms",
            boundaries = flowInMsBoundaries,
        )

        Telemetry.createHistogram(
            name = QUERY_PURCHASES_DURATION_METRIC,
            description = "Duration for querying purchases from the Google store",
            units = "ms",
            boundaries = boundaries,
        )
    }

    private fun saveMetricsCache() {
        sharedPreferences.edit {
            // Serializes a toMap snapshot of the current entries under METRICS_DATA_KEY, replacing
            // whatever was stored before.
            putString(METRICS_DATA_KEY, gson.toJson(metrics.toMap()))
        }
    }

    private fun sendLoadProductMetric(tags: Map<String, String>) {
        // If nothing was prepared under LOAD_SKUS_METRIC_IDENTIFIER, a fresh metric started now is
        // used, so the observed duration is near zero and that metric is never stored. An existing
        // entry has its tags cleared and refilled in place.
        val metric =
            (metrics[LOAD_SKUS_METRIC_IDENTIFIER] ?: TelemetryMetric(ConcurrentHashMap(), System.currentTimeMillis())).apply {
                this.tags.clear()
                this.tags.putAll(tags)
                // Adds the bucketed retry count, so for example 12 retries is tagged "10-19".
                this.tags["retry_attempts"] = this@PurchasesTelemetry.reduceNumberCardinality(retries).toString()
            }

        sendMetric(SKU_LOAD_DURATION_METRIC, metric)
    }

    private fun sendMetric(
        metricName: String,
        metric: TelemetryMetric,
    ) {
        // Wall-clock time elapsed since the prepare call. For example, a metric prepared at 1,000
        // ms and sent at 3,500 ms gives 2500.0.
        val duration = (System.currentTimeMillis() - metric.initialTimestamp).toDouble()

        Telemetry.observeHistogram(name = metricName, value = duration, attributes = metric.tags)
    }

    private fun sendPurchaseFlowMetric(
        sku: String,
        tags: Map<String, String>,
    ) {
        // Same fallback as the load-product metric, looked up by sku, so repeated flows for one
        // sku share a single entry.
        val metric =
            (metrics[sku] ?: TelemetryMetric(ConcurrentHashMap(), System.currentTimeMillis())).apply {
                this.tags.clear()
                this.tags.putAll(tags)
                this.tags["retry_attempts"] = this@PurchasesTelemetry.reduceNumberCardinality(retries).toString()
            }

        sendMetric(PURCHASE_FLOW_DURATION_METRIC, metric)
    }

    private fun sendQueryPurchasesMetric(tags: Map<String, String>) {
        val metric =
            (metrics[QUERY_PURCHASES_METRIC_IDENTIFIER] ?: TelemetryMetric(ConcurrentHashMap(), System.currentTimeMillis())).apply {
                this.tags.clear()
                this.tags.putAll(tags)
            }

        sendMetric(QUERY_PURCHASES_DURATION_METRIC, metric)
    }

    private fun sendRVMetric(
        transactionId: String,
        tags: Map<String, String>,
    ) {
        val metric =
            (metrics[transactionId] ?: TelemetryMetric(ConcurrentHashMap(), System.currentTimeMillis())).apply {
                this.tags.clear()
                this.tags.putAll(tags)
                this.tags["retry_attempts"] = this@PurchasesTelemetry.reduceNumberCardinality(retries).toString()
            }

        sendMetric(RV_REQUEST_DURATION_METRIC, metric)
    }

    fun increaseLoadProductMetricRetries() {
        // Does nothing without a prepared entry. The incremented count lives only in memory and is
        // not saved.
        val metric = metrics[LOAD_SKUS_METRIC_IDENTIFIER] ?: return
        metric.retries++
    }

    fun increasePurchaseFlowMetricRetries(sku: String) {
        // Does nothing without a prepared entry. The new count is saved with the cache so it
        // survives a reload.
        val metric = metrics[sku] ?: return
        metric.retries++

        saveMetricsCache()
    }

    fun increaseRVMetricRetries(transactionId: String) {
        val metric = metrics[transactionId] ?: return
        metric.retries++

        saveMetricsCache()
    }

    fun prepareLoadProductMetric() {
        // Starts a new timing and replaces any earlier entry, so its retry count is not carried
        // over. The entry is kept in memory only.
        metrics[LOAD_SKUS_METRIC_IDENTIFIER] = TelemetryMetric(ConcurrentHashMap(), System.currentTimeMillis())
    }

    fun preparePurchaseFlowMetric(sku: String) {
        // Replaces any earlier entry for the sku, resetting its start time and dropping its
        // retries, then saves.
        metrics[sku] = TelemetryMetric(ConcurrentHashMap(), System.currentTimeMillis())

        saveMetricsCache()
    }

    fun prepareQueryPurchasesMetric() {
        metrics[QUERY_PURCHASES_METRIC_IDENTIFIER] = TelemetryMetric(ConcurrentHashMap(), System.currentTimeMillis())
    }

    fun prepareRVMetric(transactionId: String) {
        // Restarts the clock but keeps the retry count of an existing entry. An entry with 3
        // retries is re-prepared with 3, while an unknown id starts at 0.
        metrics[transactionId] =
            TelemetryMetric(
                tags = ConcurrentHashMap(),
                initialTimestamp = System.currentTimeMillis(),
                retries = metrics[transactionId]?.retries ?: 0,
            )

        saveMetricsCache()
    }

    fun sendLoadProductErrorMetric(
        errorMessage: String,
        skuCount: Int,
    ) {
        // skuCount is bucketed into invalid_skus_count, while errorMessage goes into error_reason
        // unchanged.
        sendLoadProductMetric(
            mapOf(
                "success" to "false",
                "invalid_skus_count" to this@PurchasesTelemetry.reduceNumberCardinality(skuCount).toString(),
                "error_reason" to errorMessage,
            ),
        )
    }

    fun sendLoadProductSuccessMetric(skuCount: Int) {
        sendLoadProductMetric(
            mapOf(
                "success" to "true",
                "invalid_skus_count" to this@PurchasesTelemetry.reduceNumberCardinality(skuCount).toString(),
            ),
        )
    }

    fun sendPurchaseFlowErrorMetric(
        sku: String,
        errorMessage: String,
    ) {
        sendPurchaseFlowMetric(
            sku,
            mapOf(
                "success" to "false",
                "error_reason" to this.getPurchaseFlowErrorMessage(PurchaseErrorType.valueOf(errorMessage)),
            ),
        )
    }

    fun sendPurchaseFlowSuccessMetric(sku: String) {
        sendPurchaseFlowMetric(
            sku,
            mapOf(
                "success" to "true",
            ),
        )
    }

    fun sendQueryPurchasesErrorMetric(errorMessage: String) {
        // error_reason carries the message unchanged, unlike the purchase flow, which maps it to a
        // fixed set of names.
        sendQueryPurchasesMetric(
            mapOf(
                "success" to "false",
                "error_reason" to errorMessage,
            ),
        )
    }

    fun sendQueryPurchasesSuccessMetric(purchaseCount: Int) {
        // The count is bucketed under purchases_count, so 3 stays "3" and 60 becomes "50-99".
        sendQueryPurchasesMetric(
            mapOf(
                "success" to "true",
                "purchases_count" to this@PurchasesTelemetry.reduceNumberCardinality(purchaseCount).toString(),
            ),
        )
    }

    fun sendRVErrorMetric(
        transactionId: String,
        errorMessage: String,
    ) {
        sendRVMetric(
            transactionId,
            mapOf(
                "success" to "false",
                "error_reason" to errorMessage,
            ),
        )
    }

    fun sendRVSuccessMetric(transactionId: String) {
        sendRVMetric(
            transactionId,
            mapOf(
                "success" to "true",
            ),
        )
    }

    fun setupTelemetry() {
        // Hands registerHistograms to Telemetry as a setup callback, leaving Telemetry to decide
        // when the histograms are created.
        Telemetry.registerSetupCallback(setupCallback = ::registerHistograms)
    }

    companion object {
        // Metric identifiers
        const val SKU_LOAD_DURATION_METRIC = "wildlife.platform.sdk.purchases.sku.load_duration"
        const val RV_REQUEST_DURATION_METRIC = "wildlife.platform.sdk.purchases.receipts_verifier.request_duration"
        const val PURCHASE_FLOW_DURATION_METRIC = "wildlife.platform.sdk.purchases.flow_duration"
        const val QUERY_PURCHASES_DURATION_METRIC = "wildlife.platform.sdk.purchases.query.purchases.duration"

        // Data keys
        const val METRICS_DATA_KEY = "PURCHASES_TELEMETRY_DATA_KEY"
        /**
         * These fixed keys share the metrics map with sku and transaction-id keys, so a sku or
         * transaction id equal to one of them would use the same entry.
         */
        const val LOAD_SKUS_METRIC_IDENTIFIER = "LOAD_SKUS"
        const val QUERY_PURCHASES_METRIC_IDENTIFIER = "QUERY_PURCHASES"
    }
}

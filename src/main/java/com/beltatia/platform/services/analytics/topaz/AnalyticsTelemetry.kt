package com.beltatia.platform.services.analytics.topaz

/** Receives the metrics of the analytics uploads. */
interface AnalyticsTelemetry {
    /** Size, in bytes, of the queued records before an upload. */
    fun sendDBSizeMetric(dbSize: Long)

    fun sendLatencyMetric(req: AnalyticsRequestInfo)

    fun sendPayloadSizeMetric(req: AnalyticsRequestInfo)
}

/** Switches of the analytics engine. */
object Constants {
    /** Whether the engine logs its work. */
    @JvmField
    var IS_LOGGABLE: Boolean = true
}

/** The kind of network the device is on, for the metric tags. */
internal object DataPointHelper {
    fun getNetworkType(context: android.content.Context): String {
        val manager = context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE)
            as? android.net.ConnectivityManager ?: return "unknown"
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return "none"
        return when {
            capabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
            capabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
            capabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
            else -> "other"
        }
    }
}

/**
 * The identity the legacy analytics library (`com.localytics.android.TopazInfoRetriever`) stored
 * on the device, read under the names the platform uses.
 */
internal object LegacyTopazInfoRetriever {
    fun getActivationDate(context: android.content.Context): String =
        com.localytics.android.TopazInfoRetriever.getActivationDate(context)

    fun getLegacyAdvertisingId(): String? = com.localytics.android.TopazInfoRetriever.getAdvertisingId()

    fun getLegacyFirstInstallId(context: android.content.Context): String =
        com.localytics.android.TopazInfoRetriever.getFirstInstallId(context)

    fun legacyIsFirstRun(context: android.content.Context): Boolean =
        com.localytics.android.TopazInfoRetriever.isFirstRun(context)

    fun legacyIsFirstInstall(context: android.content.Context): Boolean =
        com.localytics.android.TopazInfoRetriever.isFirstInstall(context)

    fun getLastAccessDate(context: android.content.Context): String =
        com.localytics.android.TopazInfoRetriever.getLastAccessDate(context)

    fun getSessionCount(context: android.content.Context): Long =
        com.localytics.android.TopazInfoRetriever.getSessionCount(context)
}

/*
 * Adapts the platform interface to the analytics library: getters read install and session data
 * through AnalyticsInfoRetriever using the stored context, events go to the AnalyticsManager
 * singleton, and setters leave stored values untouched.
 */
package adsmanager.core.legacy

import adsmanager.core.api.IPlatformWrapper
import android.content.Context
import com.eldatec.libs.analytics.AnalyticsInfoRetriever
import com.eldatec.libs.analytics.AnalyticsManager
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Implementación de [IPlatformWrapper] que delega en la librería de analytics.
 */
class TFGLegacyWrapper(val context: Context) : IPlatformWrapper {

    /**
     * Resolved on every access rather than cached, so each event uses whatever instance
     * getInstance returns at that moment.
     */
    private val analytics get() = AnalyticsManager.getInstance()

    override fun getActivateDateTimestamp(): Int {
        // The date is parsed as midnight UTC and returned as whole seconds since the epoch; for
        // example 1970-01-02 gives 86400. A null parse result or any exception, such as an
        // unparseable string, yields 0.
        val dateValue = AnalyticsInfoRetriever.getActivationDate(context)
        return try {
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            format.timeZone = TimeZone.getTimeZone("UTC")
            val date = format.parse(dateValue) ?: return 0
            (date.time / 1000L).toInt()
        } catch (e: Exception) {
            0
        }
    }

    override fun setActivateDateTimestamp(timestamp: Int) {
        // No-op
    }

    override fun getFirstInstallId(): String {
        return AnalyticsInfoRetriever.getFirstInstallId(context)
    }

    override fun setFirstInstallId(id: String) {
        // No-op
    }

    override fun getSessionCount(): Int {
        return AnalyticsInfoRetriever.getSessionCount(context).toInt()
    }

    override fun setSessionCount(count: Int) {
        // No-op
    }

    override fun isFirstSession(): Boolean {
        return AnalyticsInfoRetriever.isFirstRun(context)
    }

    override fun sendAnalyticsEvent(name: String, parameters: Map<String, String>) {
        analytics.sendEvent(name, parameters)
    }
}

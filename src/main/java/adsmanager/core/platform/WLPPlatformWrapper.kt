/*
 * Adapts an Activity to IPlatformWrapper by reading legacy first-run, first-install-id and
 * activation-date values through AnalyticsInfoRetriever and forwarding events to the
 * AnalyticsManager singleton. Every setter discards its argument and the session count is always
 * zero, so writes through this wrapper never change what its getters return.
 */
package adsmanager.core.platform

import adsmanager.core.api.IPlatformWrapper
import android.app.Activity
import com.beltatia.platform.services.analytics.AnalyticsInfoRetriever
import com.eldatec.libs.analytics.AnalyticsManager
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class WLPPlatformWrapper(val activity: Activity) : IPlatformWrapper {

    private val analytics: AnalyticsManager
        get() = AnalyticsManager.getInstance()

    override fun getSessionCount(): Int = 0

    override fun setSessionCount(count: Int) {
        // No-op
    }

    override fun getActivateDateTimestamp(): Int {
        val dateStr = AnalyticsInfoRetriever.getLegacyActivationDate(activity)
        return try {
            // The date is read as midnight UTC and the milliseconds are divided down to whole
            // seconds; a null parse result or any exception, such as from a malformed string,
            // returns 0.
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            ((sdf.parse(dateStr)?.time ?: return 0) / 1000).toInt()
        } catch (e: Exception) { 0 }
    }

    override fun setActivateDateTimestamp(timestamp: Int) {
        // No-op
    }

    override fun isFirstSession(): Boolean = AnalyticsInfoRetriever.getLegacyIsFirstRun(activity)

    override fun getFirstInstallId(): String = AnalyticsInfoRetriever.getLegacyFirstInstallId(activity)

    override fun setFirstInstallId(firstInstallId: String) {
        // No-op
    }

    override fun sendAnalyticsEvent(name: String, parameters: Map<String, String>) {
        analytics.sendEvent(name, parameters)
    }
}

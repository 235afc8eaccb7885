/*
 * Returns the process-wide AnalyticsManager, building it once from an Activity and an
 * AnalyticsEngineConfiguration. Any later call finds the existing instance, calls updateInstance
 * on it and returns it, so the new configuration, session-close callback and telemetry are not
 * applied.
 */
package com.beltatia.platform.services.analytics

import android.app.Activity
import com.eldatec.libs.core.Logger
import com.eldatec.libs.analytics.AnalyticsManager
import com.eldatec.libs.analytics.AnalyticsManager as IAnalyticsManager
import com.beltatia.platform.api.telemetry.Telemetry
import com.beltatia.platform.services.analytics.topaz.Constants
import com.beltatia.platform.services.analytics.topaz.PlatformAnalyticsTelemetry

internal class AnalyticsEngineSetup {
    fun configureIfNeeded(
        activity: Activity,
        configuration: AnalyticsEngineConfiguration,
        onSessionClose: ((Double) -> Unit)? = null,
        telemetry: Telemetry? = null
    ): IAnalyticsManager {
        val existing = AnalyticsManager.instance
        if (existing != null) {
            AnalyticsLog.w("Analytics Manager already initialized, updating existing instance instead of initializing a new one.")
            existing.updateInstance()
            return existing
        }

        // The builder chain passes every configuration field to the manager, and finishInit ends
        // the chain and yields the manager.
        val manager = AnalyticsManager.init(activity)
            .withTopaz(true)
            .withTopazAppId(configuration.topazAppId)
            .withAccountId(configuration.accountId)
            .withFirstInstallInfo(
                configuration.firstInstallId,
                configuration.firstInstallDay,
                configuration.firstInstallVersion,
                configuration.firstInstallBuildNumber
            )
            .withCurrentInstallInfo(configuration.currentInstallId)
            .withReinstallFlag(configuration.isReinstall)
            .withDebug(configuration.isDebug)
            .withSessionCloseListener(sessionCloseListener(onSessionClose))
            .withAnalyticsTelemetry(PlatformAnalyticsTelemetry(activity.applicationContext, telemetry))
            .finishInit()

        // Only debug configurations switch on library logging and the Topaz logging flag; nothing
        // here switches them off, so a later non-debug setup leaves them as they were.
        if (configuration.isDebug) {
            Logger.setEnabled(true)
            Constants.IS_LOGGABLE = true
        }

        return manager
    }

    /**
     * Wraps the optional callback so the manager always receives a listener; when the callback is
     * null, each session length is dropped.
     */
    private fun sessionCloseListener(onSessionClose: ((Double) -> Unit)?): OnSessionCloseListener {
        return object : OnSessionCloseListener() {
            override fun OnUploadCloseEventWithSessionLength(sessionLength: Double) {
                onSessionClose?.invoke(sessionLength)
            }
        }
    }
}

/*
 * Produces an analytics service together with the engine it reports through. It resolves the
 * options, with null becoming the defaults. It reads the host app's debuggable flag and derives an
 * engine configuration from the identification. When the options carry an external manager, that
 * manager is the engine. Otherwise `engineSetup` configures one and is given a callback that
 * forwards session-close timestamps to a relay. The service receives the same relay and external
 * manager.
 */
package com.beltatia.platform.services.platform.builder.composers

import android.app.Activity
import android.content.pm.ApplicationInfo
import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.PlatformBuildError
import com.beltatia.platform.api.PlatformService
import com.beltatia.platform.api.analytics.AnalyticsOptions
import com.beltatia.platform.api.identification.Identification
import com.beltatia.platform.api.telemetry.Telemetry
import com.beltatia.platform.services.analytics.AnalyticsDependencies
import com.beltatia.platform.services.analytics.AnalyticsEngineConfiguration
import com.beltatia.platform.services.analytics.AnalyticsEngineSetup
import com.beltatia.platform.services.analytics.AnalyticsImpl
import com.beltatia.platform.services.analytics.AnalyticsSessionCloseRelay

///
/// Uses the host's external analytics manager when one is given, otherwise
/// configures the analytics engine, then constructs and initializes the service.

internal object AnalyticsComposer {
    /**
     * This single relay lives as long as the object and is shared by every `make` call. It
     * connects the engine's session-close callback to the service that receives it in its
     * dependencies.
     */
    private val sessionCloseRelay = AnalyticsSessionCloseRelay()

    fun make(
        activity: Activity,
        identification: Identification,
        options: AnalyticsOptions?,
        telemetry: Telemetry?,
        engineSetup: AnalyticsEngineSetup = AnalyticsEngineSetup()
    ): Outcome<AnalyticsComposition, PlatformBuildError> {
        val resolvedOptions = options ?: AnalyticsOptions()
        val externalManager = resolvedOptions.externalManager
        val debuggable = activity.isDebuggableHost()
        // A null `topazAppIdOverride` is passed as an empty string via `orEmpty()`.
        val configuration = AnalyticsEngineConfiguration.from(
            identification,
            resolvedOptions.topazAppIdOverride.orEmpty(),
            debuggable
        )
        // When an external manager is present, `configureIfNeeded` is not called at all. No
        // session-close callback is registered through this path in that case.
        val engine = externalManager
            ?: engineSetup.configureIfNeeded(activity, configuration, { timestamp -> sessionCloseRelay.sessionClosed(timestamp) }, telemetry)

        // The service gets the application context rather than the Activity, along with the same
        // `externalManager` that may have become the engine.
        val service = AnalyticsImpl(
            dependencies = AnalyticsDependencies(
                activity.applicationContext,
                identification,
                debuggable,
                sessionCloseRelay,
                telemetry,
                externalManager = externalManager
            ),
            options = resolvedOptions
        )
        // Every initialization failure, whatever its error value, is reported as
        // `AlreadyInitialized`.
        return when (val initialized = service.initialize()) {
            is Outcome.Success -> Outcome.Success(AnalyticsComposition(service, engine))
            is Outcome.Failure -> Outcome.Failure(
                PlatformBuildError.AlreadyInitialized(
                    PlatformService.ANALYTICS,
                    "Analytics refused to initialize: ${initialized.error}."
                )
            )
        }
    }

    /**
     * Checks the `FLAG_DEBUGGABLE` bit in the application flags. A set bit gives a non-zero AND
     * result, which means true.
     */
    private fun Activity.isDebuggableHost(): Boolean =
        (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
}

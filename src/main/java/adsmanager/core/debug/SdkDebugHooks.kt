/*
 * Holds two process-wide flags that make configuration loading or mediation initialization fail on
 * demand; callers invoke the maybeThrow functions at those points.
 */
package adsmanager.core.debug

import adsmanager.core.api.AdError
import adsmanager.core.configuration.ConfigError
import androidx.annotation.RestrictTo

/**
 * Toggles that force configuration and mediation initialization errors.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public object SdkDebugHooks {
    @Volatile
    public var forceConfigError: Boolean = false

    @Volatile
    public var forceMediationError: Boolean = false

    public fun maybeThrowForcedConfigError() {
        if (forceConfigError) throw ConfigError.NetworkError(Exception("debug-forced config error"))
    }

    @Throws(AdError.FailedToInitializeMediation::class)
    public fun maybeThrowForcedMediationError() {
        if (forceMediationError) {
            throw AdError.FailedToInitializeMediation("debug-forced mediation init error")
        }
    }
}

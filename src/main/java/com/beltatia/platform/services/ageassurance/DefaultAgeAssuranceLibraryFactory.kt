package com.beltatia.platform.services.ageassurance

import com.beltatia.ageassurance.AgeAssuranceManager
import com.beltatia.ageassurance.PlatformEnvironment
import com.beltatia.platform.api.analytics.Analytics

/**
 * The production factory: each created library wraps its own new [AgeAssuranceManager]. It maps
 * the Identification environment name onto the manager's [PlatformEnvironment] and wires the
 * library's own telemetry to the analytics service's [Analytics] lane when one is available.
 *
 * A failure to build the manager propagates out of [create], which the service reports as the
 * [PlatformAgeAssuranceFailure.LIBRARY_UNAVAILABLE] failure.
 */
internal object DefaultAgeAssuranceLibraryFactory : AgeAssuranceLibraryFactory {

    /**
     * The environment arrives lowercased by the service. Anything fromValue or the manager's
     * constructor throws propagates, and initialize reports it as LIBRARY_UNAVAILABLE.
     */
    override fun create(
        playerId: String,
        environment: String,
        analytics: Analytics?,
    ): AgeAssuranceLibrary {
        // The Identification environment name maps to the manager's environment values.
        val platformEnvironment = PlatformEnvironment.fromValue(environment)

        // The library's own telemetry flows to the analytics service's lane; without analytics it
        // runs with telemetry dropped, so it gets a null analytics.
        val library = AgeAssuranceManager(
            playerId,
            platformEnvironment,
            analytics?.let { PlatformAgeAssuranceAnalyticsAdapter(it) },
        )

        // Every call wraps a new manager. Nothing is cached or shared between created libraries.
        return AgeAssuranceLibraryAdapter(library)
    }
}

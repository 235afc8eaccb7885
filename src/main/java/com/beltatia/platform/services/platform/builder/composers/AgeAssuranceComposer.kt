/*
 * Builds the age assurance service through a dependency factory that tests can swap at runtime.
 * The factory call and the constructor run inside a try, so a throw from either is logged and
 * turned into a `FailedToInitialize` result. A successfully constructed service is then
 * initialized. If it refuses, the service is disposed and the refusal reason is mapped to a
 * specific build error.
 */
package com.beltatia.platform.services.platform.builder.composers

import android.app.Activity
import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.PlatformBuildError
import com.beltatia.platform.api.PlatformService
import com.beltatia.platform.api.analytics.Analytics
import com.beltatia.platform.api.identification.Identification
import com.beltatia.platform.services.ageassurance.AgeAssuranceImpl
import com.beltatia.platform.services.ageassurance.PlatformAgeAssuranceDependencies
import com.beltatia.platform.services.ageassurance.PlatformAgeAssuranceFailure
import com.beltatia.platform.utilities.logging.PlatformLog
import com.beltatia.platform.utilities.logging.PlatformLogLevel

///
/// Builds Age Assurance from the already-composed [Identification] and [Analytics]
/// dependencies.
///
/// [makeDependencies] can be replaced to change how the dependencies are built;
/// [reset] restores the default.

internal object AgeAssuranceComposer {
    /**
     * The default factory passes its three arguments straight into
     * `PlatformAgeAssuranceDependencies` without changing them.
     */
    private val defaultDependencies: (Identification, Analytics?, () -> Activity?) -> PlatformAgeAssuranceDependencies =
        { identification, analytics, currentActivity ->
            PlatformAgeAssuranceDependencies(
                identification = identification,
                analytics = analytics,
                currentActivity = currentActivity
            )
        }

    @Volatile
    internal var makeDependencies: (Identification, Analytics?, () -> Activity?) -> PlatformAgeAssuranceDependencies =
        defaultDependencies

    fun make(
        identification: Identification,
        analytics: Analytics?,
        currentActivity: () -> Activity?
    ): Outcome<AgeAssuranceImpl, PlatformBuildError> {
        val service: AgeAssuranceImpl
        // The try covers only dependency creation and construction. Anything thrown from
        // `initialize()` is not caught here.
        try {
            val dependencies = makeDependencies(identification, analytics, currentActivity)
            service = AgeAssuranceImpl(dependencies)
        } catch (error: Exception) {
            return failed("Age Assurance could not be created.", error)
        }

        return when (val initialized = service.initialize()) {
            is Outcome.Success -> Outcome.Success(service)
            is Outcome.Failure -> {
                // The instance is disposed because it is not handed to the caller on this path.
                service.dispose()
                val message = "Age Assurance refused to initialize: ${initialized.error}."
                // This `when` is used as a value, so it must cover every
                // `PlatformAgeAssuranceFailure` constant. Adding a constant without a branch here
                // fails compilation.
                val error = when (initialized.error) {
                    PlatformAgeAssuranceFailure.ALREADY_INITIALIZED ->
                        PlatformBuildError.AlreadyInitialized(PlatformService.AGE_ASSURANCE, message)
                    PlatformAgeAssuranceFailure.LIBRARY_UNAVAILABLE ->
                        PlatformBuildError.FailedToInitialize(PlatformService.AGE_ASSURANCE, message)
                }
                Outcome.Failure(error)
            }
        }
    }

    /**
     * Logs at ERROR under the service's `rawName`. The build error's message falls back to the
     * exception's `toString()` when it has no message. For example, a message of "boom" gives "Age
     * Assurance could not be created. boom".
     */
    private fun failed(message: String, error: Exception): Outcome<AgeAssuranceImpl, PlatformBuildError> {
        PlatformLog.log(PlatformLogLevel.ERROR, PlatformService.AGE_ASSURANCE.rawName, message, error)
        return Outcome.Failure(
            PlatformBuildError.FailedToInitialize(PlatformService.AGE_ASSURANCE, "$message ${error.message ?: error}")
        )
    }

    /**
     * Restores the default factory.
     */
    internal fun reset() {
        makeDependencies = defaultDependencies
    }
}

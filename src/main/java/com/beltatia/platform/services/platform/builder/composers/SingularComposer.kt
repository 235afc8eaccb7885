package com.beltatia.platform.services.platform.builder.composers

import android.content.Context
import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.PlatformBuildError
import com.beltatia.platform.api.PlatformService
import com.beltatia.platform.api.analytics.Analytics
import com.beltatia.platform.api.identification.Identification
import com.beltatia.platform.services.singular.PlatformSingularDependencies
import com.beltatia.platform.services.singular.SingularImpl
import com.beltatia.platform.utilities.logging.PlatformLog
import com.beltatia.platform.utilities.logging.PlatformLogLevel

/**
 * Builds and initializes Singular from the identification and analytics services. A failure to
 * create the instance, or an exception while it initializes, is logged and reported as
 * [PlatformBuildError.FailedToInitialize]; a refused initialization is reported as
 * [PlatformBuildError.AlreadyInitialized]. The instance is disposed whenever initialization fails.
 *
 * The factory that builds [PlatformSingularDependencies] is held in [makeDependencies] so it can be
 * replaced; [reset] restores the default factory.
 */
object SingularComposer {

    /**
     * Kept separately so reset can restore it after makeDependencies is replaced.
     */
    private val defaultDependencies: (Context, Identification, Analytics?) -> PlatformSingularDependencies =
        { context, identification, analytics -> PlatformSingularDependencies(context, identification, analytics) }

    // @Volatile publishes a replaced factory to other threads; reads and writes are not atomic together.
    @Volatile
    internal var makeDependencies: (Context, Identification, Analytics?) -> PlatformSingularDependencies =
        defaultDependencies

    /**
     * Creates and initializes [SingularImpl]. Exceptions are not thrown: a creation or init
     * exception is logged and returned as [PlatformBuildError.FailedToInitialize] with the error
     * message (or the error itself) appended; a refusal is returned as
     * [PlatformBuildError.AlreadyInitialized].
     */
    fun make(
        context: Context,
        identification: Identification,
        analytics: Analytics?
    ): Outcome<SingularImpl, PlatformBuildError> {
        // Only Exception is caught, so an Error thrown here propagates. No instance exists yet, so
        // there is nothing to dispose.
        val singular = try {
            SingularImpl(makeDependencies(context, identification, analytics))
        } catch (e: Exception) {
            return failed("Singular could not be created.", e)
        }

        val outcome = try {
            // Disposing before returning means a partly initialized instance is never handed out.
            singular.initialize()
        } catch (e: Exception) {
            singular.dispose()
            return failed("Singular threw while it initialized.", e)
        }
        // Every Failure from initialize maps to AlreadyInitialized, whatever the error says.
        // FailedToInitialize is reserved for exceptions.
        return when (outcome) {
            is Outcome.Success -> Outcome.Success(singular)
            is Outcome.Failure -> {
                // Dispose the refused instance.
                singular.dispose()
                Outcome.Failure(
                    PlatformBuildError.AlreadyInitialized(
                        PlatformService.SINGULAR,
                        "Singular refused to initialize: ${outcome.error}."
                    )
                )
            }
        }
    }

    /**
     * The message ends with the exception text. An exception with no message contributes its
     * toString(): "Singular could not be created. " followed by the exception's string form.
     */
    private fun failed(
        message: String,
        error: Exception
    ): Outcome<SingularImpl, PlatformBuildError> {
        PlatformLog.log(PlatformLogLevel.ERROR, PlatformService.SINGULAR.rawName, message, error)
        return Outcome.Failure(
            PlatformBuildError.FailedToInitialize(
                PlatformService.SINGULAR,
                "$message ${error.message ?: error}"
            )
        )
    }

    /**
     * Puts the default factory back after makeDependencies was replaced.
     */
    internal fun reset() {
        makeDependencies = defaultDependencies
    }
}

/*
 * Builds the identification service and runs its initialization before returning it. A caller
 * therefore only receives an instance whose initialize call succeeded, and every failure comes
 * back as a PlatformBuildError instead.
 */
package com.beltatia.platform.services.platform.builder.composers

import android.content.Context
import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.PlatformBuildError
import com.beltatia.platform.api.PlatformEnvironment
import com.beltatia.platform.api.PlatformService
import com.beltatia.platform.api.identification.IdentificationOptions
import com.beltatia.platform.services.identification.IdentificationDependencies
import com.beltatia.platform.services.identification.IdentificationImpl
import com.beltatia.platform.services.identification.IdentificationInternal

object IdentificationComposer {
    fun make(context: Context, projectId: String, environment: PlatformEnvironment, options: IdentificationOptions?): Outcome<IdentificationInternal, PlatformBuildError> {
        val dependencies = IdentificationDependencies(context, projectId, environment)

        // The constructor taking options is called only when options is non-null. Otherwise the
        // single-argument constructor is used.
        val implementation = when (options) {
            null -> IdentificationImpl(dependencies)
            else -> IdentificationImpl(dependencies, options)
        }

        // An initialization failure becomes PersistFailed for IDENTIFICATION, carrying only the
        // error's message. The uninitialized instance is discarded rather than returned.
        return when (val result = implementation.initialize()) {
            is Outcome.Success -> Outcome.Success(implementation)
            is Outcome.Failure -> Outcome.Failure(
                PlatformBuildError.PersistFailed(
                    PlatformService.IDENTIFICATION,
                    result.error.message,
                ),
            )
        }
    }
}

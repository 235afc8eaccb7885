package com.beltatia.platform.services.identification

import androidx.annotation.RestrictTo
import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.PlatformBindingApi
import com.beltatia.platform.api.identification.Identification
import com.beltatia.platform.api.identification.Player

/**
 * Platform-internal helpers for [Identification] that are not part of the public API contract.
 * They forward to [IdentificationImpl.clear] / [IdentificationImpl.setPlayer] when the
 * identification is the native service.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@PlatformBindingApi
object IdentificationBinding {
    /**
     * Does nothing when the identification is not IdentificationImpl.
     */
    fun clear(identification: Identification) {
        (identification as? IdentificationImpl)?.clear()
    }

    fun setPlayer(
        identification: Identification,
        player: Player,
    ): Outcome<Unit, String> {
        // Unlike clear, other implementations yield a Failure here rather than being silently
        // ignored.
        val impl = identification as? IdentificationImpl ?: return Outcome.Failure("The identification is not the native service.")
        // The success value is dropped and only the failure message is carried over, so callers
        // always get Outcome<Unit>.
        return when (val outcome = impl.setPlayer(player)) {
            is Outcome.Success -> Outcome.Success(Unit)
            is Outcome.Failure -> Outcome.Failure(outcome.error.message)
        }
    }
}

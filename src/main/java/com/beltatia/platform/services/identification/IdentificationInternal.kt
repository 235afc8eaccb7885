package com.beltatia.platform.services.identification

import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.identification.Identification
import com.beltatia.platform.api.identification.Player

/**
 * The [Identification] plus internals used inside the module.
 */
public interface IdentificationInternal : Identification {
    /** Seconds elapsed in the current session. */
    public fun sessionDurationSeconds(): Long

    /**
     * Sets the player, persisting before it applies. A failed persist leaves the previous player
     * untouched, so the call is retryable.
     */
    public fun setPlayer(player: Player): Outcome<Unit, IdentityPersistFailure>
}

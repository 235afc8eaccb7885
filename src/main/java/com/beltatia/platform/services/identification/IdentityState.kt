package com.beltatia.platform.services.identification

import com.beltatia.platform.api.identification.InstallInfo
import com.beltatia.platform.api.identification.Player

/**
 * The persisted, in-memory identity state. Every field is immutable; updates produce a fresh
 * instance. Timestamps are unix seconds; the epoch-millis [Identification] accessors convert at the
 * boundary.
 */
public data class IdentityState(
    val firstInstall: InstallInfo,
    val currentInstall: InstallInfo,
    val sessionCount: Long,
    val lastSessionStartTimestamp: Long,
    val currentSessionStartTimestamp: Long,
    val player: Player = Player(),
)

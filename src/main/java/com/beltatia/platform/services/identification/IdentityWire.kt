/*
 * Maps between the persisted IdentityStateWire and the public IdentityState in both directions.
 * Reading is lenient about the player but strict about installs, while writing always fills every
 * field.
 */
package com.beltatia.platform.services.identification

import com.beltatia.platform.api.identification.InstallInfo
import com.beltatia.platform.api.identification.Player

/** Converts the persisted wire shape to the public state; null when either install is missing. */
internal fun IdentityStateWire.toIdentityStateOrNull(): IdentityState? {
    // If either install is missing, the whole state is unreadable, so callers get null rather than
    // a state with an invented install.
    val fi = firstInstall?.toInstallInfo() ?: return null
    val ci = currentInstall?.toInstallInfo() ?: return null
    // A missing player falls back to a default Player() instead of failing the read.
    return IdentityState(
        firstInstall = fi,
        currentInstall = ci,
        sessionCount = sessionCount,
        lastSessionStartTimestamp = lastSessionStartTimestamp,
        currentSessionStartTimestamp = currentSessionStartTimestamp,
        player = player?.toPlayer() ?: Player(),
    )
}

internal fun IdentityState.toWire(): IdentityStateWire = IdentityStateWire(
    firstInstall = InstallInfoWire.from(firstInstall),
    currentInstall = InstallInfoWire.from(currentInstall),
    sessionCount = sessionCount,
    lastSessionStartTimestamp = lastSessionStartTimestamp,
    currentSessionStartTimestamp = currentSessionStartTimestamp,
    player = PlayerWire.from(player),
)

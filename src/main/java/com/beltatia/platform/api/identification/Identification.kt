package com.beltatia.platform.api.identification

import com.beltatia.platform.api.Event
import com.beltatia.platform.api.PlatformEnvironment

/** Identity of the game, the install, the device, the session and the player. */
public interface Identification {
    /** Tenant key: the project id and the lowercase environment joined by a colon. */
    public val tenantId: String
    public val projectId: String
    public val environment: PlatformEnvironment
    public val platformVersion: String
    public val gameVersion: String
    public val gameBuildNumber: String
    public val bundleId: String

    /** The device id: the game install id of the first install. */
    public val deviceId: String
    public val firstInstall: InstallInfo
    public val currentInstall: InstallInfo
    public val isReinstall: Boolean

    public val sessionCount: Long
    public val isFirstSession: Boolean
    public val previousSessionStartEpochMillis: Long
    public val currentSessionStartEpochMillis: Long

    /** The current player; an empty player until one is known. */
    public val player: Player

    /** Emitted when the player changes. */
    public val playerUpdatedEvent: Event<Player>
}

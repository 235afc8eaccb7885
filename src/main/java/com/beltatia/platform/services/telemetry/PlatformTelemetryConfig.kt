/*
 * Holds the telemetry's global tags as plain strings, set either directly or taken from an
 * Identification by the secondary constructor.
 */
package com.beltatia.platform.services.telemetry

import com.beltatia.platform.api.identification.Identification

/** The global tags and resource of the telemetry, read from identification. */
internal class PlatformTelemetryConfig(
    val gameId: String,
    val environment: String,
    val platform: String,
    val gameVersion: String,
    val sdkVersion: String,
    val tenantId: String,
) {
    /**
     * Platform is always "android", environment is lowercased, projectId becomes gameId and
     * platformVersion becomes sdkVersion.
     */
    constructor(identification: Identification) : this(
        gameId = identification.projectId,
        environment = identification.environment.toLowercaseString(),
        platform = "android",
        gameVersion = identification.gameVersion,
        sdkVersion = identification.platformVersion,
        tenantId = identification.tenantId,
    )
}

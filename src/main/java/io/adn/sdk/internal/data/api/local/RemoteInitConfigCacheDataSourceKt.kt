package io.adn.sdk.internal.data.api.local

import io.adn.sdk.internal.data.dto.RemoteInitConfigResponse
import io.adn.sdk.internal.domain.model.config.RemoteInitConfig

/**
 * Maps the abbreviated DTO fields one-to-one onto named RemoteInitConfig properties, for example
 * de to diagnosticEnabled and ncn to neftaClassNames, with no conversion or defaulting here.
 */
internal fun RemoteInitConfigResponse.toRemoteInitConfig(): RemoteInitConfig =
    RemoteInitConfig(
        diagnosticEnabled = de,
        bootTimeEnabled = bte,
        tokenEncryptionEnabled = tee,
        sessionInactivityDurationSeconds = sid,
        extraInitDebug = eid,
        playableTrackingEnabled = pte,
        playableTrackingScriptUrl = ptsu,
        neftaClassNames = ncn,
    )

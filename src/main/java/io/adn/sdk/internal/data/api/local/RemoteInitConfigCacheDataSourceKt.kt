package io.adn.sdk.internal.data.api.local

import io.adn.sdk.internal.data.dto.RemoteInitConfigResponse
import io.adn.sdk.internal.domain.model.config.RemoteInitConfig

/**
 * Plain field mapping with no validation; values pass through unchanged.
 */
internal fun RemoteInitConfigResponse.toRemoteInitConfig(): RemoteInitConfig =
    RemoteInitConfig(
        diagnosticEnabled = de,
        refreshBannersEnabled = bte,
        refreshRecaptureEnabled = tee,
        recaptureTimeMs = sid,
        sampleId = eid,
        enablePublisherSignals = pte,
        signalsTimeUpdateMs = ptsu,
        blacklistedNetworks = ncn,
    )

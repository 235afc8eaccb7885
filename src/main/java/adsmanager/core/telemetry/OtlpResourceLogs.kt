/*
 * Serializable pairing of one OtlpResource with the OtlpScopeLogs grouped under it.
 */
package adsmanager.core.telemetry

import kotlinx.serialization.Serializable

@Serializable
internal data class OtlpResourceLogs(
    val resource: OtlpResource,
    val scopeLogs: List<OtlpScopeLogs>,
)

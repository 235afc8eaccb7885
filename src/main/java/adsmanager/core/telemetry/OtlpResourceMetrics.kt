/*
 * Serializable pairing of one OtlpResource with the OtlpScopeMetrics grouped under it.
 */
package adsmanager.core.telemetry

import kotlinx.serialization.Serializable

@Serializable
internal data class OtlpResourceMetrics(
    val resource: OtlpResource,
    val scopeMetrics: List<OtlpScopeMetrics>,
)

/*
 * Serializable holder for the attribute list of a telemetry resource.
 */
package adsmanager.core.telemetry

import kotlinx.serialization.Serializable

@Serializable
internal data class OtlpResource(
    val attributes: List<OtlpAttribute>,
)

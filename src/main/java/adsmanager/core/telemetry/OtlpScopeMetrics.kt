/*
 * Wraps a list of metrics so that kotlinx.serialization encodes them under a metrics property.
 */
package adsmanager.core.telemetry

import kotlinx.serialization.Serializable

@Serializable
internal data class OtlpScopeMetrics(val metrics: List<OtlpMetric>)

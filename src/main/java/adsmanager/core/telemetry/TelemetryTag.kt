package adsmanager.core.telemetry

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A single dimension attached to a metric.
 *
 * Tag keys are serialized as `k` (key) and `v` (value). Values should be
 * sanitized via [TelemetryTags.value] when creating tags.
 */
@Serializable
data class TelemetryTag(
    @SerialName("k") val key: String,
    @SerialName("v") val value: String,
)

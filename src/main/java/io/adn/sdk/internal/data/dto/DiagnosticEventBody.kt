package io.adn.sdk.internal.data.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonPrimitive

/**
 * Network DTO for a single diagnostic telemetry event.
 */
@Serializable
public data class DiagnosticEventBody(
    val id: String,
    val name: String,
    val schema_id: String,
    val created_at: String,
    val event_type: String,
    val device_model: String,
    val app_version: String,
    val bundle_id: String,
    val sdk_version: String,
    val os_version: String,
    val os_name: String,
    val os_sdk_version: String,
    val extra_init_debug: String?,
    val is_simulator: Boolean,
    val bid_id: String?,
    val campaign_id: String?,
    val init_started: String?,
    val session_id: String?,
    val ad_type: String?,
    val mediation: String?,
    val tags: Map<String, JsonPrimitive>,
)

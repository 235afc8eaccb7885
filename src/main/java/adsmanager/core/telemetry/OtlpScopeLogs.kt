/*
 * Wraps a list of log records so that kotlinx.serialization encodes them under a logRecords
 * property.
 */
package adsmanager.core.telemetry

import kotlinx.serialization.Serializable

@Serializable
internal data class OtlpScopeLogs(val logRecords: List<OtlpLogRecord>)

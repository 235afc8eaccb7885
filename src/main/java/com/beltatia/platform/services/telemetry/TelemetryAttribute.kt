/*
 * Pairs an attribute key with its string value.
 */
package com.beltatia.platform.services.telemetry

internal data class TelemetryAttribute(val key: String, val stringValue: String)

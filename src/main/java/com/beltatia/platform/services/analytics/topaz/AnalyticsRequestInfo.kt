/*
 * Carries the payload size, outcome, latency and status code of one analytics request.
 */
package com.beltatia.platform.services.analytics.topaz

data class AnalyticsRequestInfo(val payloadSize: Int, val success: Boolean, val latency: Double, val responseCode: Int)

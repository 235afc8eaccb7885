/*
 * Captures the generic type Map<String, TelemetryMetric> so Gson can rebuild the persisted metrics
 * cache with its element types.
 */
package com.beltatia.platform.services.purchases.legacy.telemetry

import com.google.gson.reflect.TypeToken
import com.beltatia.platform.core.telemetry.TelemetryMetric

internal class MetricsCacheTypeToken : TypeToken<Map<String, TelemetryMetric>>()

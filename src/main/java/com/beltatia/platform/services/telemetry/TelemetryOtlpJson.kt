package com.beltatia.platform.services.telemetry

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * Serializes telemetry payloads to **OTLP/HTTP JSON** using a dedicated Gson instance.
 */
internal object TelemetryOtlpJson {
    /**
     * Default Gson settings, so members holding JsonNull are left out of the output.
     */
    private val gson = Gson()
    /**
     * Returns a bare JSON array of metrics, not wrapped in resourceMetrics.
     */
    fun metrics(metrics: List<TelemetryMetricData>): String =
        gson.toJson(metricsArray(metrics))
    /**
     * Builds resourceMetrics → scopeMetrics → metrics. Each scope object carries only its metrics
     * array.
     */
    fun requestBody(body: TelemetryRequestBody): String {
        val root = JsonObject()
        val rm = JsonArray()
        body.resourceMetrics.forEach { rmetrics ->
            val o = JsonObject()
            o.add("resource", resourceJson(rmetrics.resource))
            val scopeArr = JsonArray()
            rmetrics.scopeMetrics.forEach { sm ->
                val so = JsonObject()
                so.add("metrics", metricsArray(sm.metrics))
                scopeArr.add(so)
            }
            o.add("scopeMetrics", scopeArr)
            rm.add(o)
        }
        root.add("resourceMetrics", rm)
        return gson.toJson(root)
    }
    private fun metricsArray(metrics: List<TelemetryMetricData>): JsonArray =
        JsonArray().apply {
            metrics.forEach { add(metricElement(it)) }
        }
    private fun resourceJson(resource: TelemetryResource): JsonObject {
        val obj = JsonObject()
        obj.add("attributes", attributes(resource.attributes))
        obj.addProperty("droppedAttributesCount", resource.droppedAttributesCount)
        return obj
    }
    private fun metricElement(metric: TelemetryMetricData): JsonObject {
        val obj = JsonObject()
        // A null description, name or unit becomes JsonNull and is dropped from the output.
        obj.addProperty("description", metric.description)
        obj.addProperty("name", metric.name)
        obj.addProperty("unit", metric.unit)
        when (val type = metric.type) {
            is TelemetryMetricData.TypeData.Sum -> {
                val sumObj = JsonObject()
                // OTLP temporality 1 is DELTA. Sums are also always written as monotonic.
                sumObj.addProperty("aggregationTemporality", 1)
                sumObj.add("dataPoints", numberPoints(type.dataPoints))
                sumObj.addProperty("isMonotonic", true)
                obj.add("sum", sumObj)
            }
            is TelemetryMetricData.TypeData.Gauge -> {
                val gaugeObj = JsonObject()
                gaugeObj.addProperty("aggregationTemporality", 1)
                gaugeObj.add("dataPoints", numberPoints(type.dataPoints))
                obj.add("gauge", gaugeObj)
            }
            is TelemetryMetricData.TypeData.Histogram -> {
                val histObj = JsonObject()
                histObj.addProperty("aggregationTemporality", 1)
                histObj.add("dataPoints", histogramPoints(type.dataPoints))
                obj.add("histogram", histObj)
            }
        }
        return obj
    }
    private fun numberPoints(points: List<TelemetryNumberDataPoint>): JsonArray =
        JsonArray().apply {
            points.forEach { p ->
                val o = JsonObject()
                // Every number point is sent as asDouble; asInt is never written.
                o.addProperty("asDouble", p.asDouble)
                o.add("attributes", attributes(p.attributes))
                o.addProperty("startTimeUnixNano", p.startTimeUnixNano)
                o.addProperty("timeUnixNano", p.timeUnixNano)
                add(o)
            }
        }
    private fun histogramPoints(points: List<TelemetryHistogramDataPoint>): JsonArray =
        JsonArray().apply {
            points.forEach { p ->
                val o = JsonObject()
                o.add("attributes", attributes(p.attributes))
                o.addProperty("startTimeUnixNano", p.startTimeUnixNano)
                o.addProperty("timeUnixNano", p.timeUnixNano)
                o.addProperty("sum", p.sum)
                o.addProperty("count", p.count)
                o.addProperty("min", p.min)
                o.addProperty("max", p.max)
                o.addProperty("flags", p.flags)
                val bounds = JsonArray()
                // Each bound is converted to double so it is written as a JSON double.
                p.explicitBounds.forEach { bounds.add(it.toDouble()) }
                o.add("explicitBounds", bounds)
                val buckets = JsonArray()
                // OTLP expects one more count than bounds: bounds [10, 100] give counts for ≤10,
                // ≤100 and >100.
                p.bucketCounts.forEach { buckets.add(it) }
                o.add("bucketCounts", buckets)
                add(o)
            }
        }
    private fun attributes(attributes: List<TelemetryAttribute>): JsonArray =
        JsonArray().apply {
            attributes.forEach {
                val attr = JsonObject()
                attr.addProperty("key", it.key)
                val valueObj = JsonObject()
                // Every attribute value is written as stringValue, whatever it represents.
                valueObj.addProperty("stringValue", it.stringValue)
                attr.add("value", valueObj)
                add(attr)
            }
        }
}

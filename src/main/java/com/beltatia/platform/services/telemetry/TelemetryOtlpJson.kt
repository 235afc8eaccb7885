/*
 * Builds OTLP/HTTP JSON text by assembling Gson JsonObject and JsonArray trees by hand and
 * serializing them with one shared Gson. requestBody nests resourceMetrics, then resource and
 * scopeMetrics, then metrics, while metrics serializes a bare metric array. Both paths go through
 * metricsArray, which hands each metric to metricElement. metricElement picks sum, gauge or
 * histogram output and reuses the point and attribute helpers. Apart from the Gson instance the
 * object holds no state, so calls need no order.
 */
package com.beltatia.platform.services.telemetry

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * Serializes telemetry payloads to **OTLP/HTTP JSON** using a dedicated Gson instance.
 */
internal object TelemetryOtlpJson {
    /**
     * Only toJson on trees built here goes through this Gson, so no type adapters or reflection
     * are involved.
     */
    private val gson = Gson()
    /**
     * Writes a plain JSON array with no resourceMetrics wrapper; an empty list gives "[]".
     */
    fun metrics(metrics: List<TelemetryMetricData>): String =
        gson.toJson(metricsArray(metrics))
    /**
     * Keeps input order at every level: one resource with two scopes gives one resourceMetrics
     * entry whose scopeMetrics array has two objects.
     */
    fun requestBody(body: TelemetryRequestBody): String {
        val root = JsonObject()
        val resourceMetricsArr = JsonArray()
        body.resourceMetrics.forEach { rmetrics ->
            val resourceMetricsObj = JsonObject()
            resourceMetricsObj.add("resource", resourceJson(rmetrics.resource))
            val scopeArr = JsonArray()
            rmetrics.scopeMetrics.forEach { sm ->
                val scopeObj = JsonObject()
                // Scope objects carry only their metrics array; no scope name or version is
                // written.
                scopeObj.add("metrics", metricsArray(sm.metrics))
                scopeArr.add(scopeObj)
            }
            resourceMetricsObj.add("scopeMetrics", scopeArr)
            resourceMetricsArr.add(resourceMetricsObj)
        }
        root.add("resourceMetrics", resourceMetricsArr)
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
        obj.addProperty("description", metric.description)
        obj.addProperty("name", metric.name)
        obj.addProperty("unit", metric.unit)
        // Each branch adds exactly one key named after its kind ("sum", "gauge" or "histogram")
        // beside name, description and unit.
        when (val type = metric.type) {
            is TelemetryMetricData.TypeData.Sum -> {
                val sumObj = JsonObject()
                // Every kind writes aggregationTemporality as 1, and every sum is marked monotonic
                // whatever its data points hold.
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
                val pointObj = JsonObject()
                // Number points are always written as asDouble; no integer value form is produced.
                pointObj.addProperty("asDouble", p.asDouble)
                pointObj.add("attributes", attributes(p.attributes))
                pointObj.addProperty("startTimeUnixNano", p.startTimeUnixNano)
                pointObj.addProperty("timeUnixNano", p.timeUnixNano)
                add(pointObj)
            }
        }
    private fun histogramPoints(points: List<TelemetryHistogramDataPoint>): JsonArray =
        JsonArray().apply {
            points.forEach { p ->
                val pointObj = JsonObject()
                pointObj.add("attributes", attributes(p.attributes))
                pointObj.addProperty("startTimeUnixNano", p.startTimeUnixNano)
                pointObj.addProperty("timeUnixNano", p.timeUnixNano)
                pointObj.addProperty("sum", p.sum)
                pointObj.addProperty("count", p.count)
                pointObj.addProperty("min", p.min)
                pointObj.addProperty("max", p.max)
                pointObj.addProperty("flags", p.flags)
                val bounds = JsonArray()
                // Bounds are widened to Double, so a bound of 10 is written as 10.0.
                p.explicitBounds.forEach { bounds.add(it.toDouble()) }
                pointObj.add("explicitBounds", bounds)
                val buckets = JsonArray()
                // Counts are copied as they are; this code does not check that their number
                // matches the bounds.
                p.bucketCounts.forEach { buckets.add(it) }
                pointObj.add("bucketCounts", buckets)
                add(pointObj)
            }
        }
    /**
     * Every attribute value is written as a stringValue object, so attributes shared by resources
     * and points all use string form.
     */
    private fun attributes(attributes: List<TelemetryAttribute>): JsonArray =
        JsonArray().apply {
            attributes.forEach {
                val attr = JsonObject()
                attr.addProperty("key", it.key)
                val valueObj = JsonObject()
                valueObj.addProperty("stringValue", it.stringValue)
                attr.add("value", valueObj)
                add(attr)
            }
        }
}

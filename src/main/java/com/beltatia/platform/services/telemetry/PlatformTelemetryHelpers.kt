package com.beltatia.platform.services.telemetry

/**
 * Small pure helpers for the telemetry bridge: metric naming and exporter-safe tag sanitisation.
 */
object PlatformTelemetryHelpers {
    /** Combines the metric name and unit, separated by an underscore, and sanitizes the result. */
    fun metricFullyQualifiedName(
        gameId: String,
        metric: String,
        unit: String,
    ): String {
        // For example, metric "Load Time" with unit "ms" gives "Load Time_ms", which is sanitized
        // to "load time_ms" and then to "load_time_ms". If both parts are blank, the result is "".
        val fullName =
            when {
                metric.isBlank() && unit.isBlank() -> ""
                unit.isBlank() -> metric
                metric.isBlank() -> unit
                else -> "${metric}_$unit"
            }
        return sanitizeMetricName(fullName)
    }

    /**
     * Lowercases and replaces characters that are not allowed in metric names with an underscore.
     */
    fun sanitizeMetricName(metricName: String): String =
        metricName
            .lowercase()
            .map { c ->
                if (isAsciiAlphanumeric(c) ||
                        c == '_' ||
                        c == '.'
                ) {
                    // Only ASCII letters, digits, '_' and '.' survive. Tags also keep '/' and '-',
                    // so "Level-1/Boss" becomes the metric name "level_1_boss" but the tag
                    // "level-1/boss".
                    c
                } else {
                    '_'
                }
            }.joinToString("") { it.toString() }

    /** Lowercases and replaces invalid tag characters with an underscore. */
    fun sanitizeTag(tagValue: String): String =
        tagValue
            .lowercase()
            .map { c ->
                if (isAsciiAlphanumeric(c) ||
                        c == '_' ||
                        c == '.' ||
                        c == '/' ||
                        c == '-'
                ) {
                    // Replacement works per UTF-16 char, so a non-ASCII letter becomes one '_' and
                    // a surrogate-pair character such as an emoji becomes "__".
                    c
                } else {
                    '_'
                }
            }.joinToString("") { it.toString() }

    private fun isAsciiAlphanumeric(c: Char): Boolean = c in 'a'..'z' || c in 'A'..'Z' || c in '0'..'9'
}

package adsmanager.core.telemetry

import adsmanager.core.api.AdNetwork

/**
 * The telemetry catalogue: the analytics events that double as telemetry, and how each projects to
 * a telemetry counter ([metric]).
 */
internal enum class TelemetryEvent(
    val analyticsEventName: String,
    val metric: String,
    val tagParams: List<String>,
    /** Tags not derived from an analytics param (see [BANNER_VIEW_ATTEMPT]). */
    val fixedTags: List<TelemetryTag> = emptyList(),
    /** Param whose value is also recorded under [durationMetric]. */
    val durationParam: String? = null,
    val durationMetric: String? = null,
) {
    /** View intent. */
    VIEW_ATTEMPT("ads:view-attempt", "wildlife.ads.sdk.view_attempt", listOf("placement_ad_type")),

    /** Banner opportunities, counted as view attempts labeled `placement_ad_type=banner`. */
    BANNER_VIEW_ATTEMPT(
        "ads:banner-view-opportunity-start",
        "wildlife.ads.sdk.view_attempt",
        emptyList(),
        listOf(TelemetryTag("placement_ad_type", "banner")),
    ),

    /** Ad view started. */
    VIEW_START(
        "ads:view-start", "wildlife.ads.sdk.view_start",
        listOf("placement_ad_type", "type", "provider"),
    ),

    /**
     * Init completion. Success and failure share one metric: success carries `failure_reason=none`,
     * and both record their duration under the same duration metric.
     */
    INIT_SUCCESS(
        "ads:initialization-success", "wildlife.ads.sdk.init",
        listOf("config_source"),
        fixedTags = listOf(TelemetryTag("failure_reason", "none")),
        durationParam = "initialization_duration",
        durationMetric = "wildlife.ads.sdk.init.duration_ms",
    ),
    /**
     * Shares metric and durationMetric with INIT_SUCCESS, so success and failure land on one
     * counter told apart by failure_reason. Here failure_reason comes from the analytics param and
     * is checked against INIT_FAILURE_REASONS, and is_skip is added, so the two halves carry
     * different tag sets.
     */
    INIT_FAIL(
        "ads:initialization-fail", "wildlife.ads.sdk.init",
        listOf("failure_reason", "is_skip"),
        durationParam = "initialization_duration",
        durationMetric = "wildlife.ads.sdk.init.duration_ms",
    );

    /** Whether this event is one half of the init completion series. */
    public val isInitEvent: Boolean get() = this == INIT_SUCCESS || this == INIT_FAIL

    /**
     * The low-cardinality tag for one analytics parameter. Known params are mapped to their tag key
     * and checked against a fixed vocabulary; any other key and value go through
     * [TelemetryTags.value] unchanged.
     */
    public fun tagFor(paramKey: String, rawValue: String): TelemetryTag = when (paramKey) {
        "provider" -> TelemetryTag(
            key = "ad_network",
            value = TelemetryTags.value(AdNetwork.fromString(rawValue).rawValue),
        )
        "config_source" -> TelemetryTag("config_source", TelemetryTags.value(rawValue, TelemetryTags.CONFIG_SOURCES))
        "type" -> TelemetryTag("ad_type", TelemetryTags.value(rawValue, TelemetryTags.AD_TYPES))
        "placement_ad_type" -> TelemetryTag("placement_ad_type", TelemetryTags.value(rawValue, TelemetryTags.AD_TYPES))
        "failure_reason" -> TelemetryTag("failure_reason", TelemetryTags.value(rawValue, TelemetryTags.INIT_FAILURE_REASONS))
        "is_skip" -> TelemetryTag("is_skip", TelemetryTags.value(rawValue, TelemetryTags.BOOLEANS))
        else -> TelemetryTag(
            key = TelemetryTags.value(paramKey),
            value = TelemetryTags.value(rawValue),
        )
    }

    /**
     * Lookup is by analyticsEventName, not the enum name; VIEW_ATTEMPT and BANNER_VIEW_ATTEMPT are
     * reached through different analytics names yet feed the same metric.
     */
    public companion object {
        /**
         * Built once from entries; if two entries ever shared an analytics name, associateBy would
         * keep only the last one.
         */
        private val byName = entries.associateBy { it.analyticsEventName }

        /** The telemetry event an analytics event maps to, or `null` for events with no counterpart. */
        public fun forAnalyticsEvent(name: String): TelemetryEvent? = byName[name]
    }
}

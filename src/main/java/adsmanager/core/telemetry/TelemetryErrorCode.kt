package adsmanager.core.telemetry

/**
 * Stable telemetry error vocabulary: a closed set of named constants, not a dynamic
 * `error_type=<reason>` tag, so the error cardinality stays bounded. Each code carries the
 * [source] area it belongs to.
 */
public enum class TelemetryErrorCode(public val source: String) {
    /**
     * Init and update share the "init" source; only the constant name tells them apart.
     */
    INVALID_PLAYER_ID_INIT("init"),
    INVALID_PLAYER_ID_UPDATE("init"),
    CONFIG_DECODE_FAILED("config"),
    CONFIG_API_RESPONSE_ERROR("config"),
    WEBVIEW_PRELOAD_FAILED("mediation"),
    MAX_CONFIG_MISSING("mediation"),
    LEVELPLAY_CONFIG_MISSING("mediation"),
    X3M_CONFIG_MISSING("mediation"),
    APS_INIT_FAILED("mediation"),
    SINGULAR_REVENUE_FAILED("analytics"),
    FIREBASE_IMPRESSION_FAILED("analytics"),
    TELEMETRY_INVALID_INPUT("telemetry"),
}

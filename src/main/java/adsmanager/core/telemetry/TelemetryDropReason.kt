package adsmanager.core.telemetry

/**
 * Bounded reasons telemetry was discarded without reaching the collector. Kept as a closed enum
 * (not a free string) so the reason cardinality stays bounded.
 */
internal enum class TelemetryDropReason {
    /** The distinct-series cap was reached. */
    SERIES_CAP,

    /** A tag was rejected. */
    TAG_REJECTED,

    /** The spool was full. */
    SPOOL_FULL,

    /** A spooled batch expired before it could be flushed. */
    SPOOL_EXPIRED,

    /** A flush failed permanently. */
    FLUSH_FAILED_PERMANENTLY,
}

package adsmanager.core.telemetry

import adsmanager.core.analytics.SdkInitFailureReason
import adsmanager.core.configuration.ConfigSource

/**
 * Tag-value sanitization for telemetry signals.
 *
 * Guards against three problems:
 *
 * 1. **Unbounded cardinality**: values can be checked against a fixed
 *    set and coerced to [UNKNOWN] otherwise.
 * 2. **Invalid characters**: anything outside `[a-z0-9_./-]` is replaced
 *    with `_`.
 * 3. **Length overflow**: overly long values are coerced to [UNKNOWN].
 */
internal object TelemetryTags {
    /** Maximum length for a sanitized tag value. */
    private const val MAX_KEY_PLUS_VALUE = 200

    /** Catch-all bucket when the caller passes something we can't whitelist. */
    const val UNKNOWN = "unknown"

    /** Bucket for "no failure occurred". */
    const val NO_FAILURE = "none"

    /** Allowed environment values. */
    val ENVIRONMENTS = setOf("production", "staging", "development")

    /** Allowed platform values. */
    val PLATFORMS = setOf("android", "ios")

    /** Supported ad format buckets. */
    val AD_TYPES = setOf("interstitial", "rewardedvideo", "banner")

    /** Stable SDK initialization failure reasons. */
    val INIT_FAILURE_REASONS = setOf(
        NO_FAILURE,
        SdkInitFailureReason.INVALID_PLAYER_ID.value,
        SdkInitFailureReason.NO_CONFIG_NO_CACHE.value,
        SdkInitFailureReason.CONFIG_DECODE_ERROR.value,
        SdkInitFailureReason.CONFIG_NOT_FOUND.value,
        SdkInitFailureReason.MEDIATION_INIT_FAILED.value,
        SdkInitFailureReason.DISABLED_BY_CONFIG.value,
        SdkInitFailureReason.TOTAL_MEMORY_BELOW_MINIMUM.value,
    )

    /** Boolean-like values normalized to strings for stable exporter tags. */
    val BOOLEANS = setOf("true", "false")

    /** Supported remote config source buckets. */
    val CONFIG_SOURCES =
        setOf(ConfigSource.REMOTE.value, ConfigSource.DISK_CACHE.value, ConfigSource.DEFAULT.value)

    /**
     * Sanitize [raw] for use as a tag value.
     *
     * - Returns [UNKNOWN] for blank input.
     * - When [allowed] is supplied, returns the value only if it appears
     *   in the set; otherwise returns [UNKNOWN].
     * - Replaces disallowed characters with `_`, and returns [UNKNOWN]
     *   if the result is longer than 200 chars.
     */
    fun value(raw: String, allowed: Set<String>? = null): String {
        // Trim and lowercase run before the character replacement, so "  Banner " becomes
        // "banner", not "__banner_". Allowed sets must therefore hold lowercase entries built only
        // from a-z, 0-9, _, ., / and -.
        val cleaned = raw.trim().lowercase().replace(Regex("[^a-z0-9_./-]"), "_")
        // Whitespace-only input trims to empty. The length check comes after replacement, where
        // each replaced character still counts once, so any 201-character result becomes UNKNOWN.
        if (cleaned.isEmpty() || cleaned.length > MAX_KEY_PLUS_VALUE) return UNKNOWN
        // Membership is tested on the cleaned form, so "Production" matches ENVIRONMENTS as
        // "production".
        if (allowed != null && cleaned !in allowed) return UNKNOWN
        return cleaned
    }
}

package adsmanager.core.analytics

/**
 * Single-line breadcrumbs for ad events.
 *
 * A line is rendered by [render] with any revenue-bearing key stripped and is cut to [MAX_LINE_CHARS].
 */
internal object FirebaseBreadcrumbs {
    private const val PREFIX = "[wild-ads]"
    const val MAX_LINE_CHARS = 512

    /** Lifecycle events forwarded by default. */
    val DEFAULT_EVENTS: List<String> = listOf(
        "ads:view-attempt",
        "ads:view-start",
        "ads:view-click",
        "ads:view-close",
        "ads:initialization-start",
        "ads:initialization-success",
        "ads:initialization-fail",
        "ads:mediation-initialization-start",
        "ads:mediation-initialization-success",
        "ads:mediation-initialization-fail",
    )

    /** Identifying keys kept in the line, in priority order (anything absent is dropped). */
    private val PRIORITY_KEYS = listOf(
        "placement",
        "placement_ad_type",
        "type",
        "provider",
        "creative_id",
        "mediation",
        "selected_strategy",
        "opportunity_id",
        "error_code",
        "failure_reason",
        "initialization_duration",
    )

    /** Keys that would leak revenue, floor/ceiling, eCPM, or the player id are stripped. */
    private fun isRedacted(key: String): Boolean =
        key.contains("revenue") ||
            key.contains("bid_floor") ||
            key.contains("bid_ceiling") ||
            key.contains("ecpm") ||
            key == "player_id"

    /** Renders one breadcrumb line: `[wild-ads] <event> <priority params…> <other params…>`. */
    fun render(eventName: String, params: Map<String, String>): String {
        // Matching is by substring, so report keys such as "<slot>_duration_adjusted_revenue" are
        // dropped too; filtering runs before priority selection.
        val clean = params.filterNot { (k, _) -> isRedacted(k) }
        val priority = PRIORITY_KEYS.mapNotNull { key -> clean[key]?.let { key to it } }
        // Sorting gives a stable order independent of the incoming map's iteration order.
        val rest = clean.filterKeys { it !in PRIORITY_KEYS }.toSortedMap()
        val tail = (priority + rest.entries.map { it.toPair() }).joinToString(" ") { (k, v) -> "$k=$v" }
        // Avoids a trailing space when every param was absent or redacted.
        val line = if (tail.isEmpty()) "$PREFIX $eventName" else "$PREFIX $eventName $tail"
        // Priority pairs come first, so truncation drops trailing extras before identifying keys;
        // the cut counts UTF-16 chars and can split a pair mid-value.
        return line.take(MAX_LINE_CHARS)
    }
}

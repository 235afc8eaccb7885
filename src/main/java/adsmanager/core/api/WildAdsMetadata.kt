package adsmanager.core.api

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap

/**
 * Implementation of [IWildAdsMetadata].
 *
 * The standard player fields (`paying_user`, `iap_total_spend_usd_cents`, …) are stored as
 * typed properties; custom attributes added by the SDK user are kept separately in
 * [customValues].
 */
class WildAdsMetadata : IWildAdsMetadata {

    // region Standard player fields

    override var payingUser: Boolean = false
        set(value) {
            // Compare before assigning so the callback fires only on a real change; setting the
            // same value again notifies no one.
            val changed = field != value
            field = value
            // Runs after the field is updated, so the listener reads the new value.
            if (changed) onPayingUserChanged?.invoke()
        }

    /** Fired whenever [payingUser] changes value. */
    internal var onPayingUserChanged: (() -> Unit)? = null

    override var iapTotalSpendUSDCents: Int = 0

    override var playerFunnelStep: String? = null

    override var playerCreationDate: Date? = null

    override var segmentName: String? = null

    override var playerSegment: Map<String, String> = emptyMap()

    // endregion

    // region Custom values

    /**
     * Backing store for custom (SDK-user-added) values.
     * Values are typed: String, Boolean, Int, Double, or Date.
     */
    private val customValues: ConcurrentHashMap<String, Any> = ConcurrentHashMap()

    private val iso8601Formatter: SimpleDateFormat by lazy {
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply {
            // The pattern writes a literal 'Z', so the zone must be UTC for that suffix to hold;
            // Locale.US keeps digits ASCII on any device locale.
            timeZone = TimeZone.getTimeZone("UTC")
        }
    }

    // endregion

    // region IWildAdsMetadata – public string access

    /** Returns the custom value stored under [key] if it is a [String], else `null`. */
    override fun string(key: String): String? = customValues[key] as? String

    // endregion

    // region IWildAdsMetadata – public other access
    override fun bool(key: String): Boolean {
        // A key holding another type reads as false rather than failing the cast; for example, a
        // value stored with setInt reads as false here.
        return customValues[key] as? Boolean ?: false
    }

    override fun integer(key: String): Int {
        // There is no conversion between numeric types, so a value stored with setDouble reads as
        // 0 here.
        return customValues[key] as? Int ?: 0
    }

    override fun double(key: String): Double {
        return customValues[key] as? Double ?: 0.0
    }

    override fun date(key: String): Date? = customValues[key] as? Date

    // endregion

    // region IWildAdsMetadata – public setters

    override fun set(value: String, key: String) {
        // All setters share one map, so the last write under a key replaces its type and the other
        // getters return their defaults.
        customValues[key] = value
    }

    override fun setInt(value: Int, key: String) {
        customValues[key] = value
    }

    override fun setDouble(value: Double, key: String) {
        customValues[key] = value
    }

    override fun setBool(value: Boolean, key: String) {
        customValues[key] = value
    }

    override fun setDate(value: Date, key: String) {
        customValues[key] = value
    }

    override fun removeValue(key: String) {
        customValues.remove(key)
    }

    override fun removeAll() {
        customValues.clear()
    }

    // endregion

    // region Serialization

    /**
     * Returns the standard player fields and all custom values as strings.
     *
     * Date values are serialized to ISO8601 strings; other custom values are
     * converted via [stringValue].
     */
    override fun toDictionary(): Map<String, String> = buildMap {
        put("paying_user", if (payingUser) "true" else "false")
        put("iap_total_spend_usd_cents", iapTotalSpendUSDCents.toString())
        // Null standard fields are left out of the map instead of being written as empty strings.
        playerFunnelStep?.let { put("player_funnel_step", it) }
        playerCreationDate?.let { put("player_creation_date", iso8601Formatter.format(it)) }
        segmentName?.let { put("segment_name", it) }
        // Custom entries are added after the standard fields, so a custom key such as
        // "paying_user" replaces the standard value.
        customValues.forEach { (key, value) ->
            put(key, stringValue(value))
        }
    }

    /**
     * Converts a stored metadata value to its [String] representation.
     *
     * - [Date] → ISO8601 string (e.g. `"2024-06-15T00:00:00Z"`).
     * - [Boolean] → `"true"` / `"false"`.
     * - [Int] / [Double] → decimal string.
     * - [String] and any other type → [toString].
     */
    private fun stringValue(value: Any): String = when (value) {
        is String  -> value
        is Int     -> value.toString()
        is Double  -> value.toString()
        is Boolean -> if (value) "true" else "false"
        is Date    -> iso8601Formatter.format(value)
        else       -> value.toString()
    }

    // endregion
}

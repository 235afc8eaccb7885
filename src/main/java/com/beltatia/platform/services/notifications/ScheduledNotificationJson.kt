package com.beltatia.platform.services.notifications

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.util.Locale
import java.util.TimeZone

/**
 * Converts between the cache document and the pending [ScheduledNotification]s. The document
 * is written in the shape that `Newtonsoft.Json` writes: `DateTime` as its `"O"` string and
 * keys in camelCase.
 *
 * The parse understands the ISO 8601 date with an optional offset and looks keys up
 * case-insensitively when the exact name is missing.
 */
internal object ScheduledNotificationJson {

    private const val SECONDS_PER_MINUTE = 60
    private const val MINUTES_PER_HOUR = 60
    private const val MILLIS_PER_SECOND = 1_000
    private const val MILLIS_PER_MINUTE = 60_000
    /**
     * Seven fraction digits are one tick of 100 nanoseconds, the resolution of a .NET `DateTime`.
     */
    private const val TICK_DIGITS = 7

    // An ISO 8601 date with up to seven fraction digits and an optional `Z` or `±HH[:]MM` offset.
    private val isoDate = Regex(
        "^(\\d{4})-(\\d{2})-(\\d{2})T(\\d{2}):(\\d{2}):(\\d{2})(?:\\.(\\d{1,$TICK_DIGITS}))?" +
            "(Z|[+-]\\d{2}(?::?\\d{2})?)?$"
    )

    /** Reads the cache document. A JSON null body reads as no entries. */
    fun read(json: String, zone: TimeZone): List<Pair<String, ScheduledNotification>> {
        val root = JsonParser.parseString(json)
        if (root.isJsonNull) return emptyList()
        // A JSON array or primitive body throws instead of reading as empty.
        require(root.isJsonObject) { "The cache body is not a JSON object." }
        return root.asJsonObject.entrySet().map { (key, element) ->
            require(element.isJsonObject) { "The cache entry $key is not a JSON object." }
            key to element.asJsonObject.readEntry(zone)
        }
    }

    /** Writes the cache document the same shape that `Newtonsoft` writes. */
    fun write(entries: List<Pair<String, ScheduledNotification>>, zone: TimeZone): String =
        buildString {
            append('{')
            entries.forEachIndexed { index, (key, notification) ->
                if (index > 0) append(',')
                with(NewtonsoftJson) {
                    appendString(key)
                    append(":{")
                    appendString("fireDate"); append(':')
                    appendString(writeDate(notification.fireDate, zone)); append(',')
                    appendString("channelId"); append(':')
                    appendString(notification.channelId); append(',')
                    appendString("campaignId"); append(':')
                    appendString(notification.campaignId); append(',')
                    appendString("customId"); append(':')
                    appendString(notification.customId)
                    append('}')
                }
            }
            append('}')
        }

    private fun JsonObject.readEntry(zone: TimeZone): ScheduledNotification {
        // A missing fireDate reads as MIN_VALUE, but one that is present and not a string throws.
        val date = property("fireDate")?.let { element ->
            require(element.isJsonPrimitive && element.asJsonPrimitive.isString) {
                "The fireDate is not a date string."
            }
            readDate(element.asString, zone)
        } ?: NotificationFireTime.MIN_VALUE
        return ScheduledNotification(
            fireDate = date,
            channelId = property("channelId").readString(),
            campaignId = property("campaignId").readString(),
            customId = property("customId").readString()
        )
    }

    /** Looks up a property by its exact name; without it it accepts the casing of the document. */
    private fun JsonObject.property(name: String): JsonElement? =
        get(name) ?: entrySet().firstOrNull { (key, _) -> key.equals(name, ignoreCase = true) }?.value

    /** Takes a nullable string field, rejecting the ones that are not a direct string. */
    private fun JsonElement?.readString(): String? {
        // An absent key and a JSON null both read as null; a number or boolean reads as its text.
        if (this == null || isJsonNull) return null
        require(isJsonPrimitive) { "A string field holds an object or an array." }
        return (this as JsonPrimitive).asString
    }

    /** Parses an ISO 8601 date into a [NotificationFireTime]. */
    fun readDate(text: String, zone: TimeZone): NotificationFireTime {
        val match = requireNotNull(isoDate.matchEntire(text)) { "The date $text is not an ISO 8601 date." }
        // The fraction is right-padded to seven digits, so ".5" gives 5000000 ticks; no fraction
        // gives 0.
        val ticks = match.groupValues[7].ifEmpty { null }
            ?.padEnd(TICK_DIGITS, '0')?.toInt() ?: 0
        val wallMillis = TimeArithmetic.epochMillisOf(
            year = match.groupValues[1].toInt(),
            month = match.groupValues[2].toInt(),
            day = match.groupValues[3].toInt(),
            hour = match.groupValues[4].toInt(),
            minute = match.groupValues[5].toInt(),
            second = match.groupValues[6].toInt()
        )
        val offset = match.groupValues[8]
        return when {
            offset.isEmpty() -> NotificationFireTime.fromWallMillis(
                wallMillis, ticks, NotificationFireTimeKind.UNSPECIFIED
            )

            offset == "Z" -> NotificationFireTime.fromWallMillis(
                wallMillis, ticks, NotificationFireTimeKind.UTC
            )

            else -> {
                // The instant is expressed in the wall clock of the given zone.
                val instanceMillis = wallMillis - offsetMillis(offset)
                // The written offset only fixes the instant; the stored offset is the zone's at
                // that instant, so a "+02:00" date read in a zone at +01:00 keeps +01:00.
                val zoneOffsetMillis = zone.getOffset(instanceMillis)
                NotificationFireTime.fromWallMillis(
                    instanceMillis + zoneOffsetMillis,
                    ticks,
                    NotificationFireTimeKind.LOCAL,
                    zoneOffsetMillis / MILLIS_PER_SECOND
                )
            }
        }
    }

    /** Milliseconds that an ISO `±HH:MM` (or `±HHMM`) offset represents. */
    private fun offsetMillis(offset: String): Long {
        // Example: "-03:30" gives -(3 × 60 + 30) × 60 × 1000 = -12,600,000 ms.
        val sign = if (offset[0] == '-') -1 else 1
        val digits = offset.substring(1).replace(":", "")
        val hours = digits.substring(0, 2).toInt()
        // An hours-only offset such as "+05" has no minutes.
        val minutes = if (digits.length > 2) digits.substring(2).toInt() else 0
        return sign * ((hours * MINUTES_PER_HOUR + minutes) *
            SECONDS_PER_MINUTE * MILLIS_PER_SECOND).toLong()
    }

    /** Serializes a date the same way that `Newtonsoft` writes "O" for `DateTime`. */
    fun writeDate(value: NotificationFireTime, zone: TimeZone): String {
        val text = buildString {
            append(
                String.format(
                    Locale.ROOT, "%04d-%02d-%02dT%02d:%02d:%02d",
                    value.year, value.month, value.day,
                    value.hour, value.minute, value.second
                )
            )
            // A zero tick count writes no fraction at all; 1200000 ticks write ".12".
            if (value.ticksOfSecond != 0) {
                append('.')
                // Trailing zero ticks are dropped.
                append(String.format(Locale.ROOT, "%0${TICK_DIGITS}d", value.ticksOfSecond).trimEnd('0'))
            }
        }
        return when (value.kind) {
            NotificationFireTimeKind.UNSPECIFIED -> text
            NotificationFireTimeKind.UTC -> text + "Z"
            NotificationFireTimeKind.LOCAL -> {
                // The stored offset wins; without one the zone's offset for that wall clock is
                // used.
                val totalMinutes = value.utcOffsetSeconds?.let { it / SECONDS_PER_MINUTE }
                    ?: (TimeArithmetic.offsetOfLocalWallClock(
                        TimeArithmetic.epochMillisOf(
                            value.year, value.month, value.day,
                            value.hour, value.minute, value.second
                        ),
                        zone
                    ) / MILLIS_PER_MINUTE).toInt()
                // A zero offset is written as "+00:00", never "Z", since only UTC dates end in
                // "Z".
                val sign = if (totalMinutes < 0) '-' else '+'
                val absoluteMinutes = kotlin.math.abs(totalMinutes)
                text + sign + String.format(
                    Locale.ROOT, "%02d:%02d",
                    absoluteMinutes / MINUTES_PER_HOUR, absoluteMinutes % MINUTES_PER_HOUR
                )
            }
        }
    }
}

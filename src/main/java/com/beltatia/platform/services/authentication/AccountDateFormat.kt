package com.beltatia.platform.services.authentication

import java.io.IOException
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

/**
 * Date parsing and formatting for account timestamps.
 *
 * [date] accepts an optional sub-second fraction and an optional UTC offset;
 * [string] writes UTC with milliseconds, trailing zeros removed.
 */
internal object AccountDateFormat {
    /**
     * A fixed format pinned to `en-US`/UTC/proleptic-Gregorian so output is
     * invariant across devices and a year-1 instant parses.
     */
    private const val SECONDS_PATTERN = "yyyy-MM-dd'T'HH:mm:ss"
    private const val UTC_SUFFIX = "Z"
    private const val MILLISECONDS_PER_SECOND = 1000L

    private fun newSecondsFormatter(): SimpleDateFormat =
        SimpleDateFormat(
            SECONDS_PATTERN,
            Locale.US,
        ).apply {
            calendar =
                GregorianCalendar(TimeZone.getTimeZone("UTC"), Locale.US).apply {
                    gregorianChange = Date(Long.MIN_VALUE) // purely proleptic Gregorian
                }
            timeZone = TimeZone.getTimeZone("UTC")
            // Non-lenient parsing makes out-of-range fields such as month 13 fail instead of
            // rolling into the next year.
            isLenient = false
        }

    // SimpleDateFormat is not thread-safe; one instance per thread is reused
    // across calls.
    private val secondsFormatter: ThreadLocal<SimpleDateFormat> =
        object : ThreadLocal<SimpleDateFormat>() {
            override fun initialValue(): SimpleDateFormat = newSecondsFormatter()
        }

    /**
     * This must stay below secondsFormatter, because object properties initialize in order and
     * parseSeconds reads it. If the year-1 parse fails, the value falls back to the epoch.
     */
    private val unsetMilliseconds: Long = parseSeconds("0001-01-01T00:00:00")?.time ?: 0L

    private fun formatter(): SimpleDateFormat = secondsFormatter.get() ?: newSecondsFormatter()

    /** Signed offset such as `+HH`, `+HHMM` or `+HH:MM`, returned in seconds. */
    @Throws(IOException::class)
    private fun offsetInSeconds(text: String): Int? {
        val sign = text.firstOrNull() ?: return null
        if (sign != '+' && sign != '-') {
            return null
        }
        // Non-digits after the sign are dropped, so "+05:30" gives 5*3600 + 30*60 = 19800 and
        // "-08" gives -28800.
        val digits = text.drop(1).filter { it.isDigit() }
        if (digits.length != 2 && digits.length != 4) {
            return null
        }
        val hours = digits.take(2).toIntOrNull() ?: 0
        val minutes = if (digits.length == 4) digits.takeLast(2).toIntOrNull() ?: 0 else 0
        val totalSeconds = hours * 3600 + minutes * 60
        return if (sign == '-') -totalSeconds else totalSeconds
    }

    private fun parseSeconds(text: String): Date? {
        val position = ParsePosition(0)
        val date = formatter().parse(text, position) ?: return null
        // Any text left unparsed, such as trailing characters, rejects the whole value.
        return if (position.index == text.length) date else null
    }

    @Throws(IOException::class)
    fun date(from: String): Date? {
        var working = from.trim()
        val timeSep = working.indexOf('T')
        // The 'T' is required, and its index also bounds the offset search below.
        if (timeSep < 0) {
            return null
        }

        val offsetSeconds: Int
        if (working.lastOrNull() == 'Z' || working.lastOrNull() == 'z') {
            working = working.dropLast(1)
            offsetSeconds = 0
        } else {
            // Find the offset sign AFTER the time designator so we don't
            // mistake a date separator for one.
            var offsetSep = working.length - 1
            while (offsetSep >= timeSep + 1) {
                if (working[offsetSep] == '+' || working[offsetSep] == '-') {
                    break
                }
                offsetSep--
            }
            if (offsetSep < timeSep + 1) {
                offsetSep = -1
            }

            if (offsetSep >= 0) {
                val offsetPart = working.substring(offsetSep)
                // A malformed offset fails the whole date rather than defaulting to UTC.
                offsetSeconds = offsetInSeconds(offsetPart) ?: return null
                working = working.substring(0, offsetSep)
            } else {
                offsetSeconds = 0
            }
        }

        // Split the optional fractional-seconds component (".fff...").
        var fraction = 0.0
        val dot = working.indexOf('.')
        if (dot >= 0) {
            var fractionDigits = working.substring(dot + 1)
            // Keep only leading digits.
            fractionDigits =
                fractionDigits.takeWhile {
                    it.isDigit()
                }
            fraction = "0.$fractionDigits".toDoubleOrNull() ?: 0.0
            // Anything after the leading fraction digits is discarded without being checked.
            working = working.substring(0, dot)
        }

        val base = parseSeconds(working) ?: return null
        // Subtracting the offset gives UTC. For "10:00:00.5+02:00", 10:00 plus (0.5 - 7200) * 1000
        // = -7199500 ms gives 08:00:00.5Z, and digits past milliseconds are rounded.
        return Date(base.time + Math.round((fraction - offsetSeconds) * MILLISECONDS_PER_SECOND))
    }

    /**
     * Sentinel for an unset date (year 1).
     */
    val UNSET: Date
        get() = Date(unsetMilliseconds)

    fun string(from: Date): String {
        val millis = from.time
        // Split into whole seconds and a non-negative millisecond remainder.
        var seconds = millis / MILLISECONDS_PER_SECOND
        var remainder = (millis % MILLISECONDS_PER_SECOND).toInt()
        if (remainder < 0) {
            // floor(): keep the remainder non-negative; only matters where
            // truncation and floor disagree.
            remainder += MILLISECONDS_PER_SECOND.toInt()
            // For -1500 ms, -1 s and -500 become -2 s and 500, which prints as
            // 1969-12-31T23:59:58.5Z.
            seconds -= 1
        }

        val fmt = formatter()
        val body = fmt.format(Date(seconds * MILLISECONDS_PER_SECOND))
        if (remainder == 0) {
            return body + UTC_SUFFIX
        }

        // Padding before trimming keeps place value, so 5 ms gives ".005" and 120 ms gives ".12".
        // The remainder is nonzero here, so this part is never empty.
        val millisPart = String.format(Locale.US, "%03d", remainder).trimEnd('0')
        return "$body.$millisPart$UTC_SUFFIX"
    }
}

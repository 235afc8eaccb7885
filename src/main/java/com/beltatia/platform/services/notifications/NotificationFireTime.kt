/*
 * Holds a date and time of day as calendar fields plus sub-second ticks, tagged with a kind and an
 * optional UTC offset in seconds. The factories turn an epoch instant into wall-clock fields: they
 * add the zone offset, floor to a whole second and keep the remainder as ticks. Local results
 * before year 1 or after year 9999 are pinned to those bounds. Going back, the fields are read as
 * wall-clock milliseconds, and any non-UTC kind has its stored or zone offset subtracted. The
 * result is then clamped and feeds the epoch-millisecond, UTC and ISO-8601 outputs.
 */
package com.beltatia.platform.services.notifications

import androidx.annotation.RestrictTo
import com.beltatia.platform.api.PlatformBindingApi
import java.util.Locale
import java.util.TimeZone

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@PlatformBindingApi
data class NotificationFireTime(
    val year: Int,
    val month: Int,
    val day: Int,
    val hour: Int,
    val minute: Int,
    val second: Int,
    val ticksOfSecond: Int,
    val kind: NotificationFireTimeKind,
    val utcOffsetSeconds: Int? = null
) {
    companion object {
        /**
         * Ten thousand ticks per millisecond makes one tick 100 nanoseconds, so a second holds
         * 10,000,000 ticks.
         */
        const val TICKS_PER_MILLISECOND = 10_000L
        private const val MILLIS_PER_SECOND = 1_000L
        private const val MILLISECONDS_PER_TICK = 0.0001
        /**
         * This is the last tick within a second, used when a time is pinned to the upper bound.
         */
        private const val MAX_TICKS_OF_SECOND = 9_999_999
        /**
         * These are the first second of year 1 and the last second of year 9999, both counted as
         * wall-clock epoch milliseconds.
         */
        private val MIN_WALL_SECOND_MILLIS = TimeArithmetic.epochMillisOf(1, 1, 1, 0, 0, 0)
        private val MAX_WALL_SECOND_MILLIS = TimeArithmetic.epochMillisOf(9999, 12, 31, 23, 59, 59)

        val MIN_VALUE = NotificationFireTime(1, 1, 1, 0, 0, 0, 0, NotificationFireTimeKind.UNSPECIFIED)

        fun fromEpochMillisUtc(epochMillis: Long): NotificationFireTime =
            fromInstant(epochMillis, NotificationFireTimeKind.UTC, TimeZone.getTimeZone("UTC"))

        fun fromEpochMillisLocal(epochMillis: Long, zone: TimeZone): NotificationFireTime =
            fromInstant(epochMillis, NotificationFireTimeKind.LOCAL, zone)

        fun fromWallMillis(
            wallSecondMillis: Long,
            ticksOfSecond: Int,
            kind: NotificationFireTimeKind,
            utcOffsetSeconds: Int? = null
        ): NotificationFireTime {
            // The fields are read in order as year, month, day, hour, minute and second.
            val fields = TimeArithmetic.fieldsOf(wallSecondMillis)
            return NotificationFireTime(
                fields[0], fields[1], fields[2], fields[3], fields[4], fields[5], ticksOfSecond, kind, utcOffsetSeconds
            )
        }

        private fun fromInstant(
            epochMillis: Long,
            kind: NotificationFireTimeKind,
            zone: TimeZone
        ): NotificationFireTime {
            // TimeZone.getOffset(long) includes any daylight-saving shift in force at that
            // instant.
            val offsetMs = if (kind == NotificationFireTimeKind.UTC) 0L else zone.getOffset(epochMillis).toLong()
            // On overflow the sum saturates toward the sign of the instant, so the range checks
            // below pin it to a bound.
            val localMs = try {
                Math.addExact(epochMillis, offsetMs)
            } catch (e: ArithmeticException) {
                if (epochMillis > 0) Long.MAX_VALUE else Long.MIN_VALUE
            }

            // Only non-UTC kinds are pinned; a UTC instant goes straight to field splitting.
            if (kind != NotificationFireTimeKind.UTC && localMs < MIN_WALL_SECOND_MILLIS) {
                return fromWallMillis(MIN_WALL_SECOND_MILLIS, 0, kind)
            }
            // The upper test is against the start of the second after the maximum. Any millisecond
            // within the last second therefore passes through with its own ticks.
            if (kind != NotificationFireTimeKind.UTC &&
                localMs >= MAX_WALL_SECOND_MILLIS + MILLIS_PER_SECOND) {
                return fromWallMillis(MAX_WALL_SECOND_MILLIS, MAX_TICKS_OF_SECOND, kind)
            }
            // floorDiv keeps ticks non-negative for times before the epoch. For example, -1500 ms
            // gives second -2000 and ticks 500 × 10,000 = 5,000,000.
            val wallSecondMs = Math.floorDiv(localMs, MILLIS_PER_SECOND) * MILLIS_PER_SECOND
            val ticks = ((localMs - wallSecondMs) * TICKS_PER_MILLISECOND).toInt()
            return fromWallMillis(
                wallSecondMillis = wallSecondMs,
                ticksOfSecond = ticks,
                kind = kind,
                utcOffsetSeconds = if (kind == NotificationFireTimeKind.UTC) null else (offsetMs / MILLIS_PER_SECOND).toInt()
            )
        }
    }

    /**
     * This reads the fields as if they were UTC, ignoring kind, offset and ticks.
     */
    val wallSecondMillis: Long
        get() = TimeArithmetic.epochMillisOf(year, month, day, hour, minute, second)

    /**
     * Returns the instant's whole second and its ticks. Out-of-range seconds snap to the minimum
     * with zero ticks, or to the maximum with the last tick.
     */
    private fun clampedInstant(zone: TimeZone): Pair<Long, Int> {
        val ms = instantSecondMillis(zone)
        return when {
            ms < MIN_WALL_SECOND_MILLIS -> Pair(MIN_WALL_SECOND_MILLIS, 0)
            ms > MAX_WALL_SECOND_MILLIS -> Pair(MAX_WALL_SECOND_MILLIS, MAX_TICKS_OF_SECOND)
            else -> Pair(ms, ticksOfSecond)
        }
    }

    /**
     * For non-UTC kinds, a stored offset takes precedence over looking up the zone. For example, a
     * wall time of 12:00 with an offset of 3600 seconds yields 11:00 UTC.
     */
    private fun instantSecondMillis(zone: TimeZone): Long {
        val wall = wallSecondMillis
        if (kind == NotificationFireTimeKind.UTC) return wall

        val offsetMs = utcOffsetSeconds?.let { it * MILLIS_PER_SECOND }
            ?: TimeArithmetic.offsetOfLocalWallClock(wall, zone)
        return wall - offsetMs
    }

    /**
     * Orders times by wall second and then by ticks only, so kind and offset play no part.
     */
    internal fun compareWallClockTo(other: NotificationFireTime): Int =
        compareValuesBy(
            this,
            other,
            NotificationFireTime::wallSecondMillis,
            NotificationFireTime::ticksOfSecond
        )

    // Equality and hashing ignore utcOffsetSeconds.
    override fun equals(other: Any?): Boolean =
        other is NotificationFireTime &&
            year == other.year &&
            month == other.month &&
            day == other.day &&
            hour == other.hour &&
            minute == other.minute &&
            second == other.second &&
            ticksOfSecond == other.ticksOfSecond &&
            kind == other.kind

    /**
     * The hash uses the same fields as equals, so it stays consistent when only the offset
     * differs.
     */
    override fun hashCode(): Int =
        listOf(year, month, day, hour, minute, second, ticksOfSecond, kind).hashCode()

    /**
     * Ticks are folded in and floor-divided back to milliseconds, which drops the sub-millisecond
     * part. For example, second 1000 with 5,000,000 ticks gives (10,000,000 + 5,000,000) / 10,000
     * = 1500.
     */
    internal fun toEpochMillis(zone: TimeZone): Long {
        val (ms, ticks) = clampedInstant(zone)
        return Math.floorDiv(ms * TICKS_PER_MILLISECOND + ticks, TICKS_PER_MILLISECOND)
    }

    /**
     * A UTC time is returned unchanged without clamping; other kinds are shifted, clamped and
     * rebuilt as UTC.
     */
    internal fun toUtc(zone: TimeZone): NotificationFireTime {
        if (kind == NotificationFireTimeKind.UTC) return this
        val (ms, ticks) = clampedInstant(zone)
        return fromWallMillis(ms, ticks, NotificationFireTimeKind.UTC)
    }

    /**
     * The output is at whole-second precision with ticks dropped, and it always ends in Z because
     * the value is converted to UTC first.
     */
    internal fun toIso8601String(zone: TimeZone): String {
        val utc = toUtc(zone)
        return String.format(Locale.ROOT, "%04d-%02d-%02dT%02d:%02d:%02dZ",
            utc.year, utc.month, utc.day, utc.hour, utc.minute, utc.second)
    }
}

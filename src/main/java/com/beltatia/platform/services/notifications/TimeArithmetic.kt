package com.beltatia.platform.services.notifications

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.TimeZone

/**
 * Calendar arithmetic on wall-clock times held as milliseconds since the epoch, as if the wall
 * clock were UTC (proleptic Gregorian calendar).
 */
internal object TimeArithmetic {
    /** The wall-clock fields as milliseconds. */
    fun epochMillisOf(year: Int, month: Int, day: Int, hour: Int, minute: Int, second: Int): Long =
        LocalDateTime.of(year, month, day, hour, minute, second).toInstant(ZoneOffset.UTC).toEpochMilli()

    /** Year, month, day, hour, minute and second of the wall-clock [millis]. */
    fun fieldsOf(millis: Long): IntArray {
        val t = LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneOffset.UTC)
        return intArrayOf(t.year, t.monthValue, t.dayOfMonth, t.hour, t.minute, t.second)
    }

    /** The UTC offset, in milliseconds, that [zone] has at the local wall-clock time [wallMillis]. */
    fun offsetOfLocalWallClock(wallMillis: Long, zone: TimeZone): Long {
        val local = LocalDateTime.ofInstant(Instant.ofEpochMilli(wallMillis), ZoneOffset.UTC)
        return zone.toZoneId().rules.getOffset(local).totalSeconds * 1000L
    }
}

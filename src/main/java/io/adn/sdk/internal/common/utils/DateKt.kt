/*
 * Formats dates as ISO-style timestamp strings and measures elapsed time. The now and date helpers
 * share formatters built once. The local formatter uses the device's default time zone and has no
 * zone suffix. The UTC formatters end in Z, with or without milliseconds.
 */
package io.adn.sdk.internal.common.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal fun createSimpleDateFormat(pattern: String) =
    SimpleDateFormat(pattern, Locale.ROOT).apply { timeZone = TimeZone.getTimeZone("UTC") }

private val localFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT)

private val utcFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT)
    .apply { timeZone = TimeZone.getTimeZone("UTC") }

private val utcMsFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT)
    .apply { timeZone = TimeZone.getTimeZone("UTC") }

/**
 * Gives the seconds elapsed since this epoch-millis value; a time in the future gives 0.0.
 */
internal fun Long.durationSecond(): Double =
    ((System.currentTimeMillis() - this) / 1000.0).coerceAtLeast(0.0)

internal fun now() = localDate(Date())

/**
 * Gives whole seconds, truncated by integer division.
 */
internal fun unixNow() = System.currentTimeMillis() / SECOND_MILLIS

internal fun localDate(date: Date) = localFormat.format(date)

internal fun utcDate(date: Date) = utcFormat.format(date)

internal fun utcDateMs(date: Date) = utcMsFormat.format(date)

internal fun utcNow() = utcDate(Date())

internal fun utcNowMs() = utcDateMs(Date())

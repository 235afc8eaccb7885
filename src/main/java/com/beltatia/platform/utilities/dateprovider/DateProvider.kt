package com.beltatia.platform.utilities.dateprovider

/**
 * Abstraction over the system clock, so an alternate provider can be swapped in.
 */
interface DateProvider {
    /** The current time as epoch milliseconds since 1970. */
    val nowEpochMillis: Long

    /** Current Unix time, in whole seconds since the epoch. */
    val nowUnixSeconds: Long

    /** Current Unix time in seconds; the default falls back to whole seconds. */
    val nowUnixTimeInterval: Double get() = nowUnixSeconds.toDouble()
}

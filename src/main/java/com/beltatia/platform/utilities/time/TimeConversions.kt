package com.beltatia.platform.utilities.time

/** Unix seconds to epoch milliseconds. */
fun epochMillisFromUnixSeconds(unixSeconds: Long): Long = unixSeconds * 1000L

/** This value, in Unix seconds, as epoch milliseconds. */
@JvmName("toEpochMillisFromUnixSeconds")
fun Long.epochMillisFromUnixSeconds(): Long = epochMillisFromUnixSeconds(this)

/** Epoch milliseconds to Unix seconds, rounded down. */
fun unixSecondsFromEpochMillis(epochMillis: Long): Long = Math.floorDiv(epochMillis, 1000L)

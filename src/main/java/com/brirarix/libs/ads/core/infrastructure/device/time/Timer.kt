package com.brirarix.libs.ads.core.infrastructure.device.time

import java.util.concurrent.TimeUnit

/** A clock the SDK measures time with. */
interface Timer {
    fun createStopwatch(): Stopwatch
    fun currentTimeMillis(): Long
    fun elapsedTimeSince(since: Long, timeUnit: TimeUnit): Long
}

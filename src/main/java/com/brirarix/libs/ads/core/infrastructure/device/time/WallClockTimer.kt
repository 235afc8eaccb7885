/*
 * Timer backed by System.currentTimeMillis, so readings have millisecond resolution and move if
 * the system clock is changed.
 */
package com.brirarix.libs.ads.core.infrastructure.device.time

import com.google.common.base.Ticker
import java.util.concurrent.TimeUnit

object WallClockTimer : Timer {

	private val ticker = object : Ticker() {
		override fun read() = TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis())
	}

	override fun createStopwatch(): Stopwatch {
		return GuavaStopwatch(ticker)
	}

	override fun currentTimeMillis(): Long {
		return TimeUnit.NANOSECONDS.toMillis(ticker.read())
	}

	/**
	 * since must be given in unit on the epoch scale: with the clock at 1,500 ms and since at
	 * 1,000, this returns 500.
	 */
	override fun elapsedTimeSince(since: Long, unit: TimeUnit): Long {
		val nanos = ticker.read()
		return unit.convert(nanos, TimeUnit.NANOSECONDS) - since
	}
}

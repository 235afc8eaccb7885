package com.brirarix.libs.ads.core.infrastructure.device.time

import android.os.SystemClock
import com.google.common.base.Ticker
import java.util.concurrent.TimeUnit

/*
	Ticker based on SystemClock.elapsedRealtimeNanos(): nanoseconds since boot, including deep sleep.
	It cannot be changed by the user.
*/
object MonotonicTimer : Timer {

	private val ticker = object : Ticker() {
		override fun read(): Long {
			return SystemClock.elapsedRealtimeNanos()
		}
	}

	override fun createStopwatch(): Stopwatch {
		return GuavaStopwatch(ticker)
	}

	override fun currentTimeMillis(): Long {
		// Milliseconds since boot, not epoch time, so values cannot be compared with
		// WallClockTimer.
		return TimeUnit.NANOSECONDS.toMillis(ticker.read())
	}

	override fun elapsedTimeSince(
			since: Long,
			timeUnit: TimeUnit
	): Long {
		// since must come from this clock in timeUnit, for example an earlier currentTimeMillis()
		// with MILLISECONDS.
		val nanos = ticker.read()
		return timeUnit.convert(
				nanos,
				TimeUnit.NANOSECONDS
		) - since
	}
}

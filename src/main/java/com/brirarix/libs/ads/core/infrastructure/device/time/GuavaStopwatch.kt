/*
 * Adapts Guava's Stopwatch, created unstarted and timed by the injected ticker, to the Stopwatch
 * interface; start and stop return this so calls can be chained.
 */
package com.brirarix.libs.ads.core.infrastructure.device.time

import com.google.common.base.Ticker
import java.util.concurrent.TimeUnit

class GuavaStopwatch(ticker: Ticker) : Stopwatch {
	private val stopwatch =
			com.google.common.base.Stopwatch.createUnstarted(ticker)

	override fun elapsed(timeUnit: TimeUnit): Long {
		return stopwatch.elapsed(timeUnit)
	}

	override fun start(): Stopwatch = apply {
		stopwatch.start()
	}

	override fun stop(): Stopwatch = apply {
		stopwatch.stop()
	}
}

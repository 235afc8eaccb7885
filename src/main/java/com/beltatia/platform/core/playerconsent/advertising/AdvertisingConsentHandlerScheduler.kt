/*
 * Runs scheduled tasks through an Android Handler on the given looper, the main looper by default,
 * after the delay. Each call wraps the task in its own Runnable, and cancel removes only that
 * Runnable.
 */
package com.beltatia.platform.core.playerconsent.advertising

import android.os.Handler
import android.os.Looper

class AdvertisingConsentHandlerScheduler(looper: Looper = Looper.getMainLooper()) :
    AdvertisingConsentScheduler {
    private val handler = Handler(looper)
    override fun schedule(delayMs: Long, task: () -> Unit): AdvertisingConsentScheduler.Cancellable {
        val runnable = Runnable { task() }
        handler.postDelayed(runnable, delayMs)
        return object : AdvertisingConsentScheduler.Cancellable {
            override fun cancel() {
                handler.removeCallbacks(runnable)
            }
        }
    }
}

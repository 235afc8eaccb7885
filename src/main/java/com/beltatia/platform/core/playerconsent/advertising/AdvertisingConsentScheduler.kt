/*
 * Abstracts delayed execution, so a scheduled task can be cancelled through the returned handle.
 */
package com.beltatia.platform.core.playerconsent.advertising

interface AdvertisingConsentScheduler {
    interface Cancellable {
        fun cancel()
    }

    fun schedule(delayMs: Long, task: () -> Unit): Cancellable
}

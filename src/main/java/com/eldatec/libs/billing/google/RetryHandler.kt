package com.eldatec.libs.billing.google

import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * Runs a failed operation again after a wait that doubles on each retry, from 1 s up to 64 s.
 * Past that, the operation is given up and actionOnTimeUp runs instead; resetWaitTime starts
 * over.
 */
class RetryHandler(private val executor: ScheduledExecutorService) {
    private var waitTimeMs = INITIAL_WAIT_MS

    @Synchronized
    fun resetWaitTime() {
        waitTimeMs = INITIAL_WAIT_MS
    }

    @Synchronized
    fun retry(actionOnTimeUp: () -> Unit = {}, block: () -> Unit) {
        if (waitTimeMs > MAX_WAIT_MS) {
            actionOnTimeUp()
            return
        }
        executor.schedule({ block() }, waitTimeMs, TimeUnit.MILLISECONDS)
        waitTimeMs *= 2
    }

    companion object {
        const val INITIAL_WAIT_MS = 1_000L
        const val MAX_WAIT_MS = 64_000L
    }
}

package com.beltatia.platform.services.purchases.google

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * Retries named operations on [executor] with an exponential backoff: the n-th retry of an
 * operation waits 2^n seconds, up to [MAX_INTERVAL_SECONDS]. Each operation name keeps its own
 * count until [resetWaitTime].
 */
class RetryHelper(private val executor: ScheduledExecutorService) {
    private val retryCounts = ConcurrentHashMap<String, Int>()

    /** Retries [callback] until [MAX_RETRIES] retries were made; then [onGiveUp] runs instead. */
    fun retry(operationName: String, callback: () -> Unit, onGiveUp: () -> Unit) {
        val count = retryCounts[operationName] ?: 0
        if (count >= MAX_RETRIES) {
            resetWaitTime(operationName)
            onGiveUp()
            return
        }
        schedule(operationName, callback)
    }

    /** Retries [callback] with no limit on the number of retries. */
    fun retryInfinitely(operationName: String, callback: () -> Unit) {
        schedule(operationName, callback)
    }

    /** Retries made so far for [operationName]. */
    fun getCurrentRetryCount(operationName: String): Int = retryCounts[operationName] ?: 0

    /** Seconds the next retry of [operationName] waits. */
    fun getRetryIntervalFromCount(operationName: String): Long = intervalSeconds(getCurrentRetryCount(operationName))

    /** Forgets the retries of [operationName], so its next retry waits the shortest time. */
    fun resetWaitTime(operationName: String) {
        retryCounts.remove(operationName)
    }

    private fun schedule(operationName: String, callback: () -> Unit) {
        val count = retryCounts[operationName] ?: 0
        retryCounts[operationName] = count + 1
        executor.schedule({ callback() }, intervalSeconds(count), TimeUnit.SECONDS)
    }

    private fun intervalSeconds(count: Int): Long =
        (1L shl count.coerceAtMost(MAX_SHIFT)).coerceAtMost(MAX_INTERVAL_SECONDS)

    private companion object {
        const val MAX_RETRIES = 5
        const val MAX_SHIFT = 10
        const val MAX_INTERVAL_SECONDS = 300L
    }
}

/*
 * Delays each retry's work on a single scheduled thread, so due tasks run one at a time.
 */
package com.beltatia.platform.services.networking

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/** Runs the retry attempts on one daemon thread. */
class ExecutorNetworkingScheduler : NetworkingScheduler {
    /**
     * The thread is a daemon, so a pending retry never keeps the process from exiting.
     */
    private val executor: ScheduledExecutorService =
        Executors.newSingleThreadScheduledExecutor { runnable ->
            Thread(runnable, "wlp-networking-retry").apply { isDaemon = true }
        }

    override fun schedule(afterMilliseconds: Int, work: () -> Unit) {
        executor.schedule(Runnable(work), afterMilliseconds.toLong(), TimeUnit.MILLISECONDS)
    }
}

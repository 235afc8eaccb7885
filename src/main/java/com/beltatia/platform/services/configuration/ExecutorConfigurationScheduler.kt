/*
 * Adapts a ScheduledExecutorService to the configuration scheduler. Immediate work is executed
 * directly, and delayed work is scheduled and handed back as a cancel function.
 */
package com.beltatia.platform.services.configuration

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * Runs configuration work on a scheduled executor, by default a single shared daemon thread.
 */
class ExecutorConfigurationScheduler(
    private val executor: ScheduledExecutorService = sharedExecutor,
) : ConfigurationScheduler {

    override fun runInBackground(work: () -> Unit) {
        executor.execute { work() }
    }

    override fun schedule(seconds: Double, work: () -> Unit): () -> Unit {
        // Seconds are truncated to whole milliseconds, so 0.0015 s runs after 1 ms.
        val future = executor.schedule({ work() }, (seconds * MILLIS_PER_SECOND).toLong(), TimeUnit.MILLISECONDS)
        // Cancelling with false lets work that has already started finish.
        return { future.cancel(false) }
    }

    private companion object {
        const val MILLIS_PER_SECOND = 1000.0

        /**
         * Created on first use. As a daemon thread, it does not keep the JVM alive.
         */
        val sharedExecutor: ScheduledExecutorService by lazy {
            Executors.newSingleThreadScheduledExecutor { runnable ->
                Thread(runnable, "wildlife-platform-configuration").apply { isDaemon = true }
            }
        }
    }
}

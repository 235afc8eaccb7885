/*
 * schedule wraps the lambda in a Runnable, queues it after the given number of milliseconds, and
 * returns a Work handle around the resulting future. shutdown stops the executor for all pending
 * work.
 */
package com.beltatia.platform.services.telemetry

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/** Runs scheduled telemetry work on a single background daemon thread. */
internal class ExecutorTelemetryScheduler : TelemetryScheduling {
    private val executor: ScheduledExecutorService =
        Executors.newSingleThreadScheduledExecutor { runnable ->
            Thread(runnable, "wlp-telemetry-flush").apply {
                // Daemon, so a pending flush never keeps the JVM from exiting.
                isDaemon = true
            }
        }

    override fun schedule(afterMilliseconds: Int, execute: () -> Unit): TelemetryScheduledWork {
        val future: ScheduledFuture<*> = executor.schedule(
            Runnable(execute),
            afterMilliseconds.toLong(),
            TimeUnit.MILLISECONDS,
        )
        return Work(future)
    }

    override fun shutdown() {
        // shutdownNow drops queued tasks and interrupts one that is running. Later schedule calls
        // are rejected by the executor.
        executor.shutdownNow()
    }

    private class Work(
        private val future: ScheduledFuture<*>,
    ) : TelemetryScheduledWork {
        override fun cancel() {
            // Passing false lets a flush that has already started run to the end; only pending
            // runs are cancelled.
            future.cancel(false)
        }
    }
}

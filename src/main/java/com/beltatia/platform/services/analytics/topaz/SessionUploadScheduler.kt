/*
 * Schedules analytics uploads in two ways. A repeating main-thread task triggers an upload once 30
 * seconds have passed since the last recorded upload. A counter triggers one once 30 events have
 * been tagged. trackUploadEvent resets both the clock and the counter, so each finished upload has
 * to be reported for either rule to back off.
 */
package com.beltatia.platform.services.analytics.topaz

import android.os.Handler
import android.os.Looper

internal class SessionUploadScheduler {

    private val uploadRunnableHandler: Handler = Handler(Looper.getMainLooper())
    internal var isTimerRunning: Boolean = false
        private set
    internal var lastUploadTimestamp: Long = getCurrentTimeInMillis()
        private set
    internal var currentTagEventCount = 0 // keep track with an counter
        private set

    internal val uploadRunnableTask = object : Runnable {
        override fun run() {
            val now = getCurrentTimeInMillis()
            // Example: if the last upload was 10000 ms ago, elapsed is 10000, so no upload happens
            // and the task reruns in 20000 ms. At 30000 ms or more it uploads and reruns in 30000
            // ms.
            val elapsedMillis = now - lastUploadTimestamp
            var millisUntilFinished = UPLOAD_DELAY_MS
            if (elapsedMillis >= UPLOAD_DELAY_MS) {
                TopazClient.triggerAllEventsUpload()
            } else {
                millisUntilFinished = UPLOAD_DELAY_MS - elapsedMillis
            }
            scheduleUploadRunnable(millisUntilFinished)
        }
    }

    @Synchronized
    private fun scheduleUploadRunnable(delayInMillis: Long) {
        // Checked here so that a task running after stopTimer does not post itself again.
        if (isTimerRunning) {
            uploadRunnableHandler.postDelayed(uploadRunnableTask, delayInMillis)
        }
    }

    @Synchronized
    fun startTimer(){
        if (!isTimerRunning) {
            isTimerRunning = true
            scheduleUploadRunnable(UPLOAD_DELAY_MS)
        }
    }

    @Synchronized
    fun stopTimer() {
        uploadRunnableHandler.removeCallbacks(uploadRunnableTask)
        isTimerRunning = false
        currentTagEventCount = 0
    }

    @Synchronized
    fun trackTagEvent() {
        currentTagEventCount++
        if (currentTagEventCount >= EVENTS_THRESHOLD_TO_UPLOAD) {
            TopazClient.triggerAllEventsUpload()
        }
    }

    @Synchronized
    fun trackUploadEvent() {
        lastUploadTimestamp = getCurrentTimeInMillis()
        currentTagEventCount = 0
    }

    companion object {
        private const val UPLOAD_DELAY_MS = 30000L
        private const val EVENTS_THRESHOLD_TO_UPLOAD = 30

        @JvmStatic
        fun getCurrentTimeInMillis(): Long {
            return System.currentTimeMillis()
        }
    }
}

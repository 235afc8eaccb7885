/*
 * Decides when to ask TopazClient to upload all events, using two triggers: tagged events reaching
 * a count threshold, and a periodic check by a runnable that re-posts itself on a main-thread
 * Handler. trackUploadEvent resets both the count and the timestamp that the periodic check
 * measures from. The loop runs only from startTimer until stopTimer, and a threshold or interval
 * of zero or less turns that trigger off.
 */
package com.localytics.android

import android.os.Handler
import android.os.Looper

internal class SessionUploadScheduler(

    var eventCountThreshold: Int,
    var periodicUploadInterval: Long

) {

    // region Properties
    internal var currentTagEventCount = 0
        private set
    internal var lastUploadTimestamp = getCurrentTimeInMillis()
        private set

    internal var isTimerRunning = false
        private set

    private val uploadRunnableHandler = Handler(Looper.getMainLooper())

    /**
     * Runs on the main looper. Example with a 30 s interval: if 12000 ms have passed since the
     * last upload, there is no upload and the next run comes after 18000 ms; if 45000 ms have
     * passed, it uploads, and because that window is already past, the next run comes after a full
     * 30000 ms.
     */
    internal val uploadRunnableTask = object : Runnable {
        override fun run() {
            val uploadInterval = periodicUploadInterval()
            val timeSinceLastUpload = getCurrentTimeInMillis() - lastUploadTimestamp

            if (isPeriodicUploadEnabled() && timeSinceLastUpload >= uploadInterval) {
                TopazClient.triggerAllEventsUpload()
            }

            if (!isPeriodicUploadEnabled()) {
                synchronized(this@SessionUploadScheduler) { isTimerRunning = false }
                return
            }

            // Wait until the current upload window ends, or a full interval if it already has
            val timeToNextUploadWindow = uploadInterval - timeSinceLastUpload
            val delay = if (timeToNextUploadWindow > 0) timeToNextUploadWindow else uploadInterval

            // The task re-posts itself while periodic uploads are enabled and the timer runs, so
            // stopTimer ends the loop even when it runs during this task.
            scheduleUploadRunnable(delay)
        }
    }
    // endregion

    // region Scheduler configuration
    private fun isEventCountThresholdEnabled() = eventCountThreshold > 0

    private fun isPeriodicUploadEnabled() = periodicUploadInterval() > 0

    // Upload interval converted from seconds to milliseconds
    fun periodicUploadInterval() = periodicUploadInterval * 1_000
    // endregion

    // region Actions
    fun periodicUploadInterval(intervalSeconds: Long) {
        periodicUploadInterval = intervalSeconds
    }

    fun eventCountThreshold(threshold: Int) {
        eventCountThreshold = threshold
    }

    @Synchronized
    private fun scheduleUploadRunnable(delay: Long) {
        if (isTimerRunning) {
            uploadRunnableHandler.postDelayed(uploadRunnableTask, delay)
        }
    }

    @Synchronized
    fun startTimer() {
        // A second call while the timer runs posts nothing, so only one copy of the task is
        // queued, and the first run comes one full interval after starting.
        if (isPeriodicUploadEnabled() && !isTimerRunning) {
            isTimerRunning = true
            scheduleUploadRunnable(periodicUploadInterval())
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
        currentTagEventCount += 1

        // Fires on every tag event once the count reaches the threshold, until an upload is
        // recorded: with a threshold of 30, the 30th call triggers, and so does the 31st if
        // trackUploadEvent has not run.
        if (isEventCountThresholdEnabled()
            && currentTagEventCount >= eventCountThreshold
        ) {
            TopazClient.triggerAllEventsUpload()
        }
    }

    @Synchronized
    fun trackUploadEvent() {
        lastUploadTimestamp = getCurrentTimeInMillis()
        currentTagEventCount = 0
    }
    // endregion

    companion object {
        const val DEFAULT_UPLOAD_INTERVAL_SECONDS = 30L
        const val DEFAULT_EVENTS_THRESHOLD_TO_UPLOAD = 30

        @JvmStatic
        fun createInstance(
            eventCountThreshold: Int = DEFAULT_EVENTS_THRESHOLD_TO_UPLOAD,
            periodicUploadInterval: Long = DEFAULT_UPLOAD_INTERVAL_SECONDS
        ) = SessionUploadScheduler(
            eventCountThreshold,
            periodicUploadInterval
        )

        @JvmStatic
        fun getCurrentTimeInMillis() = System.currentTimeMillis()
    }
}

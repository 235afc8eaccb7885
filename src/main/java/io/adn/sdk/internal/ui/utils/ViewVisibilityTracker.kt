package io.adn.sdk.internal.ui.utils

import android.view.View
import androidx.compose.runtime.Stable
import io.adn.sdk.internal.common.model.Destroyable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * A utility for tracking the visibility percentage of a [View] at a regular interval.
 *
 * @property intervalMs The delay between each visibility check, in milliseconds.
 * @property scope The [CoroutineScope] in which the tracking coroutine job will attempt to run.
 */
@Stable
internal class ViewVisibilityTracker(
    private val intervalMs: Long = 300L,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main),
) : Destroyable {
    private var trackedView: View? = null
    private var job: Job? = null
    private var onVisiblePercentChanged: ((Float) -> Unit)? = null
    /**
     * Starts at 0 and is not reset by stop(), so a value equal to the last one reported, including
     * 0 on a first poll, is never delivered.
     */
    private var lastVisiblePercent: Float = 0f

    /**
     * Calculates the current visible percentage of the [trackedView] and invokes the
     * [onVisiblePercentChanged] callback if the value is new and the callback exists.
     */
    private fun notifyPercentChanged() {
        // Nothing is reported when no view is tracked.
        val percent = trackedView?.getVisiblePercent() ?: return
        if (percent != lastVisiblePercent) {
            lastVisiblePercent = percent
            onVisiblePercentChanged?.invoke(percent)
        }
    }

    /**
     * Checks if the internal coroutine job responsible for periodic tracking is currently active.
     * Returns `false` if the job is null or not running.
     *
     * @return `true` if the tracking job is active, `false` otherwise.
     */
    private val isJobActive: Boolean
        get() = job?.isActive == true

    /**
     * Starts a new coroutine to periodically check for visibility changes at the specified interval.
     * The [onVisiblePercentChanged] callback will be invoked with the visibility percentage
     * only when it changes from the last reported value.
     */
    private fun startPolling() {
        // The default scope uses the main dispatcher, because getVisiblePercent reads view state.
        job = scope.launch {
            while (isActive) {
                // The first check runs immediately, and each later one runs after intervalMs.
                notifyPercentChanged()
                delay(intervalMs)
            }
        }
    }

    /**
     * Pauses the real-time visibility tracking if it is currently active.
     */
    fun pause() {
        job?.cancel()
        // The view and callback are kept so resume() can restart polling.
        job = null
    }

    /**
     * Resumes real-time visibility tracking.
     * If a view is set for tracking and the job is not already running, it starts polling.
     */
    fun resume() {
        // Does nothing after stop(), since that clears trackedView.
        if (trackedView != null && !isJobActive) {
            startPolling()
        }
    }

    /**
     * Starts tracking the visible percentage of a [View].
     *
     * Values are reported periodically at [intervalMs] using [scope].
     * If the tracker is already started, this call is ignored.
     *
     * @param view The [View] to track.
     * @param onVisiblePercentChanged Callback that receives the visible percentage [0.0..1.0].
     */
    fun start(view: View, onVisiblePercentChanged: (Float) -> Unit) {
        // While running, the existing view and callback are kept; when paused, they are replaced.
        if (isJobActive) return
        this.trackedView = view
        this.onVisiblePercentChanged = onVisiblePercentChanged
        startPolling()
    }

    /**
     * Stops the real-time visibility tracking and removes any retained references.
     *
     * Before stopping, the function ensures a final visibility percentage is reported
     * by calling [notifyPercentChanged].
     *
     * After calling this method, tracking can be restarted using the [start] function.
     */
    fun stop() {
        pause()
        // Polling is cancelled first, and the callback is still set, so this final value is
        // delivered only if it changed.
        notifyPercentChanged()
        trackedView = null
        onVisiblePercentChanged = null
    }

    /**
     * Implementation of the Destroyable interface.
     * Stops tracking and cancels the coroutine scope.
     */
    override fun destroy() {
        stop()
        // After the scope is cancelled, coroutines launched by start() or resume() are cancelled
        // immediately, so tracking cannot restart.
        scope.cancel()
    }
}

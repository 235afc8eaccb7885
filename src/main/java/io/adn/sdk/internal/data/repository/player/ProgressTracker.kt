/*
 * Polls an ExoPlayer on the main dispatcher every 300 ms and sends its position and duration to
 * onProgressChanged. startTracking replaces any earlier loop, stopTracking cancels it, and
 * trackFinish sends a final report. With a null callback, nothing is launched or sent.
 */
package io.adn.sdk.internal.data.repository.player

import com.google.android.exoplayer2.ExoPlayer
import io.adn.sdk.internal.domain.model.ad.PlaybackProgress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class ProgressTracker(
    private val onProgressChanged: ((PlaybackProgress) -> Unit)?,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main),
) {
    private var trackingJob: Job? = null

    fun startTracking(player: ExoPlayer) {
        // Cancelling first keeps at most one loop per tracker, so calling start twice does not
        // double the reports.
        stopTracking()
        onProgressChanged?.let { callback ->
            trackingJob =
                scope.launch {
                    while (true) {
                        // The first report comes 300 ms after start. The loop ends only when its
                        // job or the scope is cancelled.
                        delay(PROGRESS_POLL_INTERVAL_MS)
                        callback(PlaybackProgress(player.currentPosition, player.duration))
                    }
                }
        }
    }

    fun stopTracking() {
        trackingJob?.cancel()
        trackingJob = null
    }

    fun trackFinish(player: ExoPlayer) {
        // The duration is sent as the position as well, so the last report reads as complete even
        // if the final poll came before the end.
        val duration = player.duration
        onProgressChanged?.invoke(PlaybackProgress(duration, duration))
    }

    private companion object {
        const val PROGRESS_POLL_INTERVAL_MS = 300L
    }
}

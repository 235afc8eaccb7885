/*
 * Reports the playback position, in seconds, at which a playing stream stalled to rebuffer. The
 * caller passes each player state change to refreshBuffering. The hasReportedBuffering flag allows
 * one report per buffering episode, and it resets once the state leaves STATE_BUFFERING.
 */
package io.adn.sdk.internal.data.repository.player

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import kotlin.math.round

internal class PlayerBufferingTracker(
    private val onBufferingUpdate: (Double) -> Unit,
) {
    private var hasReportedBuffering = false

    fun refreshBuffering(
        player: ExoPlayer,
        currentState: Int,
        previousState: Int? = null,
        isLoading: Boolean? = null,
    ) {
        // Failures while reading the player are swallowed, so a bad read skips the report instead
        // of throwing.
        runCatching {
            if (currentState != Player.STATE_BUFFERING) {
                hasReportedBuffering = false
                return
            }
            if (hasReportedBuffering) return

            val currentPosition = player.currentPosition
            val bufferedAhead = player.bufferedPosition - currentPosition
            // Reports only when all of these hold: the player wants to play, less than one second
            // is buffered ahead, the state has just entered buffering or a load is running, and
            // playback had already begun. The last test means the start-up buffer before playback
            // is not counted.
            val shouldTrackInitialBuffering =
                player.playWhenReady &&
                    bufferedAhead < INITIAL_BUFFER_AHEAD_THRESHOLD_MS &&
                    (isLoading == true || previousState == null || previousState != Player.STATE_BUFFERING) &&
                    (currentPosition > 0L || previousState == Player.STATE_READY)

            if (shouldTrackInitialBuffering) {
                val seconds = currentPosition.toDouble() / 1000.0
                // Rounds to one decimal. For example, 12 345 ms is 12.345 s, which times 10 is
                // 123.45, rounds to 123 and gives 12.3.
                val roundedSeconds = round(seconds * BUFFERING_SCALE) / BUFFERING_SCALE
                hasReportedBuffering = true
                onBufferingUpdate.invoke(roundedSeconds)
            }
        }
    }

    private companion object {
        const val INITIAL_BUFFER_AHEAD_THRESHOLD_MS = 1_000L
        const val BUFFERING_SCALE = 10.0
    }
}

/*
 * Turns video playback events into tracking URL requests for one asset. Mute and play/pause events
 * fire their URL lists at once. Progress events fire percentage and time trackers once each, using
 * two cursors that only move forward. Every request carries the last known playhead and the
 * URL-encoded asset URI as macros.
 */
package io.adn.sdk.internal.data.repository

import io.adn.sdk.internal.common.utils.urlEncode
import io.adn.sdk.internal.domain.model.ad.AdVideoTracking
import io.adn.sdk.internal.domain.model.ad.PlaybackProgress
import io.adn.sdk.internal.domain.repository.AdTrackerSender
import io.adn.sdk.internal.domain.repository.AdVideoTracker

internal class AdVideoTrackerImpl(
    private val assetUri: String,
    private val tracking: AdVideoTracking,
    private val trackerSender: AdTrackerSender,
) : AdVideoTracker {
    /**
     * Cursors into the time and percentage tracker lists; entries before them have already been
     * sent.
     */
    private var timeTrackerIndex = 0
    private var percentageTrackerIndex = 0
    /**
     * Last position in milliseconds seen by trackProgress; mute and pause events report this
     * value.
     */
    private var contentPlayHead = 0

    private fun buildMacros(
        contentPlayHead: Int,
        assetUri: String,
    ): Map<String, String> = mapOf(
        "CONTENTPLAYHEAD" to contentPlayHead.toString(),
        "ASSETURI" to assetUri.urlEncode(),
    )

    private fun sendTrackers(
        urls: List<String>,
        macros: Map<String, String>,
    ) = trackerSender.track(urls, macros)

    override fun trackMuteState(isMuted: Boolean) {
        // Sending errors are swallowed, so a failed tracker never reaches the player code.
        runCatching {
            val urls = if (isMuted) tracking.mute else tracking.unMute
            sendTrackers(urls, buildMacros(contentPlayHead, assetUri))
        }
    }

    override fun trackPlaybackState(isPlaying: Boolean) {
        runCatching {
            val urls = if (isPlaying) tracking.resume else tracking.pause
            sendTrackers(urls, buildMacros(contentPlayHead, assetUri))
        }
    }

    override fun trackProgress(progress: PlaybackProgress) {
        contentPlayHead = progress.currentPosition.toInt()
        // Fraction scaled to whole percent, e.g. 0.257 becomes 25.
        val percentage = (progress.percentage * 100).toInt()
        val urlsToTrack = mutableListOf<String>()

        for (i in percentageTrackerIndex until tracking.percentageProgressTrackers.size) {
            val tracker = tracking.percentageProgressTrackers[i]
            // Stops at the first threshold not yet reached; with ascending thresholds 25 and 50 at
            // 30%, only 25 fires and the cursor moves to 1.
            if (tracker.percents > percentage) break

            urlsToTrack.add(tracker.url)
            percentageTrackerIndex++
        }

        // No break here: every remaining tracker at or below the playhead is added, and each
        // addition moves the cursor by one.
        for (i in timeTrackerIndex until tracking.timeProgressTrackers.size) {
            val tracker = tracking.timeProgressTrackers[i]

            if (tracker.millis <= contentPlayHead) {
                urlsToTrack.add(tracker.url)
                timeTrackerIndex++
            }
        }

        // Percentage and time hits are combined into a single send.
        if (urlsToTrack.isNotEmpty()) {
            sendTrackers(urlsToTrack, buildMacros(contentPlayHead, assetUri))
        }
    }
}

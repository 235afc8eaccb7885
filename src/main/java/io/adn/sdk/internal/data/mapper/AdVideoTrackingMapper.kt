package io.adn.sdk.internal.data.mapper

import io.adn.sdk.internal.domain.model.ad.AdVideoTracking
import io.adn.sdk.internal.domain.model.ad.PercentageOffsetTracker
import io.adn.sdk.internal.domain.model.ad.TimeOffsetTracker
import io.adn.sdk.internal.domain.model.ad.VastLinearTracking
import io.adn.sdk.internal.domain.model.ad.VastOffset

/**
 * Converts one parsed VAST [VastLinearTracking] block into an [AdVideoTracking]
 * by distributing each event's URLs into the right tracker bucket:
 *
 * - `mute`, `unmute`, `pause`, `resume` are passed through unchanged
 * - `start` is collected as [TimeOffsetTracker] at `millis = 0`
 * - `progress` entries are collected as [TimeOffsetTracker] or
 *   [PercentageOffsetTracker] depending on their offset type
 * - `firstQuartile`, `midpoint`, `thirdQuartile`, `complete` are collected
 *   as [PercentageOffsetTracker] at 25, 50, 75, and 100 respectively
 *
 * Both tracker lists are sorted by their offset.
 */
internal fun mapToAdVideoTracking(tracking: VastLinearTracking): AdVideoTracking {
    val offsetTrackerUrls = mutableListOf<TimeOffsetTracker>()
    // Start URLs count as a zero time offset, so they sort first among the time trackers.
    tracking.start.forEach { url -> offsetTrackerUrls.add(TimeOffsetTracker(url, 0L)) }

    val percentageTrackerUrls = mutableListOf<PercentageOffsetTracker>()

    // Each progress entry goes to exactly one list, chosen by its offset type.
    tracking.progress.forEach {
        when (val offset = it.offset) {
            is VastOffset.Time -> offsetTrackerUrls.add(TimeOffsetTracker(it.url, offset.millis))
            is VastOffset.Percents -> percentageTrackerUrls.add(PercentageOffsetTracker(it.url, offset.percents))
        }
    }

    // Each URL gets its own tracker, and duplicate URLs are kept.
    listOf(
        25 to tracking.firstQuartile,
        50 to tracking.midpoint,
        75 to tracking.thirdQuartile,
        100 to tracking.complete,
    ).forEach { (percent, urls) ->
        urls.forEach { url -> percentageTrackerUrls.add(PercentageOffsetTracker(url, percent)) }
    }

    return AdVideoTracking(
        mute = tracking.mute,
        unMute = tracking.unMute,
        pause = tracking.pause,
        resume = tracking.resume,
        timeProgressTrackers = offsetTrackerUrls.sortedBy { it.millis },
        percentageProgressTrackers = percentageTrackerUrls.sortedBy { it.percents },
    )
}

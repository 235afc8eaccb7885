/*
 * Groups string lists for each player event with time-based and percentage-based progress
 * trackers.
 */
package io.adn.sdk.internal.domain.model.ad

internal class AdVideoTracking internal constructor(
    val mute: List<String>,

    val unMute: List<String>,

    val pause: List<String>,

    val resume: List<String>,

    val timeProgressTrackers: List<TimeOffsetTracker>,

    val percentageProgressTrackers: List<PercentageOffsetTracker>
)

/*
 * Pairs a playable analytics event with the millisecond time it was received.
 */
package io.adn.sdk.internal.ui.common.mraid

import io.adn.sdk.internal.domain.model.ad.PlayableAnalyticsEvent

data class PlayableAnalyticsTrackedEvent(
    val event: PlayableAnalyticsEvent,
    val receivedAtMs: Long
)

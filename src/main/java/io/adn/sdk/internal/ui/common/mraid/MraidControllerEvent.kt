/*
 * Lists the events an MraidController reports to its host: display, click-throughs with an
 * optional element and tap position, user interactions, dismissal, and playable analytics stamped
 * with a receive time in milliseconds.
 */
package io.adn.sdk.internal.ui.common.mraid

import io.adn.sdk.internal.domain.model.ad.PlayableAnalyticsEvent
import io.adn.sdk.internal.ui.common.model.ClickPosition
import io.adn.sdk.internal.ui.fullscreen.model.UserInteractionType
import io.adn.sdk.publisher.AdnClickElement

sealed interface MraidControllerEvent {
    data object Displayed : MraidControllerEvent

    data class ClickThrough(val hasUserClicked: Boolean, val clickElement: AdnClickElement?, val clickPosition: ClickPosition?) :
        MraidControllerEvent

    data class UserInteraction(val type: UserInteractionType) : MraidControllerEvent

    data object Dismiss : MraidControllerEvent

    data class PlayableAnalytics(
        val event: PlayableAnalyticsEvent,
        val receivedAtMs: Long,
    ) : MraidControllerEvent
}

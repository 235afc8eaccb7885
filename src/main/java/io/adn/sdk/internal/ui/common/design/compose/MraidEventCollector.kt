package io.adn.sdk.internal.ui.common.design.compose

import io.adn.sdk.internal.domain.model.ad.PlayableAnalyticsEvent
import io.adn.sdk.internal.ui.common.model.ClickPosition
import io.adn.sdk.internal.ui.common.mraid.MraidControllerEvent
import io.adn.sdk.publisher.AdnClickElement
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collect the MRAID controller events.
 *
 * @param onDisplayed when view is displayed
 * @param onDismiss when the view asks to be closed
 * @param onClickThrough when a click-through is reported
 * @param onUserInteraction when a user interaction is reported
 * @param onPlayableAnalytics when playable analytics are reported
 */
internal class MraidEventCollector(
    private val onDisplayed: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onClickThrough: (internal: Boolean, clickedElement: AdnClickElement?, adPosition: ClickPosition?) -> Unit,
    private val onUserInteraction: (MraidControllerEvent.UserInteraction) -> Unit,
    private val onPlayableAnalytics: (PlayableAnalyticsEvent, Long) -> Unit,
) : FlowCollector<MraidControllerEvent> {

    /**
     * Events are handled one at a time on the collecting coroutine, so a slow callback delays the
     * events after it.
     */
    override suspend fun emit(value: MraidControllerEvent) {
        collectEvent(value)
    }

    private suspend fun collectEvent(event: MraidControllerEvent) {
        when (event) {
            is MraidControllerEvent.Displayed -> onDisplayed()
            is MraidControllerEvent.Dismiss -> {
                onDismiss()
            }

            is MraidControllerEvent.ClickThrough -> {
                // hasUserClicked is what callers receive as the `internal` argument.
                onClickThrough(
                    event.hasUserClicked,
                    event.clickElement,
                    event.clickPosition,
                )
            }
            is MraidControllerEvent.UserInteraction -> {
                onUserInteraction(event)
            }
            is MraidControllerEvent.PlayableAnalytics -> {
                // The reception timestamp travels with the event, so callers see when it arrived
                // rather than when this callback ran.
                onPlayableAnalytics(event.event, event.receivedAtMs)
            }
        }
    }
}

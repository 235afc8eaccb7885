package io.adn.sdk.internal.domain.model.ad

/**
 * Represents a game progress event emitted by the playable creative.
 */
sealed interface PlayableAnalyticsEvent {

    /**
     * Payload-free progress signals; data objects give type-based equality and readable toString.
     */
    data object GameStarted : PlayableAnalyticsEvent

    data object GameWon : PlayableAnalyticsEvent

    data object GameLost : PlayableAnalyticsEvent

    data object CtaClick : PlayableAnalyticsEvent

    /**
     * Signals which framework the creative was built with.
     */
    data class Framework(val name: String) : PlayableAnalyticsEvent
}

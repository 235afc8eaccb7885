package io.adn.sdk.internal.domain.repository

/**
 * Tracks publisher signal events.
 */
internal interface PublisherSignalsTracker {
    /**
     * The queueing implementation leaves this empty and accepts submit anytime.
     */
    fun initialize()

    /**
     * Submits [eventJson] for tracking.
     */
    fun submit(eventJson: String)
}

package io.adn.sdk.internal.domain.repository

/**
 * Stores publisher signal events in a [PendingPublisherSignalsQueue].
 */
internal class QueueingPublisherSignalsTracker(
    private val queue: PendingPublisherSignalsQueue,
) : PublisherSignalsTracker {
    /**
     * Nothing to set up; submit only enqueues, so old events may be evicted.
     */
    override fun initialize() {
    }

    override fun submit(eventJson: String) {
        queue.enqueue(eventJson)
    }
}

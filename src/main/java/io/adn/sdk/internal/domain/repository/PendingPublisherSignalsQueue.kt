/*
 * Keeps publisher signal event JSON strings in a bounded, synchronized first-in-first-out queue
 * that one drain call empties.
 */
package io.adn.sdk.internal.domain.repository

internal class PendingPublisherSignalsQueue(
    private val maxSize: Int = 10,
) {
    private val pendingEvents = ArrayDeque<String>()

    @Synchronized
    fun enqueue(eventJson: String) {
        // When the queue is full, the oldest event is dropped: with maxSize 10, the eleventh
        // enqueue evicts the first.
        if (pendingEvents.size >= maxSize) {
            pendingEvents.removeFirst()
        }
        pendingEvents.addLast(eventJson)
    }

    @Synchronized
    fun drain(): List<String> {
        val drainedEvents = pendingEvents.toList()
        pendingEvents.clear()

        return drainedEvents
    }
}

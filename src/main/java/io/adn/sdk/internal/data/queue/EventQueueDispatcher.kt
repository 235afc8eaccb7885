/*
 * Collects events in a shared list and delivers them in batches to the send function from one
 * background coroutine. submit appends under the list lock and posts a signal to an unlimited
 * channel. The loop started in init runs flush once per signal, and flush takes at most
 * maxBatchSize events from the head. A failed send puts the batch back at the head, where it waits
 * for the next signal.
 */
package io.adn.sdk.internal.data.queue

import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

internal class EventQueueDispatcher<T>(
    private val maxBatchSize: Int,
    scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
    private val send: suspend (List<T>) -> Unit
) {
    private val eventsQueue = Collections.synchronizedList(mutableListOf<T>())
    private val channel = Channel<Unit>(Channel.UNLIMITED)

    init {
        scope.launch {
            for (signal in channel) {
                flush()
            }
        }
    }

    private fun drainBatch(): List<T> = synchronized(eventsQueue) {
        val size = minOf(eventsQueue.size, maxBatchSize)
        val batch = ArrayList<T>(size)
        repeat(size) {
            // Removing from index 0 keeps events in submission order.
            batch.add(eventsQueue.removeAt(0))
        }
        batch
    }

    private suspend fun flush() {
        runCatching {
            val batch = drainBatch()
            if (batch.isEmpty()) return

            val result = runCatching { send.invoke(batch) }
            // A failed batch goes back to the head of the queue.
            if (result.isFailure) {
                synchronized(eventsQueue) {
                    eventsQueue.addAll(0, batch)
                }
            }
            result
        }
    }

    fun clear() {
        synchronized(eventsQueue) { eventsQueue.clear() }
    }

    fun submit(event: T) {
        runCatching {
            synchronized(eventsQueue) { eventsQueue.add(event) }
            channel.trySend(Unit)
        }
    }
}

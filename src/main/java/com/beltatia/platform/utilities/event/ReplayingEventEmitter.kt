/*
 * Delivers payloads to subscribers of an Event backed by a WeakKeyedStore. Both emit and the
 * subscribe hook queue a delivery closure under the lock, then call drain outside it, so handlers
 * never run while the lock is held. A batch's targets are fixed when it is queued.
 */
package com.beltatia.platform.utilities.event

import com.beltatia.platform.api.Event
import com.beltatia.platform.utilities.logging.PlatformLog
import com.beltatia.platform.utilities.logging.PlatformLogLevel

/**
 * Like [EventEmitter], but payloads emitted while there is no live subscriber are held (up to
 * [heldLimit], oldest dropped first) and replayed to the next subscriber. All deliveries are
 * queued and run one after another, in order.
 */
@Suppress("unused")
class ReplayingEventEmitter<Payload : Any?>(private val heldLimit: Int = Int.MAX_VALUE) {

    private val store = WeakKeyedStore<(Any, Payload) -> Unit>()
    private val held = ArrayDeque<Payload>()
    private val deliveries = ArrayDeque<() -> Unit>()
    private var delivering = false
    private val lock = Any()

    val event: Event<Payload> = Event(store, onSubscribe = { subscriber, handler ->
        replay(subscriber, handler)
    })

    fun emit(payload: Payload) {
        synchronized(lock) {
            val targets = liveSubscribers()
            if (targets.isEmpty()) {
                held.addLast(payload)
                // With heldLimit 2 and held [a, b], emitting c leaves [b, c]. A limit of zero or
                // below keeps nothing.
                while (held.size > heldLimit) held.removeFirst()
                return
            }
            // Held payloads come first, so each current target sees older payloads before this
            // one.
            val batch = takeHeld() + payload
            deliveries.addLast { deliver(batch, targets) }
        }
        drain()
    }

    /**
     * Drains the held payloads to one subscriber via [deliveries], queued in order with
     * subsequent [emit]s. A no-op when nothing is held.
     */
    private fun replay(subscriber: Any, handler: (Any, Payload) -> Unit) {
        synchronized(lock) {
            if (held.isEmpty()) return
            val batch = takeHeld()
            deliveries.addLast { deliver(batch, listOf(subscriber to handler)) }
        }
        drain()
    }

    private fun takeHeld(): List<Payload> = held.toList().also { held.clear() }

    private fun liveSubscribers(): List<Pair<Any, (Any, Payload) -> Unit>> =
        buildList { store.forEach { subscriber, handler -> add(subscriber to handler) } }

    fun clearSubscribers() = store.clear()

    private fun drain() {
        synchronized(lock) {
            // Re-entrant or concurrent callers return here, and the loop that is already running
            // picks up their queued work.
            if (delivering) return
            delivering = true
        }
        try {
            while (true) {
                val next = synchronized(lock) {
                    // The flag is cleared in the same locked step that finds the queue empty, so a
                    // later enqueue starts a new drain instead of being stranded.
                    deliveries.removeFirstOrNull() ?: run {
                        delivering = false
                        return
                    }
                }
                next()
            }
        } catch (t: Throwable) {
            // Resets the flag after an Error escapes deliver, so later emits and subscribes can
            // drain again.
            synchronized(lock) { delivering = false }
            throw t
        }
    }

    private fun deliver(
        payloads: List<Payload>,
        targets: List<Pair<Any, (Any, Payload) -> Unit>>,
    ) {
        for (payload in payloads) {
            for ((subscriber, handler) in targets) {
                // Failures are caught per handler and per payload, so one failing subscriber does
                // not stop the rest of the batch.
                try {
                    handler(subscriber, payload)
                } catch (e: Exception) {
                    PlatformLog.log(
                        PlatformLogLevel.WARN,
                        "Platform",
                        "A subscriber failed to handle a payload; delivering the rest.",
                        e
                    )
                }
            }
        }
    }
}

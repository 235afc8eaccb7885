package com.beltatia.platform.utilities.event

import com.beltatia.platform.api.Event

/**
 * Bridges platform-internal publishers to the public [Event] API. A component holds
 * an emitter and calls [emit]; external code subscribes via [event]. Default (non-replaying).
 */
class EventEmitter<Payload : Any?> {

    private val store = WeakKeyedStore<(Any, Payload) -> Unit>()

    val event: Event<Payload> = Event(store)

    fun emit(payload: Payload) {
        // Handlers run on the emitting thread. A throwing handler stops the remaining ones, and a
        // payload emitted with no subscriber is lost.
        store.forEach { subscriber, handler -> handler(subscriber, payload) }
    }
}

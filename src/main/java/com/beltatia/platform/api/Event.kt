package com.beltatia.platform.api

import com.beltatia.platform.utilities.event.WeakKeyedStore

/**
 * An event that subscribers observe. Each subscriber is held weakly and receives itself back in
 * the handler, so handlers need not capture it.
 */
public class Event<Payload> internal constructor(
    private val store: WeakKeyedStore<(Any, Payload) -> Unit>,
    private val onSubscribe: ((Any, (Any, Payload) -> Unit) -> Unit)? = null,
) {
    /** Registers [handler] for [subscriber], replacing an earlier handler of the same subscriber. */
    public fun <S : Any> subscribe(subscriber: S, handler: (S, Payload) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        val erased: (Any, Payload) -> Unit = { owner, payload -> handler(owner as S, payload) }
        store[subscriber] = erased
        onSubscribe?.invoke(subscriber, erased)
    }

    /** Removes the handler of [subscriber]. */
    public fun unsubscribe(subscriber: Any) {
        store.remove(subscriber)
    }

}

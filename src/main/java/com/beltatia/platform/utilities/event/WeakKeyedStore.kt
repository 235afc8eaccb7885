package com.beltatia.platform.utilities.event

import java.lang.ref.WeakReference

/**
 * Storage for an event's subscribers. Each entry pairs a subscriber's handler with a **weak**
 * reference to the object that owns that handler.
 *
 * Because the owner is held weakly, the store itself does not keep it alive. Once the owner has
 * been collected, its entry is pruned.
 *
 * The store maps owner → handler, comparing owners by identity. All mutations and reads are
 * synchronized to the store instance so registration, removal, and concurrent dispatch cannot race;
 * [forEach] snapshots live entries before invoking handlers, so a handler may safely subscribe or
 * unsubscribe re-entrantly.
 */
class WeakKeyedStore<V> {
    private class Entry<V>(val key: WeakReference<Any>, val value: V)

    private val entries: MutableList<Entry<V>> = mutableListOf()

    @Synchronized
    operator fun set(key: Any, value: V) {
        /**
         * A second set for the same owner replaces its handler and moves it to the end of dispatch
         * order. Collected owners are pruned on the way.
         */
        entries.removeAll { it.key.get().let { owner -> owner === null || owner === key } }
        entries += Entry(WeakReference(key), value)
    }

    @Synchronized
    fun remove(key: Any) {
        entries.removeAll { it.key.get().let { owner -> owner === null || owner === key } }
    }

    @get:Synchronized
    val count: Int get() = entries.count { it.key.get() !== null }

    @Synchronized
    fun clear() = entries.clear()

    fun forEach(body: (subscriber: Any, value: V) -> Unit) {
        val snapshot = synchronized(this) {
            entries.retainAll { it.key.get() !== null }   // prune collected subscribers
            // mapNotNull covers an owner collected after retainAll. The snapshot holds strong
            // references, so owners stay alive during dispatch.
            entries.mapNotNull { entry -> entry.key.get()?.let { it to entry.value } }
        }
        // Runs outside the lock, so a handler may call set or remove on this store.
        snapshot.forEach { (key, value) -> body(key, value) }
    }
}

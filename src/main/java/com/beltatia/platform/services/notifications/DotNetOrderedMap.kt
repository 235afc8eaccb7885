package com.beltatia.platform.services.notifications

/**
 * An insertion-ordered map from string keys to values.
 *
 * Iteration yields entries in slot order. Re-inserting an existing key replaces its value in
 * place without moving it, and removing an entry frees its slot for reuse by the next new key,
 * which then takes the removed entry's position in iteration order.
 */
class DotNetOrderedMap<V> {
    // A null key marks a slot that was removed and is waiting for reuse.
    private val keys = ArrayList<String?>()
    private val values = ArrayList<V?>()
    private val slotOf = HashMap<String, Int>()
    private val freeSlots = ArrayDeque<Int>()

    val size: Int get() = slotOf.size

    /**
     * An existing key keeps its slot, so only its value changes and its iteration position stays
     * put.
     */
    fun put(key: String, value: V) {
        val existing = slotOf[key]
        if (existing != null) {
            values[existing] = value
            return
        }
        // Freed slots are reused last-in first-out: after removing the keys at slots 0 and then 2,
        // the next new key takes slot 2.
        val slot = freeSlots.removeLastOrNull()
        if (slot != null) {
            keys[slot] = key
            values[slot] = value
            slotOf[key] = slot
        } else {
            keys.add(key)
            values.add(value)
            slotOf[key] = keys.size - 1
        }
    }

    fun remove(key: String) {
        val slot = slotOf.remove(key) ?: return
        keys[slot] = null
        values[slot] = null
        freeSlots.addLast(slot)
    }

    /**
     * Dropping the free list with the slots makes new keys start again at slot 0.
     */
    fun clear() {
        keys.clear()
        values.clear()
        slotOf.clear()
        freeSlots.clear()
    }

    fun toList(): List<Pair<String, V>> {
        val result = ArrayList<Pair<String, V>>(size)
        forEach { key, value -> result.add(key to value) }
        return result
    }

    fun forEach(action: (String, V) -> Unit) {
        for (slot in keys.indices) {
            // Removed slots are skipped, so only live entries are visited.
            val key = keys[slot] ?: continue
            // Live slots were only ever filled by put, so the stored value is a V.
            @Suppress("UNCHECKED_CAST")
            action(key, values[slot] as V)
        }
    }
}

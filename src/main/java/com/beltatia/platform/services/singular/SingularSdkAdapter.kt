/*
 * Routes each global-property call either to an insertion-ordered local buffer or to the entry
 * point, depending on whether the SDK counts as started. Before start, the buffer enforces
 * non-empty keys, the override flag and the shared limit. A start call hands the entry point a
 * snapshot of the buffer and empties it only on success. One lock covers start and every property
 * operation, so no property can be set between the snapshot and the clear. Event, revenue and
 * custom user id calls pass straight through, with no lock and no buffering.
 */
package com.beltatia.platform.services.singular

import android.content.Context

import java.util.LinkedHashMap

/**
 * Fronts the Singular entry point and buffers global properties requested before
 * [start], handing them to the entry point when it starts.
 *
 * Whether the SDK has started is answered by this adapter or by the shared
 * [SingularStartGate].
 */
class SingularSdkAdapter
    constructor(
        private val startGate: SingularStartGate,
        private val entryPoint: SingularEntryPoint,
    ) : SingularSdk {
        constructor(startGate: SingularStartGate = SingularStartGate.shared) :
            this(startGate, SingularStaticEntryPoint)

        private val lock = Any()
        private var startedHere = false

        /** Insertion-ordered buffer of the properties set before the SDK starts. */
        private val propertiesBeforeStart = LinkedHashMap<String, String>()

        // True once this adapter's own start succeeded or the gate reports a start, so a start
        // recorded through the gate also sends property calls to the entry point.
        private val hasStarted: Boolean get() = startedHere || startGate.hasStarted

        override fun start(context: Context, config: SingularSdkConfig): Boolean =
            synchronized(lock) {
                // A refused start leaves the buffer untouched, so a later start passes the same
                // properties again.
                val started = entryPoint.start(context, config, propertiesBeforeStart.toMap())
                if (started) {
                    startedHere = true
                    propertiesBeforeStart.clear()
                }
                started
            }

        override fun event(name: String, attributes: Map<String, Any?>?) =
            entryPoint.event(name, attributes)

        override fun customRevenue(
            eventName: String,
            currency: String,
            amount: Double,
            attributes: Map<String, Any?>?,
        ) = entryPoint.customRevenue(eventName, currency, amount, attributes)

        override fun setCustomUserId(userId: String) = entryPoint.setCustomUserId(userId)

        override fun unsetCustomUserId() = entryPoint.unsetCustomUserId()

        override fun setGlobalProperty(key: String, value: String, overrideExisting: Boolean): Boolean =
            synchronized(lock) { setGlobalPropertyLocked(key, value, overrideExisting) }

        private fun setGlobalPropertyLocked(key: String, value: String, overrideExisting: Boolean): Boolean {
            // Once started, the entry point decides.
            if (hasStarted) return entryPoint.setGlobalProperty(key, value, overrideExisting)

            if (key.isEmpty()) return false

            // Before start: no overwrite unless requested, and at most GLOBAL_PROPERTY_LIMIT keys.
            if (key in propertiesBeforeStart && !overrideExisting) return false
            // Example: with 5 keys buffered, a new sixth key is refused, but overriding one of the
            // 5 still passes because it adds no key.
            if (key !in propertiesBeforeStart && propertiesBeforeStart.size >= SingularImpl.GLOBAL_PROPERTY_LIMIT) {
                return false
            }

            propertiesBeforeStart[key] = value
            return true
        }

        override fun globalProperties(): Map<String, String> {
            synchronized(lock) {
                if (hasStarted) return entryPoint.globalProperties()
                // A copy, so callers never hold the live buffer.
                return propertiesBeforeStart.toMap()
            }
        }

        override fun unsetGlobalProperty(key: String) {
            synchronized(lock) {
                if (hasStarted) entryPoint.unsetGlobalProperty(key) else propertiesBeforeStart.remove(key)
            }
        }

        override fun clearGlobalProperties() {
            synchronized(lock) {
                if (hasStarted) entryPoint.clearGlobalProperties() else propertiesBeforeStart.clear()
            }
        }
    }

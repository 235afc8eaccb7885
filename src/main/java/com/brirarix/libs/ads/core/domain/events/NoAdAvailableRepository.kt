/*
 * Keeps the latest no-ad timestamp for each ad type in memory. Each put replaces any earlier
 * record for that type, and get returns null until a record exists.
 */
package com.brirarix.libs.ads.core.domain.events

import com.brirarix.libs.ads.core.domain.AdType

import java.util.concurrent.ConcurrentHashMap

class NoAdAvailableRepository {
    private var entries: MutableMap<NoAdAvailableKey, NoAdAvailableInformation> = ConcurrentHashMap()

    fun get(adType: AdType): NoAdAvailableInformation? {
        val key = NoAdAvailableKey(adType)
        return entries[key]
    }

    fun put(adType: AdType, time: Long) {
        val key = NoAdAvailableKey(adType)
        entries[key] = NoAdAvailableInformation(adType, time)
    }
}

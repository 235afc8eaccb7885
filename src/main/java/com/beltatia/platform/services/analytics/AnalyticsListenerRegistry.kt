/*
 * Keeps a reference-deduplicated listener list guarded by the instance monitor, and hands out
 * copies so callers can iterate while others register or unregister.
 */
package com.beltatia.platform.services.analytics

import com.beltatia.platform.api.analytics.AnalyticsEventListener

/** Thread-safe registry of analytics event listeners. */
internal class AnalyticsListenerRegistry {
  private val entries: MutableList<AnalyticsEventListener> = mutableListOf()

  val count: Int
    @Synchronized get() = entries.size

  @Synchronized
  fun register(listener: AnalyticsEventListener) {
    // Uses identity, not equals, so registering the same object twice is ignored.
    if (entries.any { it === listener }) return
    entries.add(listener)
  }

  @Synchronized
  fun snapshot(): List<AnalyticsEventListener> = entries.toList()

  @Synchronized
  fun unregister(listener: AnalyticsEventListener) {
    entries.removeAll { it === listener }
  }
}

/*
 * Keeps an in-memory, append-only list of Analytics, starting from a copy of the constructor list.
 */
package com.brirarix.libs.ads.core.domain.analytics

class AnalyticsRepository(initialAnalytics: List<com.brirarix.libs.ads.core.domain.Analytics> = listOf()) {
    private val analyticsList: MutableList<com.brirarix.libs.ads.core.domain.Analytics> = initialAnalytics.toMutableList()

    fun add(analytics: com.brirarix.libs.ads.core.domain.Analytics) {
        analyticsList.add(analytics)
    }

    fun analytics(): List<com.brirarix.libs.ads.core.domain.Analytics> {
        // Returns a snapshot, so callers can't change the stored list.
        return analyticsList.toList()
    }
}

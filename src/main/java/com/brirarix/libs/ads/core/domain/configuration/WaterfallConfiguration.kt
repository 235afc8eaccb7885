/*
 * Holds an optional tracking id, provider/placement entries and tags, and answers whether any
 * entry names a provider.
 */
package com.brirarix.libs.ads.core.domain.configuration

data class WaterfallConfiguration(
    val trackingId: String?,
    val entries: List<WaterfallConfigurationEntry>,
    val tags: List<String>
) {

    companion object {
        /**
         * Builds a new empty instance on every access.
         */
        val defaultConfig: WaterfallConfiguration get() {
            return WaterfallConfiguration(null, emptyList(), emptyList())
        }
    }

    /**
     * Exact string match on providerId; false when entries is empty.
     */
    fun hasPlacements(providerId: String): Boolean {
        return entries.any { it.providerId == providerId }
    }
}

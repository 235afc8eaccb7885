/*
 * Says whether ads are cached. adsCached gives the count, or zero when not ready.
 */
package com.brirarix.libs.ads.core.domain.providers

sealed class AdsCacheStatus {
    data class Ready(val numberOfAds: Int = 1) : AdsCacheStatus() {
        override fun adsCached(): Int = numberOfAds
    }

    object NotReady : AdsCacheStatus() {
        override fun adsCached(): Int = 0
    }

    abstract fun adsCached(): Int
}

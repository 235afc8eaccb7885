package com.brirarix.libs.ads.core.domain

import com.brirarix.libs.ads.core.domain.providers.AdCacheResult

data class CacheAdTransaction(
    val id: String,
    val waterfallDefinitionInformation: WaterfallDefinitionInformation,
    val duration: Long = 0L,
    val adCacheResult: AdCacheResult? = null,
    val configuredTimeout: Int,
    val auctionRoutineId: String? = null
) {
    val placementId: String = waterfallDefinitionInformation.definition.placementId
    val providerId: String = waterfallDefinitionInformation.definition.providerId

    /**
     * Returns a new transaction holding the result and duration. The id, definition, timeout and
     * routine id carry over, and this instance is left unchanged.
     */
    fun commit(adCacheResult: AdCacheResult, duration: Long) =
        CacheAdTransaction(
            id, waterfallDefinitionInformation, duration, adCacheResult, configuredTimeout, auctionRoutineId
        )
}

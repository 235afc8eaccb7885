/*
 * A Throwable that carries a provider id and that provider's AdCacheResult, so both travel with
 * the error.
 */
package com.brirarix.libs.ads.core.domain.auctions

import com.brirarix.libs.ads.core.domain.providers.AdCacheResult

class RTBProviderFailedToCache(
    val providerId: String,
    val cacheResult: AdCacheResult
) : Throwable()

package com.brirarix.libs.ads.core.domain.waterfalls

/** What started a cache routine: the SDK start, a show that used a cached ad, or an expired bid. */
enum class CacheExecutionSource {
    initialization, afterShow, bidExpired
}

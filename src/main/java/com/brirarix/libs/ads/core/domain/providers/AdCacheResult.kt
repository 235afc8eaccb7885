/*
 * Holds the outcome of caching ads and turns it into an analytics label or a waterfall fill
 * result. Subclasses fix the success flag and fields.
 */
package com.brirarix.libs.ads.core.domain.providers

import com.brirarix.libs.ads.core.domain.events.WaterfallExecutionResult

abstract class AdCacheResult(
    val success: Boolean,
    val reason: String? = null,
    val throwable: Throwable? = null,
    val cacheId: String? = null,
    val adsCached: Int? = null
)

fun AdCacheResult.toAnalyticsString(): String {
    /**
     * Only provider failures get a label. Successes and timeouts give an empty string.
     */
    return when (this) {
        is AdCacheResultProviderFail -> "no-successful-bid"
        else -> ""
    }
}

fun AdCacheResult.toWaterfallExecutionResult(): WaterfallExecutionResult {
    return when (this) {
        is AdCacheResultSuccess -> {
            // A success with a null count is reported as one filled ad.
            WaterfallExecutionResult.Filled(adsCached = adsCached ?: 1)
        }
        else -> WaterfallExecutionResult.NotFilled
    }
}

package adsmanager.core.internal

/**
 * Per-ad-type bid-floor debug state.
 */
data class BidFloorAdTypeDebug(
    val enabled: Boolean,
    val overridden: Boolean,
    val baseEcpmCalculation: String,
    val algorithm: String,
    val previousSessionFallback: String,
    val previousSessionMultiplier: Double,
    val staticFallbackEnabled: Boolean,
    val lastImpressionEcpm: Double,
    val impressionCount: Int,
    val meanImpressionEcpm: Double,
    val lastCachedEcpm: Double,
    val cachedCount: Int,
    val meanCachedEcpm: Double,
    val storedShownEcpm: Double,
    val storedCachedEcpm: Double,
    val resolvedBaseEcpm: Double
)

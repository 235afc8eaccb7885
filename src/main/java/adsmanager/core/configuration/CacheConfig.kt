/*
 * Holds cache and retry settings decoded with kotlinx.serialization, and every field has a
 * default, so any key may be absent from the input. The strategy is stored privately as a nullable
 * value under the serial name strategy. Callers read the resolved getter, isStrategyServed reports
 * whether a value was actually supplied, and withStrategy returns an altered copy.
 */
package adsmanager.core.configuration

import androidx.annotation.RestrictTo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Cache behavior configuration. `strategy` may be omitted; [strategy]
 * then falls back to HYBRID.
 */
@Serializable
public data class CacheConfig(
    @SerialName("strategy")
    private val servedStrategy: CacheStrategy? = null,
    public val autoCacheVideoAds: Boolean = true,
    public val autoCacheBanner: Boolean = true,
    public val phasedInitialLoad: Boolean = true,
    public val retryBaseDelayMs: Long = 1000L,
    public val retryMaxDelayMs: Long = 32000L,
    public val retryShortDelayMs: Long = 500L,
    public val hybridImmediateRetryWindow: Int = 10,
    public val hybridFixedRetryDelayMs: Long = -1L,
    public val hybridNetworkErrorSkipsFixedDelay: Boolean = false,
    public val hybridRetryBaseDelayMs: Long = 5000L,
    public val hybridRetryMaxDelayMs: Long = 60000L,
    public val serialInitialLoadCount: Int = 1,
    public val maxParallelLoads: Int = 2,
    public val foregroundBackoffResetMs: Long = 60_000L,
) {
    public val strategy: CacheStrategy
        get() = servedStrategy ?: CacheStrategy.HYBRID

    /**
     * Tells an explicit HYBRID apart from an omitted key, which the strategy getter cannot do,
     * since both resolve to the same value.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public fun isStrategyServed(): Boolean = servedStrategy != null

    public fun withStrategy(strategy: CacheStrategy): CacheConfig {
        // The copy keeps every other field and makes isStrategyServed return true, even though the
        // value was set in code rather than decoded.
        return copy(servedStrategy = strategy)
    }
}

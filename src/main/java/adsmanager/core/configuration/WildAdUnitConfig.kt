/*
 * Holds the settings for one ad unit, decoded with kotlinx.serialization, including how its load
 * and show should delay, fail or close; each optional field is nullable and a fallback accessor
 * replaces null with a fixed value.
 */
package adsmanager.core.configuration

import adsmanager.core.api.AdType
import adsmanager.core.api.AdTypeSerializer
import kotlinx.serialization.Serializable

/**
 * Fields missing from the input take the constructor defaults, but fields given as explicit null
 * stay null until read through a fallback accessor.
 */
@Serializable
data class WildAdUnitConfig(
    val adUnitId: String,
    @Serializable(with = AdTypeSerializer::class)
    val adType: AdType,
    val revenue: Double? = null,
    val isEnabled: Boolean? = true,
    val isPlayable: Boolean? = false,
    val networkName: String? = "testNetwork",
    val loadDelayMs: Long? = 100L,
    val shouldDelayLoad: Boolean? = true,
    val shouldFailLoad: Boolean? = false,
    val showDelayMs: Long? = 100L,
    val shouldDelayShow: Boolean? = true,
    val shouldFailShow: Boolean? = false,
    val showDurationMs: Long? = 500L,
    val shouldSkipClose: Boolean? = false,
) {
    val isEnabledWithFallback: Boolean get() = isEnabled ?: true
    val isPlayableWithFallback: Boolean get() = isPlayable ?: false
    /**
     * An omitted loadDelayMs becomes 100, but an explicit null yields 500 here.
     */
    fun loadDelayMsWithFallback(): Long = loadDelayMs ?: 500L
    fun networkNameWithFallback(): String = networkName ?: "testNetwork"
    /**
     * revenue defaults to null, so this returns 0.001 unless a value was supplied.
     */
    fun revenueWithFallback(): Double = revenue ?: 0.001
    fun shouldDelayLoadWithFallback(): Boolean = shouldDelayLoad ?: true
    fun shouldDelayShowWithFallback(): Boolean = shouldDelayShow ?: true
    fun shouldFailLoadWithFallback(): Boolean = shouldFailLoad ?: false
    fun shouldFailShowWithFallback(): Boolean = shouldFailShow ?: false
    fun shouldSkipCloseWithFallback(): Boolean = shouldSkipClose ?: false
    fun showDelayMsWithFallback(): Long = showDelayMs ?: 100L
    fun showDurationMsWithFallback(): Long = showDurationMs ?: 500L
}

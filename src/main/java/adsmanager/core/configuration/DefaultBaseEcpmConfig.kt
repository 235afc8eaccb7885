/*
 * Holds serializable settings for a default base eCPM: a previous-session fallback choice, a
 * multiplier and static fallback settings.
 */
package adsmanager.core.configuration

import kotlinx.serialization.Serializable

/**
 * Each field has a default, so decoding still succeeds when any of them is missing from the input.
 */
@Serializable
data class DefaultBaseEcpmConfig(
    val previousSessionFallback: PreviousSessionFallback = PreviousSessionFallback.LAST_IMPRESSION,
    val previousSessionMultiplier: Double = 1.0,
    val staticEcpmFallbackConfig: StaticEcpmFallbackConfig = StaticEcpmFallbackConfig(),
)

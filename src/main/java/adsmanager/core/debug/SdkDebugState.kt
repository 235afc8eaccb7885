/*
 * Carries a read-only snapshot of SDK initialization, config, mediation readiness, debug-hook and
 * consent flags for debug tooling.
 */
package adsmanager.core.debug

/**
 * Because configAgeMs and userConsent can be null, readers of a snapshot must handle their
 * absence.
 */
data class SdkDebugState(
    val initialized: Boolean,
    val initializing: Boolean,
    val configSource: String,
    val degraded: Boolean,
    val configAgeMs: Long?,
    val showingFullScreenAd: Boolean,
    val playerId: String,
    val mediation: String,
    val interstitialReady: Boolean,
    val rewardedReady: Boolean,
    val forceConfigError: Boolean,
    val forceMediationError: Boolean,
    val userConsent: Boolean?,
)

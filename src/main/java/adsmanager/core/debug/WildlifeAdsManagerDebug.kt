package adsmanager.core.debug

import adsmanager.core.WildlifeAdsManager
import adsmanager.core.api.AdError
import adsmanager.core.api.AdType
import adsmanager.core.api.PlacementState
import adsmanager.core.internal.BidFloorDebugSnapshot
import adsmanager.core.internal.LoadTimelineRecorder
import adsmanager.core.internal.utils.ConsentManager
import adsmanager.core.mediation.AdUnitLoadStateSnapshot
import adsmanager.core.mediation.WildAdInfo

import androidx.annotation.RestrictTo

/*
 * Debug/testing-only accessors for [WildlifeAdsManager].
 */

/** Live [SdkDebugState] snapshot. */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun WildlifeAdsManager.debugSnapshot() = SdkDebugState(
    initialized = initialized,
    initializing = isInitializing.value,
    configSource = configController.getCurrentSource().value,
    degraded = configController.isDegraded,
    configAgeMs = configController.getConfigAgeMs(),
    showingFullScreenAd = mediation.isShowingFullScreenAd,
    playerId = configController.playerId,
    mediation = adsConfig?.mediation?.toString() ?: "—",
    interstitialReady = initialized && mediation.isInterstitialAdReady(),
    rewardedReady = initialized && mediation.isRewardedAdCached(),
    forceConfigError = SdkDebugHooks.forceConfigError,
    forceMediationError = SdkDebugHooks.forceMediationError,
    userConsent = ConsentManager.getUserConsent(),
)

/** Per-placement load state for the debug UI; empty before init. */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun WildlifeAdsManager.getAllPlacementStates(): List<PlacementState> =
    if (initialized) placementManager.getAllPlacementStates() ?: emptyList() else emptyList()

/** Per-ad-unit load state snapshots for the debug panel; empty before init. */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun WildlifeAdsManager.getLoadStateSnapshots(): List<AdUnitLoadStateSnapshot> =
    if (initialized) mediation.loadStateSnapshots else emptyList()

/** Banner adjusted-price snapshot for the debug panel; null before init. */
fun WildlifeAdsManager.getBannerAdjustedDebugSnapshot(): BannerAdjustedDebugSnapshot? =
    if (initialized) mediation.bannerAdjustedDebugSnapshot else null

/** Whether the store-review guard is open; null before init. */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun WildlifeAdsManager.debugIsStoreReviewGuardOpen(): Boolean? =
    if (initialized) mediation.isStoreReviewGuardOpen() else null

/** Re-arms the store-review guard (no-op pre-init). */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun WildlifeAdsManager.debugRearmStoreReviewGuard() {
    if (initialized) mediation.rearmStoreReviewGuard()
}

/** Bid floor calculator snapshot for the debug panel; null before init. */
fun WildlifeAdsManager.getBidFloorDebugSnapshot(): BidFloorDebugSnapshot? =
    if (initialized) bidFloorCalculator.debugSnapshot else null

/** Load timeline entries for the inspectable debug panel (empty before init). */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun WildlifeAdsManager.getLoadTimeline(): List<LoadTimelineRecorder.Entry> =
    if (initialized) mediation.loadTimeline else emptyList()

/** Active load behaviour for the debug panel; "—" before init. */
fun WildlifeAdsManager.getLoadBehavior(): String = if (initialized) mediation.loadBehavior else "—"

/** Active mediation id for the debug panel banner; "—" before init. */
fun WildlifeAdsManager.getMediationLabel(): String = if (initialized) mediation.mediationId.toString() else "—"

/**
 * Live mediation `WildAdInfo` for a specific ad unit+type, for the debug screenshot overlay.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun WildlifeAdsManager.getWildAdInfoForAd(adUnitId: String, adType: AdType): WildAdInfo? =
    mediation.getSpecificAdInfo(adUnitId, adType)

/** Force a fresh remote config fetch and return it. */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
suspend fun WildlifeAdsManager.refreshConfigFromManager() = configController.fetchFreshConfig()

/** Debug: drop the persisted consent decision and notify mediation. */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun WildlifeAdsManager.debugClearUserConsent() {
    // Clear before notifying, so mediation sees the cleared consent when it reacts. This runs even
    // before init, with no initialized check.
    ConsentManager.clear()
    mediation.onConsentChanged()
}

/** Loads the given ad unit directly; ad types other than rewarded and interstitial are ignored. */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@Throws(AdError.IncompatibleConfig::class, AdError.MediationNotInitialized::class)
fun WildlifeAdsManager.debugLoadAdUnit(adUnitId: String, adType: AdType) {
    // Unlike most helpers here, this has no initialized check, so the declared AdError exceptions
    // can reach the caller.
    when (adType) {
        AdType.REWARDED -> mediation.loadRewardedAdUnit(adUnitId)
        AdType.INTERSTITIAL -> mediation.loadInterstitialAdUnit(adUnitId)
        else -> {}
    }
}

/**
 * Simulates an expired-ad reload for this unit and type, made to fail when fails is true. Before
 * init it returns false without calling mediation.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun WildlifeAdsManager.debugSimulateExpiredReload(adUnitId: String, adType: AdType, fails: Boolean = false): Boolean =
    if (initialized) mediation.simulateExpiredReload(adUnitId, adType, fails) else false

/** Debug: force the config controller into its degraded state. */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun WildlifeAdsManager.debugForceDegraded() {
    // Has no initialized check, so it acts on the config controller even before init.
    configController.enterDegradedStateForDebug()
}

/** Run the config recovery path again. */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun WildlifeAdsManager.debugTriggerRecovery() {
    // Has no initialized check either, so recovery can be triggered before init, for example right
    // after debugForceDegraded().
    configController.maybeRecover()
}

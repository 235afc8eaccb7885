/*
 * Wraps another IMediationController and forwards every property and call to it unchanged, except
 * initialize, which first asks SdkDebugHooks whether a forced mediation error is on and, if so,
 * throws AdError.FailedToInitializeMediation before the delegate is touched. The flag is read on
 * each initialize call, not at construction, so switching it affects the next initialization of an
 * already built wrapper. The wrapper keeps no state of its own; all load, show, banner and
 * snapshot state lives in the delegate.
 */
package adsmanager.core.debug

import adsmanager.core.analytics.AdOpportunityParams
import adsmanager.core.api.AdError
import adsmanager.core.api.AdOpportunityData
import adsmanager.core.api.AdType
import adsmanager.core.api.BannerAdSize
import adsmanager.core.api.BannerPositions
import adsmanager.core.api.IAdsDelegate
import adsmanager.core.api.IWildAdsMetadata
import adsmanager.core.configuration.MediationId
import adsmanager.core.configuration.WildAdsConfig
import adsmanager.core.internal.LoadTimelineRecorder
import adsmanager.core.mediation.AdUnitLoadStateSnapshot
import adsmanager.core.mediation.IMediationController
import adsmanager.core.mediation.WildAdInfo
import android.view.ViewGroup

/**
 * Delegating [IMediationController] that throws on [initialize] when
 * [SdkDebugHooks.forceMediationError] is true.
 */
public class DebugMediationController(
    private val delegate: IMediationController,
) : IMediationController {

    /**
     * Read on each access, so it reflects the delegate's current banner rather than a value
     * captured when the wrapper was built.
     */
    override val displayedBannerSize: BannerAdSize? get() = delegate.displayedBannerSize

    override val mediationId: MediationId get() = delegate.mediationId

    override fun showBanner(positions: BannerPositions): AdError? =
        delegate.showBanner(positions)

    override fun showHostedBanner(
        placementId: String,
        container: ViewGroup,
        onError: ((AdError) -> Unit)?,
    ): AdError? = delegate.showHostedBanner(placementId, container, onError)

    override fun hideHostedBanner(placementId: String) = delegate.hideHostedBanner(placementId)

    override fun destroyHostedBanner(placementId: String) = delegate.destroyHostedBanner(placementId)

    override fun refuseHostedBanners(error: AdError) = delegate.refuseHostedBanners(error)

    /**
     * Lists the forced-error type next to the delegate's own failures for Java callers;
     * MediationNotAvailable can only come from the delegate.
     */
    @Throws(AdError.FailedToInitializeMediation::class, AdError.MediationNotAvailable::class)
    override suspend fun initialize(adsConfig: WildAdsConfig, adsDelegate: IAdsDelegate?) {
        // Must run before the delegate call: when the flag is set it throws here, so
        // delegate.initialize is skipped and the delegate gets neither the config nor the
        // adsDelegate.
        SdkDebugHooks.maybeThrowForcedMediationError()
        // Reached only when no error was forced; any exception from the delegate propagates
        // unchanged.
        delegate.initialize(adsConfig, adsDelegate)
    }

    override fun hideBanner() = delegate.hideBanner()

    override fun destroyBanner() = delegate.destroyBanner()

    override fun reevaluateBanner() = delegate.reevaluateBanner()

    override val loadBehavior: String get() = delegate.loadBehavior

    override val loadStateSnapshots: List<AdUnitLoadStateSnapshot> get() = delegate.loadStateSnapshots

    override val loadTimeline: List<LoadTimelineRecorder.Entry> get() = delegate.loadTimeline

    /**
     * The fails flag is passed through untouched; the wrapper simulates nothing itself and does
     * not check the hooks here.
     */
    override fun simulateExpiredReload(
        adUnitId: String,
        adType: AdType,
        fails: Boolean,
    ): Boolean = delegate.simulateExpiredReload(adUnitId, adType, fails)

    override fun isRewardedAdUnitLoaded(adUnitId: String): Boolean =
        delegate.isRewardedAdUnitLoaded(adUnitId)

    override val rewardedAdUnitIds: List<String> get() = delegate.rewardedAdUnitIds

    override fun startCachingVideoAds() = delegate.startCachingVideoAds()

    override fun isRewardedAdCached(): Boolean = delegate.isRewardedAdCached()

    /**
     * Callbacks are handed to the delegate as-is, so when and on which thread they fire is decided
     * by the delegate alone.
     */
    override fun showFullScreenAd(
        adOpportunity: AdOpportunityParams,
        onAdRewarded: ((AdOpportunityData) -> Unit)?,
        onAdClosed: ((AdOpportunityData) -> Unit)?,
        onAdDisplayed: (AdError?, AdOpportunityParams) -> Unit,
    ) = delegate.showFullScreenAd(adOpportunity, onAdRewarded, onAdClosed, onAdDisplayed)

    override fun isInterstitialAdReady(): Boolean = delegate.isInterstitialAdReady()

    /**
     * Per-placement overload; each form forwards to the matching delegate overload.
     */
    override fun isInterstitialAdReady(placementId: String): Boolean =
        delegate.isInterstitialAdReady(placementId)

    override fun isRewardedAdReady(placementId: String): Boolean =
        delegate.isRewardedAdReady(placementId)

    override fun getSpecificAdInfo(adUnitId: String, adType: AdType): WildAdInfo? =
        delegate.getSpecificAdInfo(adUnitId, adType)

    override val prioritizedRewardedAds: List<WildAdInfo> get() = delegate.prioritizedRewardedAds

    override val interstitialAdUnitIds: List<String> get() = delegate.interstitialAdUnitIds

    override val prioritizedInterstitialAds: List<WildAdInfo> get() = delegate.prioritizedInterstitialAds

    override fun isInterstitialAdUnitLoaded(adUnitId: String): Boolean =
        delegate.isInterstitialAdUnitLoaded(adUnitId)

    /**
     * No forced-error check on loads: only initialize consults SdkDebugHooks, so failures here
     * come solely from the delegate.
     */
    @Throws(AdError.IncompatibleConfig::class, AdError.MediationNotInitialized::class)
    override fun loadInterstitialAdUnit(adUnitId: String) {
        delegate.loadInterstitialAdUnit(adUnitId)
    }

    @Throws(AdError.IncompatibleConfig::class, AdError.MediationNotInitialized::class)
    override fun loadRewardedAdUnit(adUnitId: String) {
        delegate.loadRewardedAdUnit(adUnitId)
    }

    override fun setMetadata(metadata: IWildAdsMetadata) {
        delegate.setMetadata(metadata)
    }

    /**
     * Returns the delegate's snapshot, including null when the delegate has none.
     */
    override val bannerAdjustedDebugSnapshot: BannerAdjustedDebugSnapshot? get() = delegate.bannerAdjustedDebugSnapshot

    override fun onConfigurationChanged(newConfig: WildAdsConfig) {
        delegate.onConfigurationChanged(newConfig)
    }

    override val isShowingFullScreenAd: Boolean get() = delegate.isShowingFullScreenAd

    override fun trackAppEvent(eventName: String, params: Map<String, String>) {
        delegate.trackAppEvent(eventName, params)
    }

    override fun getDisplayedHostedBannerSize(placementId: String): BannerAdSize? =
        delegate.getDisplayedHostedBannerSize(placementId)

    override fun onConsentChanged() = delegate.onConsentChanged()

    /**
     * A null result from the delegate is returned as null, not turned into true or false.
     */
    override fun isStoreReviewGuardOpen(): Boolean? = delegate.isStoreReviewGuardOpen()

    override fun rearmStoreReviewGuard() = delegate.rearmStoreReviewGuard()
}

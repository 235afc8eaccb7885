/*
 * Builds a fixed view of one ad opportunity for the full-screen ad selector: one Slot per cached
 * interstitial and rewarded ad, the banner revenue basis, and the cost-adjusted and placement
 * settings. `of` is the entry point. It reuses any snapshot already stored on the
 * AdOpportunityParams, and otherwise calls the banner suppliers, walks both cache controllers and
 * stores the result back on the opportunity. Slots keep their positions even when their ad is not
 * ready, so slot names stay stable. `analyticsParams` flattens the snapshot into string key-value
 * pairs for logging.
 */
package adsmanager.core.mediation.strategies

import adsmanager.core.analytics.AdOpportunityParams
import adsmanager.core.api.AdType
import adsmanager.core.configuration.AdNetworkBlockMatcher
import adsmanager.core.configuration.AdStrategyBlocks
import adsmanager.core.configuration.AdStrategySlot
import adsmanager.core.configuration.CostAdjustedConfig
import adsmanager.core.configuration.IFullScreenPlacementConfig
import adsmanager.core.configuration.NetworkMatchMode
import adsmanager.core.configuration.WildAdsConfig
import adsmanager.core.internal.Clock
import adsmanager.core.mediation.IWildFullScreenAd
import adsmanager.core.mediation.WildAdInfo
import adsmanager.core.mediation.WildFullScreenAdCacheController

/**
 * Every input the selector needs, captured once per opportunity, with a per-step explanation of
 * how candidates are classified.
 */
internal class SelectionSnapshot(
    val rewardedPlacement: Boolean,
    val slots: List<Slot>,
    val basis: BannerBasis,
    val basisSettings: BannerBasisSettings,
    val durationTableVersion: String,
    val bannerDisplacementPercentageThreshold: Double,
    val backToBackAdsAmount: Int,
    val bannerRevenues: List<Double>,
    val secondsSinceLastBanner: Double?
) {
    /**
     * One slot in the candidate set, carrying everything the selector compares and everything the
     * logs describe.
     */
    class Slot(
        val adType: AdType,
        val index: Int,
        val ad: IWildFullScreenAd?,
        val adInfo: WildAdInfo?,
        val duration: AdDuration,
        val displacedCost: Double,
        val barred: Boolean,
        val chainBlocked: Boolean,
        val cacheAgeSeconds: Double?, // age in cache at snapshot time; null when not cached
        val timeToExpireSeconds: Double? = null // time left to the network's own expiry; null = no expiry timestamp
    ) {
        /**
         * Built by the companion `name`; for example a rewarded slot with index 2 is named
         * "rewarded_2".
         */
        val name: String get() = name(adType, index)
        /**
         * False when the cached ad was not ready at snapshot time; adInfo is null then too.
         */
        val present: Boolean get() = ad != null
        /**
         * Absent slots count as 0.0 revenue.
         */
        val revenue: Double get() = ad?.revenue ?: 0.0
    }

    /**
     * Recomputed by filtering on every access, keeping the interstitial-then-rewarded order of
     * `slots`.
     */
    val present: List<Slot> get() = slots.filter { it.present }

    /**
     * Matches by reference (===), so an ad not held by any slot, or an equal but distinct object,
     * yields null.
     */
    fun nameOf(ad: IWildFullScreenAd): String? = slots.firstOrNull { it.ad === ad }?.name

    /**
     * Analytics parameters describing the snapshot: the banner estimate, its buffer and the
     * present slots.
     */
    fun analyticsParams(): Map<String, String> {
        val params = mutableMapOf<String, String>()
        params["banner_displacement_percentage_threshold"] = bannerDisplacementPercentageThreshold.toString()
        params["cost_adjusted_config_banner_duration_floor_seconds"] = basisSettings.bannerDurationFloorSeconds.toString()
        params["banner_buffer_total_size"] = basisSettings.bufferSize.toString()
        params["cost_adjusted_config_duration_table_version"] = durationTableVersion
        params["back_to_back_config_ads_amount"] = backToBackAdsAmount.toString()
        // The estimate keys are written only when the basis is usable; otherwise they are left out
        // rather than set to a default.
        if (basis.usable) {
            params["banner_estimated_revenue"] = basis.meanRevenue.toString()
            params["banner_estimated_duration_seconds"] = basis.refreshSeconds.toString()
        }
        // The buffer the estimate was computed from.
        params["banner_buffer_ecpms"] = bannerRevenues.joinToString(",") { ecpm(it).toString() }
        // Ages come from the basis's offsets, while the eCPMs above come from the raw revenue
        // list.
        params["banner_buffer_ages"] =
            basis.offsets.joinToString(",") { it.toString() }
        params["banner_buffer_used_size"] = basis.sampleCount.toString()
        // The key is omitted when no time since the last banner is known.
        if (secondsSinceLastBanner != null) {
            params["seconds_since_last_banner"] = secondsSinceLastBanner.toString()
        }
        // Only present slots add keys, so unready cache positions leave no trace here.
        for (slot in present) {
            params["${slot.name}_estimated_duration_seconds"] = slot.duration.seconds.toString()
            params["${slot.name}_estimated_duration_source"] =
                if (slot.duration.fromTable) "table" else "fallback"
            if (slot.barred) params["${slot.name}_blacklisted"] = "true"
            slot.cacheAgeSeconds?.let { params["${slot.name}_cache_age_seconds"] = it.toString() }
            // Only reported when the ad declares a time to live.
            slot.timeToExpireSeconds?.let { params["${slot.name}_time_to_expire_seconds"] = it.toString() }
        }
        return params
    }

    companion object {
        /**
         * Any type other than REWARDED is labelled "interstitial"; index 1 of AdType.INTERSTITIAL
         * gives "interstitial_1".
         */
        fun name(adType: AdType, index: Int): String =
            "${if (adType == AdType.REWARDED) "rewarded" else "interstitial"}_$index"

        internal fun of(
            adOpportunity: AdOpportunityParams,
            config: WildAdsConfig,
            interstitialCacheController: WildFullScreenAdCacheController,
            rewardedCacheController: WildFullScreenAdCacheController,
            clock: Clock,
            bannerBasis: () -> BannerBasis,
            bannerRevenues: () -> List<Double>,
            secondsSinceLastBanner: () -> Double?
        ): SelectionSnapshot {
            // Memoised per opportunity: a second call returns the first snapshot without invoking
            // any supplier, so later cache or config changes are not seen.
            val existing = adOpportunity.selectionSnapshot
            if (existing != null) return existing

            // Each supplier runs exactly once, and only when no snapshot exists yet.
            val basis = bannerBasis()
            val revenues = bannerRevenues()
            val sinceLastBanner = secondsSinceLastBanner()
            val rewardedPlacement = adOpportunity.placementAdType == AdType.REWARDED
            val placementConfig = config.getFullscreenSpecificConfig(
                adOpportunity.placementId, adOpportunity.placementAdType
            )
            val costAdjustedConfig = config.costAdjustedConfig
            val nowMs = clock.nowMs()

            val slots = mutableListOf<Slot>()
            // Appends one Slot per cache entry, in cache order, including entries whose ad is not
            // ready.
            fun addSlots(adType: AdType, cacheController: WildFullScreenAdCacheController) {
                cacheController.ads.forEachIndexed { index, ad ->
                    val liveAd = ad.takeIf { it.isReady }
                    val adInfo = liveAd?.adInfo
                    // Resolved even for absent slots, with no network name available.
                    val duration = AdDurationResolver.resolve(
                        costAdjustedConfig, adType, adInfo?.adNetworkName.orEmpty()
                    )
                    // Scales the banner's mean revenue to this ad's duration; for example mean
                    // 0.002, a 30 s ad and a 15 s refresh give 0.004. It is 0.0 when the basis is
                    // not usable.
                    val displacedCost = if (basis.usable) {
                        basis.meanRevenue * duration.seconds / basis.refreshSeconds
                    } else 0.0
                    // A swap target is subject to the swap blacklist; back-to-back chain ads are
                    // subject to the back-to-back blacklist.
                    val isSwapTargetBlockedRewarded =
                        !rewardedPlacement && adType == AdType.REWARDED && adInfo != null &&
                                isBlocked(
                                    config, adInfo, placementConfig.adTypeSwapConfig.blockedAdNetworkNames,
                                    AdStrategySlot.SWAP
                                )
                    // Applies to every slot type and placement, whereas `barred` is set only for
                    // rewarded ads offered in a non-rewarded placement.
                    val isChainBlocked = adInfo != null &&
                            isBlocked(
                                config, adInfo, placementConfig.backToBackConfig.blockedAdNetworkNames,
                                AdStrategySlot.BACK_TO_BACK
                            )
                    // For example, now 10000 ms and cached at 4000 ms give 6.0 s. It is null when
                    // there is no adInfo or no cache timestamp.
                    val cacheAgeSeconds = adInfo?.cachedAtMs?.let { (nowMs - it) / 1000.0 }
                    // A TTL of 30000 ms with 6000 ms already elapsed gives 24.0 s. The value is
                    // clamped at 0.0 once the TTL has passed, and is null unless both the TTL and
                    // the cache time are known.
                    val timeToExpireSeconds = adInfo?.timeToLiveMillis?.let { ttl ->
                        adInfo.cachedAtMs?.let { (ttl - (nowMs - it)) / 1000.0 }?.coerceAtLeast(0.0)
                    }
                    // The index is 1-based here (index + 1), matching the slot names used in
                    // analytics keys.
                    slots += Slot(
                        adType = adType,
                        index = index + 1,
                        ad = liveAd,
                        adInfo = adInfo,
                        duration = duration,
                        displacedCost = displacedCost,
                        barred = isSwapTargetBlockedRewarded,
                        chainBlocked = isChainBlocked,
                        cacheAgeSeconds = cacheAgeSeconds,
                        timeToExpireSeconds = timeToExpireSeconds
                    )
                }
            }
            // Interstitial slots are added before rewarded ones, which fixes the order of `slots`
            // and `present`.
            addSlots(AdType.INTERSTITIAL, interstitialCacheController)
            addSlots(AdType.REWARDED, rewardedCacheController)

            val snapshot = SelectionSnapshot(
                rewardedPlacement = rewardedPlacement,
                slots = slots,
                basis = basis,
                basisSettings = BannerBasisSettings(costAdjustedConfig),
                durationTableVersion = costAdjustedConfig.durationTableVersion,
                bannerDisplacementPercentageThreshold =
                    costAdjustedConfig.resolvedBannerDisplacementPercentageThreshold,
                backToBackAdsAmount = placementConfig.backToBackConfig.adsAmount,
                bannerRevenues = revenues,
                secondsSinceLastBanner = sinceLastBanner
            )
            // Stored so that later calls for the same opportunity return this instance.
            adOpportunity.selectionSnapshot = snapshot
            return snapshot
        }

        /**
         * Blocked when either the placement's list matches the network exactly, or the global
         * strategy block terms for this slot kind match as a substring.
         */
        private fun isBlocked(
            config: WildAdsConfig, adInfo: WildAdInfo, placementBlocked: List<String>, slot: AdStrategySlot
        ): Boolean =
            AdNetworkBlockMatcher.matchedTerm(adInfo, placementBlocked, NetworkMatchMode.EXACT) != null ||
                    AdNetworkBlockMatcher.matchedTerm(
                        adInfo, AdStrategyBlocks.blockedNetworkTerms(config.adNetworksBlockedFromStrategies, slot),
                        NetworkMatchMode.SUBSTRING
                    ) != null

        /** Revenue scaled to a per-thousand-impressions figure. */
        internal fun ecpm(revenue: Double): Double = revenue * 1000.0
    }
}

/*
 * Routes native ad cache and show calls to one NativeAdDisplayServiceForPlacement per placement
 * ID, creating it on first use and keeping it for the life of this service. It also records which
 * placement showed each NativeAdView, keyed by the view's uuid, so stopNativeAd can reach the
 * right placement from the view alone. A stop for a view that was never shown, or was already
 * stopped, does nothing.
 */
package com.brirarix.libs.ads.adnets.applovinmediation

import android.content.Context

import com.applovin.sdk.AppLovinSdk
import com.brirarix.ads.NativeAdView
import com.brirarix.ads.NativeAdViewBinder
import com.brirarix.libs.ads.core.domain.providers.AdCacheResult
import com.brirarix.libs.ads.core.domain.providers.AdShowEvent

import io.reactivex.ObservableEmitter
import io.reactivex.SingleEmitter

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

internal class NativeAdDisplayService(
    private val dependencyFactory: DependencyFactory,
    private val appLovinSdk: AppLovinSdk,
    private val context: Context
) {

    private val placements = ConcurrentHashMap<String, NativeAdDisplayServiceForPlacement>()
    private val placementIdsByUuid = ConcurrentHashMap<UUID, String>()

    /**
     * Returns the stored per-placement service, or creates one and stores it under the placement
     * ID.
     */
    private fun getOrCreatePlacement(placementId: String) =
        placements[placementId] ?: run {
            val placement = NativeAdDisplayServiceForPlacement(dependencyFactory, appLovinSdk, context, placementId)
            placements[placementId] = placement
            placement
        }

    fun cache(placementId: String, cacheResultEmitter: SingleEmitter<AdCacheResult>) {
        getOrCreatePlacement(placementId).cache(cacheResultEmitter)
    }

    /**
     * Returns false for a placement never cached or shown, and creates no service.
     */
    fun isCached(placementId: String): Boolean =
            placements[placementId]?.isCached() ?: false

    fun show(
        placementId: String,
        adView: NativeAdView,
        adViewBinder: NativeAdViewBinder,
        showEmitter: ObservableEmitter<AdShowEvent>
    ) {
        // Recorded before showing. A later show of the same view under another placement
        // overwrites the entry.
        placementIdsByUuid[adView.uuid] = placementId
        getOrCreatePlacement(placementId).show(adView, adViewBinder, showEmitter)
    }

    fun stopNativeAd(adView: NativeAdView) {
        // remove returns the placement ID and clears the entry, so each show is matched by at most
        // one stop.
        placementIdsByUuid.remove(adView.uuid)?.let { placements[it]?.stopNativeAd(adView) }
    }
}

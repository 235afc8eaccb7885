/*
 * Wraps one provider placement as a waterfall entry that is never real-time bidding, passing
 * caching, cache status, regulation checks and native-ad stopping straight to the ProviderService.
 * The cache call is wrapped by runOnMainThreadReturnsOnIO. Showing goes the other way, through the
 * caller's AdShowHandler, which receives the provider service. The timeout is fixed when the entry
 * is built.
 */
package com.brirarix.libs.ads.core.domain

import com.brirarix.ads.NativeAdView
import com.brirarix.libs.ads.core.domain.providers.AdCacheResult
import com.brirarix.libs.ads.core.domain.providers.AdShowEvent
import com.brirarix.libs.ads.core.domain.providers.AdsCacheStatus
import com.brirarix.libs.ads.core.domain.providers.ProviderService
import com.brirarix.libs.ads.core.domain.regulations.RegulationConsentService
import com.brirarix.libs.ads.core.utils.RxUtils.runOnMainThreadReturnsOnIO

import io.reactivex.Observable
import io.reactivex.Single

internal class ClassicWaterfallDefinition(
  override val providerId: String,
  override val adType: AdType,
  override val placementId: String,
  private val providerService: ProviderService,
  private val regulationConsentService: RegulationConsentService,
  private val timeoutInMillis: Int
): WaterfallDefinition {

  override val isRealTimeBidding: Boolean
    get() = false

  override fun cache(numberOfAds: Int): Single<AdCacheResult> =
    providerService
      .cache(adType, placementId, numberOfAds)
      .runOnMainThreadReturnsOnIO()

  override fun cacheStatus(): AdsCacheStatus = providerService.cacheStatus(adType, placementId)

  /**
   * Excludes the placement only when the user is under the regulation and the provider lacks
   * support for it. For example, provider false and user true gives false, while provider false
   * and user false gives true.
   */
  override fun hasRegulationSupport(regulation: String): Boolean =
    providerService.hasRegulationSupport(regulation) || !regulationConsentService.hasUserRegulation(regulation)

  /**
   * The handler gets the provider service itself, so it decides how the classic ad is shown and
   * which events are emitted.
   */
  override fun show(location: String, showHandler: AdShowHandler): Observable<AdShowEvent> =
    showHandler.showClassicAd(
      placementId, location, providerService
    )

  override val timeoutInMilliseconds: Int get() = timeoutInMillis

  override fun stopNativeAd(adView: NativeAdView) {
    providerService.stopNativeAd(adView)
  }
}

/*
 * Adapts the InneractiveAdManager SDK to the AdsProvider interface. initWithProviderConfig must
 * run first: it stores the context and starts SDK init. Until the SDK callback sets initialized,
 * cache calls are queued in preInitCacheRequests and answered with a message result, then replayed
 * once the callback fires. After that, interstitial and rewarded caching creates a
 * FyberInterstitial per resolved placement id, which hasCache and show look up later. Banners skip
 * caching and are built on the UI thread by showBanner, and in test mode every placement id is
 * swapped for a fixed one.
 */
package com.brirarix.libs.ads.adnets.fyber

import android.app.Activity
import android.content.Context

import androidx.annotation.Keep

import com.fyber.inneractive.sdk.external.InneractiveAdManager
import com.fyber.inneractive.sdk.external.OnFyberMarketplaceInitializedListener
import com.fyber.inneractive.sdk.external.OnFyberMarketplaceInitializedListener.FyberInitStatus
import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.AdType.BANNER
import com.brirarix.libs.ads.core.domain.AdType.INTERSTITIAL
import com.brirarix.libs.ads.core.domain.AdType.REWARDED_VIDEO
import com.brirarix.libs.ads.core.domain.configuration.AdsConfig
import com.brirarix.libs.ads.core.domain.configuration.AdsProviderTestMode
import com.brirarix.libs.ads.core.domain.a0.RealTimeBiddingLogger
import com.brirarix.libs.ads.core.domain.g0.AdsProvider
import com.brirarix.libs.ads.core.domain.g0.CacheResult
import com.brirarix.libs.ads.core.domain.g0.CacheResultMessage
import com.brirarix.libs.ads.core.domain.g0.ShowResult
import com.brirarix.libs.ads.core.domain.h0.Regulation
import com.brirarix.libs.ads.core.domain.h0.RegulationConsentReader
import com.brirarix.libs.ads.core.domain.i0.SessionService

import g.g.a.BannerContainer
import g.g.b.a.a.e.g.LogCategory
import g.g.b.a.a.e.g.LogType
import g.g.b.a.a.e.g.Logger
import g.g.b.a.a.f.Disposables

import i.b.Observable
import i.b.Single

private val LOG_TYPE = LogCategory.AD_NET

@Keep
class FyberProvider : AdsProvider {

  override fun setRegulationStatus(regulation: Regulation, status: Boolean) {
    super.setRegulationStatus(regulation, status)
  }

  private val log = Logger(this, LogType.AD_NET)
  /**
   * Keyed by resolved placement id, so a second cache call for the same id replaces the earlier
   * FyberInterstitial.
   */
  private val interstitialListeners = mutableMapOf<String, FyberInterstitial>()
  /**
   * Assigned in initWithProviderConfig, which must run before showBanner or a post-init cache call
   * reads it, or Kotlin throws UninitializedPropertyAccessException.
   */
  private lateinit var context: Context
  /**
   * Flipped to true only inside the SDK initialization callback.
   */
  private var initialized = false
  /**
   * Replayed in insertion order by the initialization callback.
   */
  private var preInitCacheRequests = mutableListOf<Pair<AdType, String>>()
  /**
   * INVALID means test mode is off; any other value makes getActualPlacementId ignore the caller's
   * placement id.
   */
  private var testMode = AdsProviderTestMode.INVALID

  /**
   * For example, with testMode NO_FILL a BANNER request for any id resolves to "X"; with testMode
   * INVALID the given id passes through unchanged.
   */
  private fun getActualPlacementId(placementId: String, adType: AdType) =
      when {
        isTestModeEnabled() -> getTestPlacementFor(adType)
        else -> placementId
      }

  /**
   * NO_FILL and TIMEOUT map every ad type to "X"; remaining enabled modes pick a fixed id per ad
   * type.
   */
  private fun getTestPlacementFor(adType: AdType): String = when (testMode) {
    AdsProviderTestMode.INVALID -> "X"
    AdsProviderTestMode.NO_FILL -> "X"
    AdsProviderTestMode.TIMEOUT -> "X"
    else -> when (adType) {
      AdType.INTERSTITIAL -> "254580"
      AdType.REWARDED_VIDEO -> "254581"
      AdType.BANNER -> "201573"
    }
  }

  private fun isTestModeEnabled() = testMode != AdsProviderTestMode.INVALID

  override fun cache(
      adType: AdType,
      placementId: String
  ): Single<CacheResult> = Single.create { emitter ->
    log("cache", mapOf("type" to LOG_TYPE, "adType" to adType, "placementId" to placementId))
    // Succeeds at once with a message, so the caller is not left waiting; the real load happens
    // when the init callback replays this request.
    if (!initialized) {
      preInitCacheRequests.add(adType to placementId)
      emitter.onSuccess(CacheResultMessage("fyber provider not yet initialized"))
    } else {
      val pid = getActualPlacementId(placementId, adType)
      when (adType) {
        INTERSTITIAL, REWARDED_VIDEO ->
          interstitialListeners.put(pid, FyberInterstitial(context, adType, pid, emitter))
        BANNER -> emitter.onSuccess(CacheResultMessage("cache should not be called for Banner type"))
      }
    }
  }

  override fun hasCache(adType: AdType, placementId: String): Boolean {
    log("hasCache", mapOf("type" to LOG_TYPE, "adType" to adType, "placementId" to placementId))
    val pid = getActualPlacementId(placementId, adType)

    return when (adType) {
      // An id that was never cached reports false instead of throwing.
      INTERSTITIAL, REWARDED_VIDEO -> interstitialListeners[pid]?.isReady() ?: false
      // Banners load when shown, so they always count as cached.
      BANNER -> true
    }
  }

  override fun initWithProviderConfig(
      context: Context,
      adsConfig: AdsConfig,
      realTimeBiddingLogger: RealTimeBiddingLogger,
      regulationConsentReader: RegulationConsentReader,
      sessionService: SessionService
  ) {
    log("initWithProviderConfig", mapOf("type" to LOG_TYPE, "config" to adsConfig.providers().providerConfig()))

    this.context = context

    var appId = ""
    adsConfig.providers().providerConfig()?.let { providerConfig ->
      testMode = providerConfig.testMode
      appId = providerConfig.appId
    }

    // Test mode overrides any configured app id, so the empty check below cannot fail in test
    // mode.
    if (isTestModeEnabled()) appId = "110368"
    // Also reached when providerConfig() is null, since appId then stays empty.
    if (appId.isEmpty()) throw Exception("Fyber Initialization: AppId cannot be null nor empty")

    // The cast throws ClassCastException unless the given context is an Activity.
    InneractiveAdManager.initialize(
        context as Activity,
        appId,
        object : OnFyberMarketplaceInitializedListener {
          override fun onFyberMarketplaceInitialized(status: FyberInitStatus?) {
            log("initialization completed", mapOf("type" to LOG_TYPE, "status" to status))
            // Set before the replay so each cache() call takes the loading branch instead of
            // queuing again.
            initialized = true
            preInitCacheRequests.forEach { (adType, placementId) ->
              Disposables.add(cache(adType, placementId).subscribe())
            }
          }
        }
    )
  }

  override fun setHasGDPRConsent(status: Boolean) {
    InneractiveAdManager.setGdprConsent(status)
  }

  override fun setUserCantGiveGDPRConsent(status: Boolean) {
    // Only true forces consent off; false leaves the earlier consent setting untouched.
    if (status) InneractiveAdManager.setGdprConsent(false)
  }

  override fun setIsApplicationChildDirected(childDirectedTreatment: Boolean) = Unit

  override fun show(
      adType: AdType,
      placementId: String,
      location: String
  ) = Observable.create<ShowResult> { emitter ->
    log("show", mapOf("type" to LOG_TYPE, "adType" to adType, "placementId" to placementId))
    val pid = getActualPlacementId(placementId, adType)
    when (adType) {
      BANNER -> emitter.onNext(ShowResult.unsupported())
      // A placement with no cached interstitial yields viewError rather than an exception.
      INTERSTITIAL, REWARDED_VIDEO -> interstitialListeners[pid]?.show(emitter) ?: emitter.onNext(ShowResult.viewError())
    }
  }

  override fun showBanner(
      placementId: String,
      location: String,
      container: BannerContainer
  ) = Observable.create<ShowResult> { emitter ->
    log("showBanner", mapOf("type" to LOG_TYPE, "placementId" to placementId))
    val pid = getActualPlacementId(placementId, AdType.BANNER)
    (context as Activity).runOnUiThread {
      container.add(FyberBanner(context, pid, emitter))
    }
  }

  fun getProviderId() = "fyber"

}

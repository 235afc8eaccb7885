/*
 * Adapts the InMobi SDK to the app's ad-provider and real-time-bidding interfaces.
 * initWithProviderConfig must run first: it stores the context, reads the app id and RTB placement
 * id (replaced by fixed values in test mode), and starts the SDK asynchronously. Only when the SDK
 * callback reports success does it set initialized, build the interstitial RTB listener if
 * enabled, and replay cache requests that arrived earlier. cache stores one InmobiAdListener per
 * resolved placement id, which show and hasCache look up later; the bid methods use a separate map
 * keyed by ad type. Banners are never cached; showBanner builds a fresh banner view into the given
 * container on each subscription.
 */
package com.brirarix.libs.ads.adnets.inmobi

import android.content.Context

import androidx.annotation.Keep

import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.a0.w as RealTimeBiddingLogger
import com.brirarix.libs.ads.core.domain.a0.x as BiddingProvider
import com.brirarix.libs.ads.core.domain.a0.h_2 as ProviderData
import com.brirarix.libs.ads.core.domain.a0.k_2 as CacheBidParams
import com.brirarix.libs.ads.core.domain.configuration.AdsProviderTestMode
import com.brirarix.libs.ads.core.domain.configuration.e_2 as AdsConfig
import com.brirarix.libs.ads.core.domain.g0.a as CacheResult
import com.brirarix.libs.ads.core.domain.g0.c_2 as CacheError
import com.brirarix.libs.ads.core.domain.g0.f_2 as AdEvent
import com.brirarix.libs.ads.core.domain.g0.h_2 as AdsProvider
import com.brirarix.libs.ads.core.domain.h0.a as Regulation
import com.brirarix.libs.ads.core.domain.h0.b as RegulationConsentReader
import com.brirarix.libs.ads.core.domain.i0.c_2 as SessionService
import com.brirarix.libs.ads.adnets.inmobi.a as InmobiBanner

import g.g.a.a as BannerContainer
import g.g.b.a.a.e.g.c_2.AD_NET
import g.g.b.a.a.e.g.c_2.SETUP
import g.g.b.a.a.e.g.d_2 as Logger
import g.g.b.a.a.e.g.f_2 as LogCategory
import g.g.b.a.a.f.d_2 as DisposableBag

import i.b.m_2 as Observable
import i.b.o_2 as ObservableOnSubscribe
import i.b.s as Single
import i.b.v as SingleOnSubscribe

import java.util.concurrent.Callable

import org.json.JSONObject

@Keep
class InmobiProvider : AdsProvider, BiddingProvider {

  private val log = Logger(this, LogCategory.AD_NET)

  /**
   * Set to true only inside the SDK init callback after a successful init; until then cache queues
   * requests instead of loading.
   */
  private var initialized: Boolean = false

  /**
   * INVALID means test mode is off; any other value switches the app id, RTB id and every
   * placement id to fixed test values.
   */
  private var testMode: AdsProviderTestMode = AdsProviderTestMode.INVALID

  /**
   * Read by cache (after init), showBanner and createRTBListener, so calling showBanner before
   * initWithProviderConfig throws UninitializedPropertyAccessException.
   */
  private lateinit var context: Context

  /**
   * Keyed by the resolved placement id, and holds listeners for every non-banner type despite its
   * name; caching the same id again replaces the earlier listener.
   */
  private val interstitialListeners = mutableMapOf<String, InmobiAdListener>()

  /**
   * Keyed by ad type; the only entry this code creates is for INTERSTITIAL.
   */
  private val interstitialRTBListeners = mutableMapOf<AdType, InmobiAdListener>()

  // Cache requests received before the SDK finished initializing
  private var preInitCacheRequests = mutableListOf<Pair<AdType, String>>()

  override fun initWithProviderConfig(
    context: Context,
    adsConfig: AdsConfig,
    realTimeBiddingLogger: RealTimeBiddingLogger,
    regulationConsentReader: RegulationConsentReader,
    sessionService: SessionService
  ) {
    log.c("initWithProviderConfig", mapOf("type" to SETUP, "config" to adsConfig.o().i()))

    this.context = context

    // Stay empty if the config has no InMobi section, which makes the empty-id check below throw
    // unless test mode supplied an id.
    var appId = ""
    var rtbPlacementId = ""
    adsConfig.o().i()?.let {
      testMode = it.d()
      appId = it.a()
      rtbPlacementId = it.c()
    }

    if (isTestModeEnabled()) {
      appId = "YOUR_INMOBI_TEST_ACCOUNT_ID"
      rtbPlacementId = "1604073719712"
    }

    // Thrown synchronously, before the SDK is started.
    if (appId.isEmpty()) {
      throw Exception("InMobi Initialization: AppId cannot be null nor empty")
    }

    // The listener runs later, so everything that depends on a finished init (the flag, RTB
    // listener, replay) happens inside it rather than after this call.
    InMobiSdk.init(context, appId, JSONObject(), object : SdkInitializationListener {
      override fun onInitializationComplete(error: Error?) {
        log.c("init completed", mapOf("type" to AD_NET))
        InMobiSdk.setLogLevel(InMobiSdk.LogLevel.NONE)
        if (error != null) {
          log.a("init failed", mapOf("type" to AD_NET, "error" to error.message))
          return
        }
        // Reached only when error is null, so a failed init leaves cache queuing requests and
        // cacheBid finding no RTB listener.
        initialized = true

        // The RTB listener is built only when the config flag checked here is set and an RTB
        // placement id exists.
        if (adsConfig.y() && rtbPlacementId.isNotEmpty()) {
          createRTBListener(rtbPlacementId, AdType.INTERSTITIAL, realTimeBiddingLogger)
        }

        // Each queued request goes through cache again, now past the initialized check; it passes
        // the raw placement id, which cache resolves again.
        preInitCacheRequests
            .map { DisposableBag.a(cache(it.first, it.second).u()) }
      }
    })
    InMobiSdk.setLogLevel(InMobiSdk.LogLevel.NONE)
  }

  override fun getProviderId() = "inmobi"

  override fun setIsApplicationChildDirected(childDirectedTreatment: Boolean) {
    // Nothing to set for InMobi
  }

  /**
   * For example, status true sends gdpr_consent_available true with gdpr "1", and false sends
   * false with "0".
   */
  override fun setHasGDPRConsent(status: Boolean) {
    val consentObject = JSONObject()
    consentObject.put("gdpr_consent_available", status)
    consentObject.put("gdpr", if (status) "1" else "0")
    InMobiSdk.updateGDPRConsent(consentObject)
  }

  /**
   * Only acts when status is true; false leaves the previously sent consent unchanged.
   */
  override fun setUserCantGiveGDPRConsent(status: Boolean) {
    if (status) {
      val consentObject = JSONObject()
      consentObject.put("gdpr_consent_available", status)
      consentObject.put("gdpr", "0")
      InMobiSdk.updateGDPRConsent(consentObject)
    }
  }

  override fun setRegulationStatus(
    regulation: Regulation,
    status: Boolean
  ) {

    super.setRegulationStatus(regulation, status)
  }

  override fun show(
    adType: AdType,
    placementId: String,
    location: String
  ) = Observable.g(ObservableOnSubscribe<AdEvent> { emitter ->
    log.c("show", mapOf("type" to AD_NET, "adType" to adType, "placementId" to placementId))
    // In test mode the caller's placement id is ignored and the fixed id for the ad type is used.
    val actualPlacementId = getActualPlacementId(placementId, adType)
    when (adType) {
      AdType.INTERSTITIAL -> {
        val adListener = interstitialListeners[actualPlacementId]
        if (adListener != null) adListener.show(emitter)
        else emitter.onError(Exception("inmobi ad not cached"))
      }
      // Banners are not shown here; showBanner does the actual display.
      AdType.BANNER -> emitter.onNext(AdEvent.f())
      else -> {
        val adListener = interstitialListeners[actualPlacementId]
        if (adListener != null) adListener.show(emitter)
        else emitter.onError(Exception("inmobi ad not cached"))
      }
    }
  })

  override fun cache(
    adType: AdType,
    placementId: String
  ) = Single.d(SingleOnSubscribe<CacheResult> {
    log.c("cache", mapOf("type" to AD_NET, "adType" to adType, "placementId" to placementId))

    val actualPlacementId = getActualPlacementId(placementId, adType)

    // The caller receives a CacheError result rather than an Rx error, and the raw request is
    // queued for the replay after init.
    if (!initialized) {
      preInitCacheRequests.add(Pair(adType, placementId))
      it.onSuccess(CacheError("inmobi is not yet initialized"))
    } else {
      when (adType) {
        AdType.BANNER -> it.onSuccess(CacheError("cannot cache banners"))
        else -> {
          val listener = InmobiAdListener.create(
              context = context,
              adType = adType,
              placementId = actualPlacementId
          )
          // Stored before loading finishes, so hasCache reflects the listener's own isCached state
          // while the load is in flight.
          interstitialListeners[actualPlacementId] = listener
          listener.cache(it)
        }
      }
    }
  })

  override fun hasCache(
    adType: AdType,
    placementId: String
  ): Boolean {
    log.c("hasCache", mapOf("type" to AD_NET, "adType" to adType, "placementId" to placementId))

    val actualPlacementId = getActualPlacementId(placementId, adType)

    return when (adType) {
      AdType.INTERSTITIAL -> {
        interstitialListeners[actualPlacementId]?.isCached() ?: false
      }
      // Banners always report cached because showBanner loads them on demand.
      AdType.BANNER -> true
      else -> interstitialListeners[actualPlacementId]?.isCached() ?: false
    }
  }

  override fun showBid(
    adType: AdType,
    location: String
  ) = Observable.g(ObservableOnSubscribe<AdEvent> { emitter ->
    log.c("showBid", mapOf("type" to AD_NET, "adType" to adType))
    when (adType) {
      AdType.BANNER -> emitter.onNext(AdEvent.f())
      else -> {
        val adListener = interstitialRTBListeners[adType]
        if (adListener != null) adListener.show(emitter)
        else emitter.onError(Exception("inmobi bid not cached"))
      }
    }
  })

  override fun cacheBid(
    cacheBidParams: CacheBidParams
  ) = Single.d(SingleOnSubscribe<CacheResult> {
    log.c("cacheBid", mapOf("type" to AD_NET, "cacheBidParams" to cacheBidParams))
    // No initialized check is needed: the RTB listener exists only after a successful init, so
    // before that the lookup misses and a CacheError is returned.
    when (cacheBidParams.a()) {
      AdType.BANNER -> it.onSuccess(CacheError("cannot cache banners"))
      else -> {
        val listener = interstitialRTBListeners[cacheBidParams.a()]
        if (listener != null) listener.cache(it)
        else it.onSuccess(CacheError("inmobi bidding is not available"))
      }
    }
  })

  override fun hasBidCache(adType: AdType): Boolean {
    log.c("hasBidCache", mapOf("type" to AD_NET, "adType" to adType))
    return interstitialRTBListeners[adType]?.isCached() ?: false
  }

  /**
   * Null when no RTB listener exists for the type.
   */
  override fun getProviderData(adType: AdType): ProviderData? =
    interstitialRTBListeners[adType]?.providerData()

  override fun showBanner(
    placementId: String,
    location: String,
    container: BannerContainer
  ): Observable<AdEvent> {
    return Observable.g(ObservableOnSubscribe<AdEvent> { emitter ->
      log.c("showBanner", mapOf("type" to AD_NET, "placementId" to placementId))
      val actualPlacementId = getActualPlacementId(placementId, AdType.BANNER)
      // A placement id that isn't numeric becomes 0, so "abc" gives an InmobiBanner for placement
      // 0L.
      container.a(adView = InmobiBanner(context, actualPlacementId.toLongOrNull()
          ?: 0L, emitter))
    })
  }

  override fun showBannerBid(
    location: String,
    bannerContainer: BannerContainer
  ): Observable<AdEvent> {
    // Banner bidding is unsupported; each subscription logs and yields the same event value the
    // banner branches of show emit.
    return Observable.w(object : Callable<AdEvent> {
      override fun call(): AdEvent {
        log.a("rtb banners not implemented", mapOf("type" to AD_NET))
        return AdEvent.f()
      }
    })
  }

  private fun createRTBListener(
    placementId: String,
    adType: AdType,
    realTimeBiddingLogger: RealTimeBiddingLogger
  ) {
    interstitialRTBListeners[adType] = InmobiAdListener.createRtb(
        context = context,
        adType = adType,
        placementId = placementId,
        realTimeBiddingLogger = realTimeBiddingLogger
    )
  }

  /**
   * True for any mode other than INVALID, including NO_FILL and TIMEOUT.
   */
  private fun isTestModeEnabled() = testMode != AdsProviderTestMode.INVALID

  private fun getActualPlacementId(placementId: String, adType: AdType) =
    if (isTestModeEnabled()) {
      getTestPlacementFor(adType)
    } else {
      placementId
    }

  /**
   * NO_FILL and TIMEOUT map every ad type to the same id; other test modes pick one id per type,
   * with one shared id for every type other than banner and interstitial, so NO_FILL with
   * INTERSTITIAL gives "X".
   */
  private fun getTestPlacementFor(adType: AdType): String {
    if (testMode == AdsProviderTestMode.INVALID) {
      return "X"
    }
    if (testMode == AdsProviderTestMode.NO_FILL) {
      return "X"
    }
    if (testMode == AdsProviderTestMode.TIMEOUT) {
      return "X"
    }
    return when (adType) {
      AdType.BANNER -> "1602533885567"
      AdType.INTERSTITIAL -> "1603167415879"
      else -> "1555297552619"
    }
  }

}

/*
 * Sets the contract each ad provider fulfils. It initializes with config, bidding logger, consent
 * reader and session, caches ads per type and placement, reports cache status, and shows ads.
 * Initialization and caching complete once through a Single, while show emits a stream of show
 * events through an Observable. Default members cover one regulation routing, COPPA support and a
 * COPPA status that stores nothing.
 */
package com.brirarix.libs.ads.core.domain.providers

import android.content.Context

import com.brirarix.ads.NativeAdView
import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.auctions.RealTimeBiddingLogger
import com.brirarix.libs.ads.core.domain.configuration.AdsConfig
import com.brirarix.libs.ads.core.domain.regulations.CoppaStatus
import com.brirarix.libs.ads.core.domain.regulations.GDPRConsent
import com.brirarix.libs.ads.core.domain.regulations.Regulation
import com.brirarix.libs.ads.core.domain.regulations.RegulationConsentReader
import com.brirarix.libs.ads.core.domain.session.SessionService

import io.reactivex.Observable
import io.reactivex.Single

import kotlin.ReplaceWith

interface ProviderService {

    val providerId: String

    val version: String

    val isInitialized: Boolean

    fun initWithProviderConfig(
        context: Context,
        adsConfig: AdsConfig,
        realTimeBiddingLogger: RealTimeBiddingLogger,
        regulationConsentReader: RegulationConsentReader,
        sessionService: SessionService,
    ): Single<InitializationResult>

    /**
     * This is answered synchronously, unlike cache, which reports through its Single.
     */
    fun cacheStatus(adType: AdType, placementId: String): AdsCacheStatus

    fun cache(adType: AdType, placementId: String, numberOfAds: Int): Single<AdCacheResult>

    fun show(showParameters: ShowParameters): Observable<AdShowEvent>

    @Deprecated("This method will be removed in favor of the property called \"gdprConsent\"",
        ReplaceWith("setHasGDPRConsent(consent: GDPRConsent)", "import com.brirarix.ads.GDPRConsent")
    )
    fun setHasGDPRConsent(status: Boolean)

    fun setUserCantGiveGDPRConsent(status: Boolean)

    /**
     * Only isUserCantGiveGDPRConsent is forwarded. Any other regulation value falls through with
     * no effect.
     */
    fun setRegulationStatus(regulation: Regulation, status: Boolean) {
        when (regulation) {
            Regulation.isUserCantGiveGDPRConsent -> setUserCantGiveGDPRConsent(status)
        }
    }

    var gdprConsent: GDPRConsent

    /**
     * By default, writes are discarded and reads always give UNKNOWN, so an implementer must
     * override both accessors to keep a COPPA status.
     */
    var coppaStatus: CoppaStatus
        get() = CoppaStatus.UNKNOWN
        set(status) = Unit

    /**
     * By default only the exact, case-sensitive string COPPA reports support.
     */
    fun hasRegulationSupport(regulationSupport: String): Boolean = when (regulationSupport) {
        "COPPA" -> true
        else -> false
    }

    fun stopNativeAd(adView: NativeAdView)
}

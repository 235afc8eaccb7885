/*
 * Checks how MergeWaterfallService turns one waterfall into the entries to show, and what reason
 * it reports when that list is empty. Each test builds a Waterfall of fake Entry definitions and
 * passes it, with any ShowAdPolicy instances, to service(). It then calls mergeEntries with an ad
 * type and a location and reads entries and reasonForEmpty from the result. Entries are told apart
 * only by providerId, and each reports the cache status it was built with.
 */
package com.brirarix.libs.ads.core.domain.waterfalls

import com.brirarix.ads.NativeAdView
import com.brirarix.libs.ads.core.domain.AdShowHandler
import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.Waterfall
import com.brirarix.libs.ads.core.domain.WaterfallDefinition
import com.brirarix.libs.ads.core.domain.WaterfallsRepo
import com.brirarix.libs.ads.core.domain.analytics.DisplayFailedReason
import com.brirarix.libs.ads.core.domain.auctions.GetAuction
import com.brirarix.libs.ads.core.domain.auctions.repository.AuctionRepository
import com.brirarix.libs.ads.core.domain.configuration.AdsConfig
import com.brirarix.libs.ads.core.domain.configuration.Segment
import com.brirarix.libs.ads.core.domain.policies.AdPoliciesRepository
import com.brirarix.libs.ads.core.domain.policies.PolicyComplianceService
import com.brirarix.libs.ads.core.domain.policies.ShowAdPolicy
import com.brirarix.libs.ads.core.domain.policies.ShowAdPolicyReject
import com.brirarix.libs.ads.core.domain.policies.ShowAdPolicyResult
import com.brirarix.libs.ads.core.domain.policies.ShowAdPolicySuccess
import com.brirarix.libs.ads.core.domain.providers.AdCacheResult
import com.brirarix.libs.ads.core.domain.providers.AdShowEvent
import com.brirarix.libs.ads.core.domain.providers.AdsCacheStatus
import io.reactivex.Observable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MergeWaterfallServiceTest {

    /**
     * Fake definition whose cache status comes from the constructor and which supports every
     * regulation. Its cache and show streams never emit, so a merge can depend only on status,
     * providerId, adType and the bidding flag.
     */
    private class Entry(
        override val providerId: String,
        override val adType: AdType,
        private val status: AdsCacheStatus,
        override val isRealTimeBidding: Boolean = false
    ) : WaterfallDefinition {
        override val placementId = "$providerId-placement"
        override fun hasRegulationSupport(regulation: String) = true
        override fun cacheStatus() = status
        override fun cache(numberOfAds: Int): Single<AdCacheResult> = Single.never()
        override fun show(location: String, showHandler: AdShowHandler): Observable<AdShowEvent> = Observable.never()
        override fun stopNativeAd(adView: NativeAdView) = Unit
    }

    /**
     * The repo returns the given waterfall for any ad type. The passed policies are the only ones
     * the compliance service checks, so with none passed no entry is rejected by policy. The
     * config is the disabled default.
     */
    private fun service(waterfall: Waterfall, vararg policies: ShowAdPolicy) = MergeWaterfallService(
        object : WaterfallsRepo {
            override fun getWaterfallFor(adType: AdType) = waterfall
        },
        PolicyComplianceService(AdPoliciesRepository(policies.toList())),
        AdsConfig.disabledConfig(),
        GetAuction(AuctionRepository())
    )

    @Test
    fun cachingTypesKeepOnlyEntriesWhoseAdIsReady() {
        val ready = Entry("a", AdType.INTERSTITIAL, AdsCacheStatus.Ready())
        val notReady = Entry("b", AdType.INTERSTITIAL, AdsCacheStatus.NotReady)
        // notReady comes first, so keeping only "a" shows that entries are dropped by cache
        // status, not by position.
        val waterfall = Waterfall("t", AdType.INTERSTITIAL, listOf(notReady, ready), Segment.emptySegment())

        val merged = service(waterfall).mergeEntries(AdType.INTERSTITIAL, "level_end")

        assertEquals(listOf("a"), merged.entries.map { it.originalWaterfallEntry.providerId })
        // A non-empty merge carries no empty reason.
        assertNull(merged.reasonForEmpty)
    }

    @Test
    fun whenPolicyRejectsEveryEntryTheFirstReasonIsKept() {
        // Passes only when isRTBProvider is set. Both entries below use the default false, so both
        // are rejected with ADS_DISABLED.
        val onlyRtbAllowed = object : ShowAdPolicy {
            override fun shouldShowAd(adType: AdType, isRTBProvider: Boolean, location: String): ShowAdPolicyResult =
                if (isRTBProvider) ShowAdPolicySuccess() else ShowAdPolicyReject(DisplayFailedReason.ADS_DISABLED)
        }
        val waterfall = Waterfall(
            "t", AdType.BANNER,
            listOf(Entry("a", AdType.BANNER, AdsCacheStatus.NotReady), Entry("b", AdType.BANNER, AdsCacheStatus.NotReady)),
            Segment.emptySegment()
        )

        val merged = service(waterfall, onlyRtbAllowed).mergeEntries(AdType.BANNER, "menu")

        assertEquals(0, merged.entries.size)
        // Every entry was rejected by the policy, so the merge reports the policy's reason rather
        // than EMPTY_WATERFALL.
        assertEquals(DisplayFailedReason.ADS_DISABLED, merged.reasonForEmpty)
    }

    @Test
    fun anEmptyWaterfallWithoutRtbIsReportedAsEmptyWaterfall() {
        // No entries and no policies, so the empty result comes from the waterfall itself.
        val waterfall = Waterfall("t", AdType.BANNER, emptyList(), Segment.emptySegment())

        val merged = service(waterfall).mergeEntries(AdType.BANNER, "menu")

        assertEquals(DisplayFailedReason.EMPTY_WATERFALL, merged.reasonForEmpty)
    }
}

/*
 * Checks that RecacheService caches a waterfall again after a DisplayFailedEvent when bidding
 * gives no auction for that ad type. On start() the service subscribes to a PublishSubject of
 * domain events and looks up the waterfall through the repo. It hands the waterfall to a
 * WaterfallRoutineExecutor, which calls cache on its definitions. The only outcome the test sees
 * is a subscription to the fake entry's cache call, and it waits for that on a latch.
 */
package com.brirarix.libs.ads.core.domain.waterfalls

import com.brirarix.ads.NativeAdView
import com.brirarix.libs.ads.core.domain.AdShowHandler
import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.DoCacheWaterfallDefinition
import com.brirarix.libs.ads.core.domain.Waterfall
import com.brirarix.libs.ads.core.domain.WaterfallDefinition
import com.brirarix.libs.ads.core.domain.WaterfallRoutineExecutor
import com.brirarix.libs.ads.core.domain.WaterfallsRepo
import com.brirarix.libs.ads.core.domain.analytics.DisplayFailedReason
import com.brirarix.libs.ads.core.domain.auctions.GetAuction
import com.brirarix.libs.ads.core.domain.auctions.repository.AuctionRepository
import com.brirarix.libs.ads.core.domain.configuration.GetAdsConfig
import com.brirarix.libs.ads.core.domain.configuration.Segment
import com.brirarix.libs.ads.core.domain.events.DisplayFailedEvent
import com.brirarix.libs.ads.core.domain.events.DomainEvent
import com.brirarix.libs.ads.core.domain.events.EventBus
import com.brirarix.libs.ads.core.domain.policies.AdPoliciesRepository
import com.brirarix.libs.ads.core.domain.policies.PolicyComplianceService
import com.brirarix.libs.ads.core.domain.providers.AdCacheResult
import com.brirarix.libs.ads.core.domain.providers.AdShowEvent
import com.brirarix.libs.ads.core.domain.providers.AdsCacheStatus
import com.brirarix.libs.ads.core.infrastructure.DefaultUUIDGenerator
import com.brirarix.libs.ads.core.infrastructure.configuration.AdsConfigRepository
import com.brirarix.libs.ads.core.infrastructure.device.time.WallClockTimer
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecacheServiceTest {

    @Test
    fun aFailedShowCachesTheWaterfallAgainWhenTheTypeHasNoAuction() {
        // Counted down by the first subscription to cache. One count is enough, because any
        // recache proves the point.
        val cacheCalled = CountDownLatch(1)
        // Reports NotReady and returns a cache Single that never completes, so the latch records
        // that caching began, not how it ended.
        val entry = object : WaterfallDefinition {
            override val placementId = "a-placement"
            override val adType = AdType.INTERSTITIAL
            override val providerId = "a"
            override val isRealTimeBidding = false
            override fun hasRegulationSupport(regulation: String) = true
            override fun cacheStatus() = AdsCacheStatus.NotReady
            override fun cache(numberOfAds: Int): Single<AdCacheResult> = Single.never<AdCacheResult>().doOnSubscribe { cacheCalled.countDown() }
            override fun show(location: String, showHandler: AdShowHandler): Observable<AdShowEvent> = Observable.never()
            override fun stopNativeAd(adView: NativeAdView) = Unit
        }
        val waterfall = Waterfall("t", AdType.INTERSTITIAL, listOf(entry), Segment.emptySegment())
        // The same bus is given to the cache step and to the executor.
        val eventBus = EventBus()
        // A PublishSubject passes items only to current subscribers. start() must therefore run
        // before the event below is pushed, or the event is lost.
        val events = PublishSubject.create<DomainEvent>()
        RecacheService(
            events,
            object : WaterfallsRepo {
                override fun getWaterfallFor(adType: AdType) = waterfall
            },
            // Bidding is off: no auction for any ad type.
            GetAuction(AuctionRepository()),
            WaterfallRoutineExecutor(
                DoCacheWaterfallDefinition(eventBus, WallClockTimer),
                PolicyComplianceService(AdPoliciesRepository(emptyList())),
                CacheRoutineStatusRepository(),
                eventBus,
                WallClockTimer,
                DefaultUUIDGenerator(),
                GetAdsConfig(AdsConfigRepository())
            )
        ).start()

        // A failed display for the same ad type and waterfall id that the repo returns, with
        // NO_AD_AVAILABLE as the reason.
        events.onNext(DisplayFailedEvent(
            AdType.INTERSTITIAL, "opportunity-1", "t", "level_end", 1, DisplayFailedReason.NO_AD_AVAILABLE,
            0, "cache-1", emptyList(), null, Segment.emptySegment(), null, null
        ))

        // await returns false after five seconds without a cache subscription, which fails the
        // test with this message. The wait lets the recache happen away from the test thread.
        assertTrue("the waterfall was not cached again", cacheCalled.await(5, TimeUnit.SECONDS))
    }
}

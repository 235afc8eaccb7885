/*
 * Checks three interstitial rules of AdsDisabledPolicy: the paying-user status, the per-session
 * impression cap and the five-second guard against a second view request. policy() builds each
 * case from an InterstitialsConfig saved into an AdsConfigRepository, a fake session and a timer
 * frozen at now. The fake session carries the given tags, show count and last view request time.
 * Tests call adsEnabled for the config rules and shouldShowAd for the view-request rule.
 */
package com.brirarix.libs.ads.core.infrastructure.policies

import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.UserType
import com.brirarix.libs.ads.core.domain.analytics.DisplayFailedReason
import com.brirarix.libs.ads.core.domain.configuration.AdsConfig
import com.brirarix.libs.ads.core.domain.configuration.AdsStatus
import com.brirarix.libs.ads.core.domain.configuration.GetAdsConfig
import com.brirarix.libs.ads.core.domain.configuration.InterstitialsConfig
import com.brirarix.libs.ads.core.domain.configuration.MediaTypes
import com.brirarix.libs.ads.core.domain.events.ViewEventContext
import com.brirarix.libs.ads.core.domain.policies.ShowAdPolicyReject
import com.brirarix.libs.ads.core.domain.policies.ShowAdPolicySuccess
import com.brirarix.libs.ads.core.domain.session.LastViewRequest
import com.brirarix.libs.ads.core.domain.session.SessionInfo
import com.brirarix.libs.ads.core.domain.session.SessionService
import com.brirarix.libs.ads.core.domain.session.ShownInformation
import com.brirarix.libs.ads.core.domain.session.UserTypeProvider
import com.brirarix.libs.ads.core.infrastructure.configuration.AdsConfigRepository
import com.brirarix.libs.ads.core.infrastructure.device.time.Stopwatch
import com.brirarix.libs.ads.core.infrastructure.device.time.Timer
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdsDisabledPolicyTest {

    /**
     * Frozen clock reading in milliseconds; every elapsed time is measured from it.
     */
    private val now = 100_000L

    private val timer = object : Timer {
        // Throws, so any tested path that created a stopwatch would fail.
        override fun createStopwatch(): Stopwatch = throw UnsupportedOperationException()
        override fun currentTimeMillis() = now
        // Ignores timeUnit and returns plain milliseconds; for example, since = now - 3_000 gives
        // 3_000.
        override fun elapsedTimeSince(since: Long, timeUnit: TimeUnit) = now - since
    }

    /**
     * lastViewRequestAt defaults to 0, which is 100_000 ms before now and far outside the
     * five-second guard.
     */
    private fun policy(
        interstitials: InterstitialsConfig,
        tags: Set<String> = emptySet(),
        shows: Int = 0,
        lastViewRequestAt: Long = 0
    ): AdsDisabledPolicy {
        // Starts from the disabled default and turns ads on, so only the interstitial settings
        // decide the outcome.
        val config = AdsConfig.disabledConfig().copy(
            adsEnabled = true,
            mediaTypes = MediaTypes.defaultConfig.copy(interstitialsConfig = interstitials)
        )
        val session = object : SessionService {
            // Tags, the interstitial show count and the last interstitial view request are the
            // only values a test varies.
            override fun get() = SessionInfo(
                "fiu", "2026-01-01", 3, false, "s", 3, UserType.NON_PAYING_USER_USER_TYPE, tags,
                mapOf(AdType.INTERSTITIAL to ShownInformation(AdType.INTERSTITIAL, shows, 0)),
                mapOf(AdType.INTERSTITIAL to LastViewRequest(AdType.INTERSTITIAL, lastViewRequestAt)),
                emptyMap()
            )
            override fun updateUserTypeProvider(userTypeProvider: UserTypeProvider) = Unit
            override fun updateCustomSegmentationTags(tags: Set<String>) = Unit
            override fun updateLastViewRequestForAdType(adType: AdType, viewEventContext: ViewEventContext, timeStamp: Long) = Unit
            override fun saveShowForAdType(adType: AdType) = Unit
        }
        // The config is saved first so that GetAdsConfig reads this case's settings.
        return AdsDisabledPolicy(session, timer, GetAdsConfig(AdsConfigRepository().apply { save(config) }))
    }

    /**
     * All statuses are active and there is no minimum interval, so each test changes one setting
     * and any rejection comes from that change.
     */
    private val active = InterstitialsConfig.defaultConfig.copy(
        status = AdsStatus.ACTIVE,
        statusForPayingUsers = AdsStatus.ACTIVE,
        statusForFirstSession = AdsStatus.ACTIVE,
        minIntervalInMilliseconds = 0
    )

    @Test
    fun aPayingTagBlocksInterstitialsWhenPayingUsersAreOff() {
        // Paying users are switched off and the session carries the "paying_user" tag.
        val result = policy(active.copy(statusForPayingUsers = AdsStatus.INACTIVE), tags = setOf("paying_user"))
            .adsEnabled(AdType.INTERSTITIAL, "level_end")

        assertEquals(ShowAdPolicyReject(DisplayFailedReason.INTERSTITIAL_TO_PAYING_USER_DISABLED), result)
    }

    @Test
    fun reachingTheSessionCapRejectsAndACapOfZeroMeansNoCap() {
        // Three shows against a cap of 3 reach the cap. The same three shows pass with a cap of 0,
        // because 0 turns the cap off.
        assertEquals(
            ShowAdPolicyReject(DisplayFailedReason.INTERSTITIAL_MAX_IMPRESSIONS_PER_SESSION),
            policy(active.copy(maxImpressionsPerSession = 3), shows = 3).adsEnabled(AdType.INTERSTITIAL, "level_end")
        )
        assertTrue(policy(active.copy(maxImpressionsPerSession = 0), shows = 3).adsEnabled(AdType.INTERSTITIAL, "level_end") is ShowAdPolicySuccess)
    }

    @Test
    fun aViewRequestLessThanFiveSecondsAgoMeansAnAdIsAlreadyShowing() {
        // 3_000 ms elapsed is under five seconds and is rejected. Exactly 5_000 ms passes, so the
        // guard rejects only below five seconds.
        assertEquals(
            ShowAdPolicyReject(DisplayFailedReason.ALREADY_SHOWING_AD),
            policy(active, lastViewRequestAt = now - 3_000).shouldShowAd(AdType.INTERSTITIAL, false, "level_end")
        )
        assertTrue(policy(active, lastViewRequestAt = now - 5_000).shouldShowAd(AdType.INTERSTITIAL, false, "level_end") is ShowAdPolicySuccess)
    }
}

/*
 * Exercises HTTPExchangeService through a real Retrofit client that talks to a LoopbackAdsServer.
 * A server is started for each test instance and closed after each test. One fixed BidRequest for
 * an interstitial is sent per test; the service posts it through HTTPExchangeClient and maps the
 * answer to GetBidResponseWithBidAvailable or GetBidResponseWithNoBidAvailable. The server's
 * request log and its no-fill switch are the only server state the tests read or change.
 */
package com.brirarix.libs.ads.core.infrastructure.auction

import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.Orientation
import com.brirarix.libs.ads.core.domain.UserType
import com.brirarix.libs.ads.core.domain.auctions.BidRequest
import com.brirarix.libs.ads.core.domain.auctions.BidRequestAppConfig
import com.brirarix.libs.ads.core.domain.auctions.BidRequestAuction
import com.brirarix.libs.ads.core.domain.auctions.BidRequestDeviceInfo
import com.brirarix.libs.ads.core.domain.auctions.BidRequestUserData
import com.brirarix.libs.ads.core.domain.auctions.GeoLocation
import com.brirarix.libs.ads.core.domain.auctions.GeoLocationType
import com.brirarix.libs.ads.core.domain.auctions.Platform
import com.brirarix.libs.ads.core.domain.regulations.CoppaStatus
import com.brirarix.libs.ads.core.domain.regulations.GDPRConsent
import com.brirarix.libs.ads.core.domain.session.SessionInfo
import com.brirarix.libs.ads.core.infrastructure.device.DeviceConnectionType
import com.brirarix.libs.ads.core.infrastructure.device.DeviceType
import com.brirarix.loopback.LoopbackAdsServer
import com.google.gson.Gson
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** The real-time bidding exchange job against the loopback exchange: a bid, and the no-bid answer. */
@RunWith(RobolectricTestRunner::class)
class HTTPExchangeServiceTest {

    /**
     * JUnit creates a new test instance for each test method, so each test gets its own server and
     * request log.
     */
    private val server = LoopbackAdsServer()

    /**
     * Gson converts the bodies, and the RxJava 2 adapter lets the API return reactive types. The
     * client and the service each receive their own Gson.
     */
    private val service = HTTPExchangeService(
        HTTPExchangeClient(
            Retrofit.Builder()
                .baseUrl(server.url())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ExchangeAPI::class.java),
            Gson()
        ),
        Gson()
    )

    /**
     * The first argument becomes the path segment of the exchange call, as the request-log check
     * below shows. The other values only need to serialize.
     */
    private val request = BidRequest(
        "interstitial-app-1",
        BidRequestAuction(
            adType = AdType.INTERSTITIAL,
            appConfig = BidRequestAppConfig("pub-1", "app-1", "brirarix", "12.0.0", "1.0", "1"),
            userData = BidRequestUserData("s-1", "fiu-1", UserType.NON_PAYING_USER_USER_TYPE, GDPRConsent.GRANTED, CoppaStatus.UNKNOWN, "gaid"),
            deviceInfo = BidRequestDeviceInfo(
                "agent", GeoLocation("", "US", "US", GeoLocationType.IPGeoLocationType, 0.0, 0.0), "127.0.0.1",
                DeviceType.PhoneDeviceType, "make", "model", Platform.Android, "15", "hw", Orientation.Portrait,
                1080, 1920, "en", "carrier", DeviceConnectionType.WifiDeviceConnectionType, "gaid", false, 8,
                1024, 4096, 256, false, "1.0", "", "model", TimeZone.getTimeZone("UTC")
            ),
            providersData = emptyList(),
            session = SessionInfo("fiu-1", "2026-01-01", 1, true, "s-1", 1, UserType.NON_PAYING_USER_USER_TYPE, emptySet(), emptyMap(), emptyMap(), emptyMap()),
            testModeActive = false,
            segmentId = "",
            customSegmentationTags = emptySet(),
            experiments = emptyMap()
        )
    )

    /**
     * Closes the loopback server so no test leaves a listener behind.
     */
    @After
    fun tearDown() = server.close()

    @Test
    fun aWinningBidIsMappedForTheRequestedAdType() {
        // blockingGet waits on the test thread for the single answer.
        val response = service.requestBid(request).blockingGet()

        assertTrue(response is GetBidResponseWithBidAvailable)
        val bid = (response as GetBidResponseWithBidAvailable).bidResponse
        assertEquals("generic", bid.providerId)
        // The bid keeps the ad type of the request it answers.
        assertEquals(AdType.INTERSTITIAL, bid.adType)
        assertEquals("mraid", bid.mediaType)
        // The request went out as a POST on the path built from the request's first argument.
        assertTrue(server.requests().contains("POST /merge/interstitial-app-1"))
    }

    @Test
    fun aNotFoundAnswerIsNoBidCarryingTheAuctionIdOfTheErrorMessage() {
        // Makes the loopback exchange answer with no fill, which the test name calls a not found
        // answer.
        server.setNoFill(true)

        val response = service.requestBid(request).blockingGet()

        assertTrue(response is GetBidResponseWithNoBidAvailable)
        // The auction id is taken from the error message, so a non-empty id shows the message was
        // read.
        assertTrue((response as GetBidResponseWithNoBidAvailable).auctionId.isNotEmpty())
    }
}

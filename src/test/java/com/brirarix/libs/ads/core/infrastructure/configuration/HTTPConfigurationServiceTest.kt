/*
 * Covers HTTPConfigurationService end to end against a LoopbackAdsServer, and
 * HTTPConfigurationClient on its own against a fake ConfigurationAPI. The service builds its query
 * with AdsConfigurationRequestBuilder from a fixed app id, a fixed DeviceInfo and a fake session,
 * then fetches through the client. On success it saves the config in the AdsConfigRepository it
 * shares with the test. Server tests set the configuration status code and count the GET /config
 * lines in the request log. Client tests feed in one prepared Retrofit Response and inspect what
 * getConfiguration emits.
 */
package com.brirarix.libs.ads.core.infrastructure.configuration

import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.Orientation
import com.brirarix.libs.ads.core.domain.UserType
import com.brirarix.libs.ads.core.domain.auctions.GeoLocation
import com.brirarix.libs.ads.core.domain.auctions.GeoLocationType
import com.brirarix.libs.ads.core.domain.auctions.Platform
import com.brirarix.libs.ads.core.domain.configuration.GetAdsConfigurationResponseFail
import com.brirarix.libs.ads.core.domain.configuration.GetAdsConfigurationResponseSuccess
import com.brirarix.libs.ads.core.domain.events.EventBus
import com.brirarix.libs.ads.core.domain.events.ViewEventContext
import com.brirarix.libs.ads.core.domain.session.SessionInfo
import com.brirarix.libs.ads.core.domain.session.SessionService
import com.brirarix.libs.ads.core.domain.session.UserTypeProvider
import com.brirarix.libs.ads.core.infrastructure.device.DeviceConnectionType
import com.brirarix.libs.ads.core.infrastructure.device.DeviceInfo
import com.brirarix.libs.ads.core.infrastructure.device.DeviceInfoService
import com.brirarix.libs.ads.core.infrastructure.device.DeviceMemory
import com.brirarix.libs.ads.core.infrastructure.device.DeviceType
import com.brirarix.libs.ads.core.infrastructure.device.time.WallClockTimer
import com.brirarix.loopback.LoopbackAdsServer
import com.google.gson.Gson
import io.reactivex.Single
import java.util.TimeZone
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** The configuration fetch against the loopback configuration server, and its retry rule. */
@RunWith(RobolectricTestRunner::class)
class HTTPConfigurationServiceTest {

    private val server = LoopbackAdsServer()
    /**
     * Shared with the service so the test can see what a successful fetch stores.
     */
    private val repository = AdsConfigRepository()

    /**
     * Fixed device values; no test asserts any of them.
     */
    private val deviceInfo = DeviceInfo(
        "agent", GeoLocation("", "US", "US", GeoLocationType.IPGeoLocationType, 0.0, 0.0), "127.0.0.1",
        DeviceType.PhoneDeviceType, "make", "model", Platform.Android, Orientation.Portrait, "15", "hw",
        1080, 1920, "en", "carrier", DeviceConnectionType.WifiDeviceConnectionType, "gaid", "12.0.0",
        "com.example", "1.0", 1, TimeZone.getTimeZone("UTC"), false, 8, DeviceMemory(1024, 4096, 256, false),
        "1.0", ""
    )

    /**
     * get always returns the same SessionInfo and every update method does nothing, so nothing the
     * service writes to the session changes later requests.
     */
    private val session = object : SessionService {
        override fun get() = SessionInfo(
            "fiu-1", "2026-01-01", 1, true, "s-1", 1, UserType.NON_PAYING_USER_USER_TYPE,
            emptySet(), emptyMap(), emptyMap(), emptyMap()
        )
        override fun updateUserTypeProvider(userTypeProvider: UserTypeProvider) = Unit
        override fun updateCustomSegmentationTags(tags: Set<String>) = Unit
        override fun updateLastViewRequestForAdType(adType: AdType, viewEventContext: ViewEventContext, timeStamp: Long) = Unit
        override fun saveShowForAdType(adType: AdType) = Unit
    }

    /**
     * The request builder gets "app-7" as its application id, and the success test expects that id
     * back in the config.
     */
    private val service = HTTPConfigurationService(
        HTTPConfigurationClient(
            Retrofit.Builder()
                .baseUrl(server.url())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ConfigurationAPI::class.java),
            Gson()
        ),
        AdsConfigurationRequestBuilder("app-7", "brirarix", object : DeviceInfoService {
            // Answers at once with the fixed DeviceInfo.
            override fun get() = Single.just(deviceInfo)
        }, session),
        EventBus(),
        WallClockTimer,
        Gson(),
        repository
    )

    /**
     * Closes the loopback server after each test.
     */
    @After
    fun tearDown() = server.close()

    @Test
    fun theReceivedConfigurationIsReturnedAndKept() {
        val response = service.getAdsConfiguration().blockingGet()

        assertTrue(response is GetAdsConfigurationResponseSuccess)
        val config = (response as GetAdsConfigurationResponseSuccess).adsConfig
        assertEquals("app-7", config.applicationId)
        assertTrue(config.adsEnabled)
        // The fetched config is also what the repository now returns.
        assertEquals(config, repository.getOrDefault())
    }

    @Test
    fun aServerErrorIsRetriedTwiceBeforeTheFetchFails() {
        // A 503 is a server error, which the service retries.
        server.setConfigurationStatus(503)

        val response = service.getAdsConfiguration().blockingGet()

        assertTrue(response is GetAdsConfigurationResponseFail)
        // One first attempt plus two retries gives three GET /config requests.
        assertEquals(3, server.requests().count { it.startsWith("GET /config") })
    }

    @Test
    fun aClientErrorFailsWithoutRetry() {
        // A 404 is a client error, which the test expects to end the fetch after one request.
        server.setConfigurationStatus(404)

        val response = service.getAdsConfiguration().blockingGet()

        assertTrue(response is GetAdsConfigurationResponseFail)
        assertEquals(1, server.requests().count { it.startsWith("GET /config") })
    }

    /**
     * Skips the server: the fake API returns the given Response for any options and tags, and
     * getConfiguration runs with empty query parameters.
     */
    private fun clientAnswering(response: Response<ConfigurationResponse>) = HTTPConfigurationClient(
        object : ConfigurationAPI {
            override fun getAdsConfiguration(options: Map<String, String>, customTags: Set<String>) = Single.just(response)
        },
        Gson()
    ).getConfiguration(ConfigQueryParams(emptyMap(), emptySet()))

    @Test
    fun aSuccessWithoutABodyIsAnHttpError() {
        // A 204 success has no body, and the client reports it as an HTTPError carrying the status
        // code rather than as a value.
        val answer = clientAnswering(Response.success(204, null as ConfigurationResponse?)).blockingGet()

        assertEquals(204, (answer as ConfigurationResponseWrapper.HTTPError).code)
    }

    @Test
    fun aServerErrorWithAnHtmlPageFailsWithItsHttpCode() {
        // An HTML error page cannot be read as a configuration response. The test expects the
        // failure to keep the status code anyway.
        val page = "<html><body>Bad Gateway</body></html>".toResponseBody("text/html".toMediaType())

        // test() subscribes without blocking, and single() requires that exactly one error was
        // emitted.
        val failure = clientAnswering(Response.error(502, page)).test().errors().single()

        assertEquals(502, (failure as HttpException).code)
    }
}

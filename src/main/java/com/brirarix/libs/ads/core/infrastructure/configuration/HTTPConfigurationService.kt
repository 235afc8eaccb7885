/*
 * Fetches the ads configuration from a remote service, retries some failures with exponential
 * backoff and jitter, and turns the loosely typed response into a fully populated AdsConfig in
 * which every missing field gets a default. getAdsConfiguration builds the request, calls the
 * client and sorts each outcome by the wrapper's three cases. On success the mapped config is
 * saved to the repository, and request, latency and config-received events go to the event bus.
 * Every error is turned into a GetAdsConfigurationResponseFail value, so callers get a result
 * instead of an error. isLatest reuses that fetch to compare configs, and the private extension
 * functions form a converter tree from toSuccessResponse down to per-entry mappers that drop
 * incomplete entries.
 */
package com.brirarix.libs.ads.core.infrastructure.configuration

import com.brirarix.libs.ads.core.domain.Constants
import com.google.gson.Gson
import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.configuration.AdColonyConfig
import com.brirarix.libs.ads.core.domain.configuration.AdMobConfig
import com.brirarix.libs.ads.core.domain.configuration.AdPlacement
import com.brirarix.libs.ads.core.domain.configuration.AdsConfig
import com.brirarix.libs.ads.core.domain.configuration.AdsProvider
import com.brirarix.libs.ads.core.domain.configuration.AdsProviderTestMode
import com.brirarix.libs.ads.core.domain.configuration.AdsProviderTestMode.INVALID
import com.brirarix.libs.ads.core.domain.configuration.AdsProvidersConfigs
import com.brirarix.libs.ads.core.domain.configuration.AdsStatus
import com.brirarix.libs.ads.core.domain.configuration.AdsStatus.ACTIVE
import com.brirarix.libs.ads.core.domain.configuration.AdsStatus.INACTIVE
import com.brirarix.libs.ads.core.domain.configuration.AmazonConfig
import com.brirarix.libs.ads.core.domain.configuration.AmazonSlotsConfig
import com.brirarix.libs.ads.core.domain.configuration.AppLovinConfig
import com.brirarix.libs.ads.core.domain.configuration.AppLovinMediationConfig
import com.brirarix.libs.ads.core.domain.configuration.BannersConfig
import com.brirarix.libs.ads.core.domain.configuration.ChartboostConfig
import com.brirarix.libs.ads.core.domain.configuration.ConfigChangedResponse
import com.brirarix.libs.ads.core.domain.configuration.ConfigurationErrorResponse
import com.brirarix.libs.ads.core.domain.configuration.ConfigurationHasChangedResponse
import com.brirarix.libs.ads.core.domain.configuration.ConfigurationService
import com.brirarix.libs.ads.core.domain.configuration.ConfigurationUnChangedResponse
import com.brirarix.libs.ads.core.domain.configuration.CrosspromoConfiguration
import com.brirarix.libs.ads.core.domain.configuration.FacebookConfig
import com.brirarix.libs.ads.core.domain.configuration.FyberConfig
import com.brirarix.libs.ads.core.domain.configuration.GamePlacement
import com.brirarix.libs.ads.core.domain.configuration.GetAdsConfigurationResponse
import com.brirarix.libs.ads.core.domain.configuration.GetAdsConfigurationResponseFail
import com.brirarix.libs.ads.core.domain.configuration.GetAdsConfigurationResponseSuccess
import com.brirarix.libs.ads.core.domain.configuration.HyprMXConfig
import com.brirarix.libs.ads.core.domain.configuration.InMobiConfig
import com.brirarix.libs.ads.core.domain.configuration.InterstitialsConfig
import com.brirarix.libs.ads.core.domain.configuration.IronSourceConfig
import com.brirarix.libs.ads.core.domain.configuration.LogLevel
import com.brirarix.libs.ads.core.domain.configuration.LoggingConfiguration
import com.brirarix.libs.ads.core.domain.configuration.MaioConfig
import com.brirarix.libs.ads.core.domain.configuration.MediaTypes
import com.brirarix.libs.ads.core.domain.configuration.MintegralConfig
import com.brirarix.libs.ads.core.domain.configuration.MyTargetConfig
import com.brirarix.libs.ads.core.domain.configuration.NativesConfig
import com.brirarix.libs.ads.core.domain.configuration.OguryConfig
import com.brirarix.libs.ads.core.domain.configuration.OpeningOneTimeAd
import com.brirarix.libs.ads.core.domain.configuration.Platform
import com.brirarix.libs.ads.core.domain.configuration.ProviderInitialization
import com.brirarix.libs.ads.core.domain.configuration.RealTimeBiddingConfiguration
import com.brirarix.libs.ads.core.domain.configuration.RenderConfiguration
import com.brirarix.libs.ads.core.domain.configuration.RewardedVideosConfig
import com.brirarix.libs.ads.core.domain.configuration.RtbAdProvider
import com.brirarix.libs.ads.core.domain.configuration.SdkMode
import com.brirarix.libs.ads.core.domain.configuration.Segment
import com.brirarix.libs.ads.core.domain.configuration.Segments
import com.brirarix.libs.ads.core.domain.configuration.SmaatoConfig
import com.brirarix.libs.ads.core.domain.configuration.TapjoyConfig
import com.brirarix.libs.ads.core.domain.configuration.TikTokConfig
import com.brirarix.libs.ads.core.domain.configuration.UnityAdsConfig
import com.brirarix.libs.ads.core.domain.configuration.VungleConfig
import com.brirarix.libs.ads.core.domain.configuration.WaterfallConfiguration
import com.brirarix.libs.ads.core.domain.configuration.WaterfallConfigurationEntry
import com.brirarix.libs.ads.core.domain.configuration.WaterfallsConfiguration
import com.brirarix.libs.ads.core.domain.configuration.YandexConfig
import com.brirarix.libs.ads.core.domain.events.CadsConfigReceivedEvent
import com.brirarix.libs.ads.core.domain.events.CadsLatencyFailedEvent
import com.brirarix.libs.ads.core.domain.events.CadsLatencySuccessEvent
import com.brirarix.libs.ads.core.domain.events.CadsRequestEvent
import com.brirarix.libs.ads.core.domain.events.EventBus
import com.brirarix.libs.ads.core.infrastructure.device.time.Timer
import com.brirarix.libs.ads.core.infrastructure.log.LogType
import com.brirarix.libs.ads.core.infrastructure.log.Logger
import com.brirarix.libs.ads.core.infrastructure.log.LoggingPackage

import io.reactivex.Observable
import io.reactivex.Single

import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit

import kotlin.math.exp
import kotlin.math.floor
import kotlin.random.Random

/**
 * Implements ConfigurationService on top of the HTTP client. The repository receives each
 * successfully mapped config and is later asked whether a given config differs from the stored
 * one. Gson is used only to serialize request options, custom tags and raw responses into log
 * entries.
 */
class HTTPConfigurationService(
    private val configurationClient: ConfigurationClient,
    private val requestBuilder: AdsConfigurationRequestBuilder,
    private val eventBus: EventBus,
    private val timer: Timer,
    private val gson: Gson,
    private val adsConfigRepository: AdsConfigRepository
) : ConfigurationService {

    /**
     * Shared by the request pipeline and the mappers. toAdsProvidersConfigs creates its own local
     * logger with the same class and package.
     */
    private val logger = Logger(HTTPConfigurationService::class, LoggingPackage.CONFIG)

    /**
     * Returns a Single that always emits a value. A mapped config comes back as success; errors
     * reported in the wrapper and errors that run out of retries come back as Fail. Each call has
     * its own stopwatch and retry counter, captured by the operators below and kept across
     * resubscriptions.
     */
    override fun getAdsConfiguration(): Single<GetAdsConfigurationResponse> {
        // Placeholder until subscription. doOnSubscribe replaces it with a started stopwatch, so
        // stop() in the callbacks measures from the latest subscription.
        var stopwatch = timer.createStopwatch()
        // Counts the retries already made during this call. It starts at 0, is read when latency
        // events are published and when the backoff delay is computed, and is raised only inside
        // retryWhen.
        var retryAttempt = 0
        // The request builder is invoked once, when getAdsConfiguration is called. retryWhen
        // resubscribes to the Single it returned rather than calling the builder again.
        return requestBuilder.getAdsConfigurationRequest()
            .flatMap { configQueryParams ->
                logger.debug(
                    "Cads Request",
                    mapOf(
                        "type" to LogType.CADS,
                        "request" to gson.toJson(configQueryParams.options),
                        "custom_tags" to gson.toJson(configQueryParams.customTags)
                    )
                )
                // Failures that the client reports by erroring this Single, rather than as a
                // wrapper case, flow to doOnError and then to retryWhen.
                configurationClient.getConfiguration(configQueryParams)
            }
            .doOnSubscribe {
                // doOnSubscribe runs on the first subscription and again on each resubscription
                // made by retryWhen. Every attempt therefore publishes its own request event.
                publishRequest()
                // Restarting here means each latency event measures only the current attempt, not
                // the time spent in earlier attempts or backoff waits.
                stopwatch = timer.createStopwatch().start()
            }
            .doOnError { e ->
                logger.error(
                    "cads get config error with network error",
                    mapOf("type" to LogType.CADS, "error" to e),
                    e
                )
                // Fires for every attempt that errors upstream, including attempts that will be
                // retried. For example, the second attempt reports retryAttempt 1. Errors thrown
                // later while mapping or saving a success are downstream of this operator and skip
                // it.
                publishLatencyFailed(
                    latency = stopwatch.stop().elapsed(TimeUnit.MILLISECONDS),
                    retryAttempt = retryAttempt,
                    error = e
                )
            }
            .flatMap { response ->
                Single.fromCallable<GetAdsConfigurationResponse> {
                    // Every branch yields a value instead of throwing. HTTP and network errors
                    // carried inside the wrapper become a Fail, so retryWhen never sees them and
                    // they are not retried. Only thrown exceptions reach the retry logic.
                    when (response) {
                        is ConfigurationResponseWrapper.Success -> {
                            // Mapping runs inside fromCallable, so an exception here or in save
                            // becomes an error of this Single. It is not retryable and ends as a
                            // Fail through onErrorReturn.
                            val result = toSuccessResponse(response.success)
                            // Saving comes before the events are published. Listeners of the
                            // config-received event, and the isLatest comparison, therefore see
                            // the repository already holding this config.
                            adsConfigRepository.save(result.adsConfig)
                            logger.debug(
                                "cads response",
                                mapOf(
                                    "type" to LogType.CADS,
                                    "response" to gson.toJson(response.success)
                                )
                            )
                            // The stopwatch stops after mapping, saving and logging, so the
                            // reported latency includes that local work as well as the network
                            // call.
                            publishLatencySuccess(
                                latency = stopwatch.stop().elapsed(TimeUnit.MILLISECONDS),
                                providerInitMaxParallelization = result.adsConfig.providerInitialization.maxParallelization,
                                retryAttempt = retryAttempt
                            )
                            // Publishes the whole mapped config, with all defaults already filled
                            // in.
                            publishConfigReceived(result.adsConfig)
                            result
                        }
                        is ConfigurationResponseWrapper.HTTPError -> {
                            // Only the error message is kept in the Throwable. The HTTP status
                            // code appears only in the log entry below, not in the returned Fail.
                            val error = Throwable(response.error.message)
                            logger.error(
                                "cads get config error",
                                mapOf(
                                    "type" to LogType.CADS,
                                    "error" to response.error,
                                    "httpCode" to response.code
                                ),
                                error
                            )
                            // Reports the failed attempt with the current retry count, like
                            // doOnError does for thrown errors.
                            publishLatencyFailed(
                                latency = stopwatch.stop().elapsed(TimeUnit.MILLISECONDS),
                                retryAttempt = retryAttempt,
                                error = error
                            )
                            GetAdsConfigurationResponseFail(error)
                        }
                        is ConfigurationResponseWrapper.NetworkError -> {
                            logger.error(
                                "cads get config error with network error",
                                mapOf("type" to LogType.CADS, "error" to response.error),
                                response.error
                            )
                            publishLatencyFailed(
                                latency = stopwatch.stop().elapsed(TimeUnit.MILLISECONDS),
                                retryAttempt = retryAttempt,
                                error = response.error
                            )
                            // The wrapped network error is passed through unchanged, both in the
                            // event and in the returned Fail.
                            GetAdsConfigurationResponseFail(response.error)
                        }
                    }
                }
            }
            .toObservable()
            .retryWhen {
                // Invoked for each error that reaches this point. Emitting from the timer triggers
                // a resubscription of the whole chain above, and emitting an error ends the
                // stream.
                it.flatMap { err ->
                    // exponential backoff with jitter, based on the current attempt
                    val delay = floor(
                        exp(retryAttempt.toDouble()) * Random.nextDouble(Constants.DEFAULT_CADS_RETRY_JITTER_FROM, Constants.DEFAULT_CADS_RETRY_JITTER_UNTIL) * 1000
                    ).toLong()
                    // The first branch whose condition holds wins. Any error that is not
                    // retryable, or that arrives once the retry limit is reached, is re-emitted
                    // and ends the loop.
                    when {
                        // With a maximum of N, up to N retries are made, so N + 1 attempts in
                        // total, because the counter is checked before it is raised.
                        isRetryableError(err) && retryAttempt < Constants.DEFAULT_CADS_MAX_RETRIES -> {
                            // Raised before the wait, so events from the next attempt already
                            // carry the new count.
                            retryAttempt++
                            Observable.timer(
                                delay,
                                TimeUnit.MILLISECONDS
                            )
                        }
                        else -> Observable.error<Long>(err)
                    }
                }
            }
            .singleOrError()
            .onErrorReturn { GetAdsConfigurationResponseFail(it) }
    }

    /**
     * Runs a full fetch, including its save and its events, and then classifies the result. The
     * repository check runs after getAdsConfiguration's success path has already saved the fetched
     * config, so it compares the caller's config with the freshly fetched one.
     */
    override fun isLatest(adsConfig: AdsConfig): Single<ConfigChangedResponse> {
        return getAdsConfiguration().flatMap {
            when (it) {
                is GetAdsConfigurationResponseSuccess -> {
                    // A difference returns the fetched config. No difference returns the caller's
                    // own instance unchanged.
                    if (adsConfigRepository.isDifferentThanCurrent(adsConfig)) {
                        Single.fromCallable { ConfigurationHasChangedResponse(it.adsConfig) }
                    } else {
                        Single.fromCallable { ConfigurationUnChangedResponse(adsConfig) }
                    }
                }
                is GetAdsConfigurationResponseFail -> Single.fromCallable {
                    // A failed fetch is reported as a value carrying the same error, so this
                    // Single does not error for fetch failures either.
                    ConfigurationErrorResponse(
                        it.error
                    )
                }
                else -> error("new added class should be handled here")
            }
        }
    }

    /**
     * Builds each section on its own and then assembles AdsConfig. Every nullable response field
     * is replaced with an empty value, an INACTIVE status, a Constants default or a type's
     * defaultConfig. A response with every field null still yields a complete config.
     */
    private fun toSuccessResponse(configurationResponse: ConfigurationResponse): GetAdsConfigurationResponseSuccess {
        val mediaTypes: MediaTypes =
            configurationResponse.mediaTypes?.toMediaTypes() ?: MediaTypes.defaultConfig
        // Each of the four ad formats falls back to the default waterfall on its own, whether the
        // whole waterfalls block or only that format is missing.
        val waterfallsConfiguration = WaterfallsConfiguration(
            bannersWaterfallConfig = configurationResponse.waterfalls?.banner?.toWaterfallConfiguration()
                ?: WaterfallConfiguration.defaultConfig,
            interstitialWaterfallConfig = configurationResponse.waterfalls?.interstitial?.toWaterfallConfiguration()
                ?: WaterfallConfiguration.defaultConfig,
            rewardedVideoWaterfallConfig = configurationResponse.waterfalls?.rewardedVideo?.toWaterfallConfiguration()
                ?: WaterfallConfiguration.defaultConfig,
            nativeWaterfallConfig = configurationResponse.waterfalls?.native?.toWaterfallConfiguration()
                ?: WaterfallConfiguration.defaultConfig
        )
        // Real-time bidding defaults to INACTIVE with no providers. A null, empty or
        // whitespace-only exchangeHost falls back to the fixed host below.
        val realTimeBiddingConfiguration = RealTimeBiddingConfiguration(
            status = configurationResponse.realTimeBidding?.status?.toAdsStatus() ?: INACTIVE,
            exchangeHost = configurationResponse.realTimeBidding?.exchangeHost.takeUnless { it.isNullOrBlank() }
                ?: "rtb-exchange.example:443",
            auctionExpirationInMilliseconds = configurationResponse.realTimeBidding?.auctionExpirationInMilliseconds
                ?: Constants.DEFAULT_AUCTION_EXPIRATION_IN_MILLISECONDS,
            tls = configurationResponse.realTimeBidding?.tls ?: "",
            render = RenderConfiguration(
                mode = configurationResponse.realTimeBidding?.render?.mode ?: ""
            ),
            rtbProviders = configurationResponse.realTimeBidding?.providers?.toRtbAdProviders()
                ?: emptyList(),
            auctionMaxRetryAttempts = configurationResponse.realTimeBidding?.auctionMaxRetryAttempts
                ?: Constants.DEFAULT_AUCTION_MAX_RETRY_ATTEMPTS
        )
        // Crosspromo mirrors the top-level structure: it has its own status, a one-time opening ad
        // and a separate set of four waterfalls with the same fallbacks.
        val crosspromoConfiguration = CrosspromoConfiguration(
            status = configurationResponse.crosspromo?.status?.toAdsStatus() ?: INACTIVE,
            openingOneTimeAd = OpeningOneTimeAd(
                status = configurationResponse.crosspromo?.openingOneTimeAd?.status?.toAdsStatus()
                    ?: INACTIVE,
                currentCampaign = configurationResponse.crosspromo?.openingOneTimeAd?.currentCampaign
                    ?: "",
                mediaType = configurationResponse.crosspromo?.openingOneTimeAd?.mediaType ?: "",
                timeOutInMilliseconds = configurationResponse.crosspromo?.openingOneTimeAd?.timeoutInMilliseconds
                    ?: Constants.DEFAULT_TIMEOUT_IN_MILLIS
            ),
            waterfallsConfiguration = WaterfallsConfiguration(
                bannersWaterfallConfig = configurationResponse.crosspromo?.waterfalls?.banner?.toWaterfallConfiguration()
                    ?: WaterfallConfiguration.defaultConfig,
                interstitialWaterfallConfig = configurationResponse.crosspromo?.waterfalls?.interstitial?.toWaterfallConfiguration()
                    ?: WaterfallConfiguration.defaultConfig,
                rewardedVideoWaterfallConfig = configurationResponse.crosspromo?.waterfalls?.rewardedVideo?.toWaterfallConfiguration()
                    ?: WaterfallConfiguration.defaultConfig,
                nativeWaterfallConfig = configurationResponse.crosspromo?.waterfalls?.native?.toWaterfallConfiguration()
                    ?: WaterfallConfiguration.defaultConfig
            )
        )

        // The platform is fixed to ANDROID whatever the response says. adsEnabled defaults to
        // false when it is absent.
        val adsConfig = AdsConfig(
            adsEnabled = configurationResponse.adsEnabled ?: false,
            adsDisabledReasons = configurationResponse.adsDisabledReasons ?: emptyList(),
            testMode = configurationResponse.testModeStatus?.toAdsStatus() ?: INACTIVE,
            publisherId = configurationResponse.publisherId ?: "",
            applicationId = configurationResponse.applicationId ?: "",
            sdkProvider = configurationResponse.sdkProvider ?: Constants.DEFAULT_SDK_PROVIDER,
            platform = Platform.ANDROID,
            mediaTypes = mediaTypes,
            providersConfiguration = configurationResponse.providers?.toAdsProvidersConfigs()
                ?: AdsProvidersConfigs(),
            waterfallsConfiguration = waterfallsConfiguration,
            realTimeBiddingConfiguration = realTimeBiddingConfiguration,
            crosspromoConfiguration = crosspromoConfiguration,
            loggingConfiguration = configurationResponse.sdkLogginConfiguration
                ?.toLoggingConfiguration()
                ?: LoggingConfiguration(status = INACTIVE, logLevel = LogLevel.NONE),
            providerInitialization = configurationResponse.providerInitialization
                ?.toProviderInitialization()
                ?: ProviderInitialization(
                    maxParallelization = Constants.DEFAULT_PROVIDER_INITIALIZATION_MAX_PARALLELIZATION,
                    initTimeoutInMs = Constants.DEFAULT_INIT_TIMEOUT_IN_MS
                ),
            segments = configurationResponse.segments?.toSegments()
                ?: Segments.emptySegments(),
            minTimeBetweenOpportunitiesInMilliseconds = configurationResponse.minTimeBetweenOpportunitiesInMilliseconds
                ?: Constants.DEFAULT_MIN_TIME_BETWEEN_OPPORTUNITIES_IN_MILLIS,
            experiments = configurationResponse.experiments ?: emptyMap(),
            features = configurationResponse.features ?: ConfigurationFeatures(null),
            appliedSegment = configurationResponse.appliedSegments ?: emptyList(),
            allowedEvents = configurationResponse.allowedEvents ?: emptyList(),
            gamePlacements = configurationResponse.gamePlacements?.toGamePlacements() ?: emptyMap()
        )
        // Only the success wrapper is built here. Failures are produced in getAdsConfiguration.
        return GetAdsConfigurationResponseSuccess(adsConfig)
    }

    /**
     * Only socket timeouts and HttpException instances qualify. Any other throwable ends the retry
     * loop at once and becomes a Fail through onErrorReturn.
     */
    private fun isRetryableError(err: Throwable): Boolean =
        err is SocketTimeoutException || err is HttpException

    /**
     * Carries the attempt's duration in milliseconds, the retry count and the parallelization
     * limit taken from the mapped config.
     */
    private fun publishLatencySuccess(
        latency: Long,
        providerInitMaxParallelization: Int,
        retryAttempt: Int
    ) {
        eventBus.onNext(
            CadsLatencySuccessEvent(
                duration = latency,
                providerInitMaxParallelization = providerInitMaxParallelization,
                retryAttempt = retryAttempt
            )
        )
    }

    /**
     * Called both from doOnError for thrown errors and from the HTTP and network error branches of
     * the wrapper.
     */
    private fun publishLatencyFailed(
        latency: Long,
        retryAttempt: Int,
        error: Throwable
    ) {
        eventBus.onNext(
            CadsLatencyFailedEvent(
                error = error,
                duration = latency,
                retryAttempt = retryAttempt
            )
        )
    }

    /**
     * Called once per subscription attempt, so retries produce several request events within one
     * getAdsConfiguration call.
     */
    private fun publishRequest() {
        eventBus.onNext(CadsRequestEvent())
    }

    /**
     * Published after the config has been saved to the repository.
     */
    private fun publishConfigReceived(adsConfig: AdsConfig) {
        eventBus.onNext(
            CadsConfigReceivedEvent(adsConfig)
        )
    }

    /**
     * The when has no else branch, so it compiles only while it covers every
     * ConfigurationMediaType value. A new value must be mapped here.
     */
    private fun ConfigurationMediaType.toAdType(): AdType =
        when (this) {
            ConfigurationMediaType.BANNER -> AdType.BANNER
            ConfigurationMediaType.INTERSTITIAL -> AdType.INTERSTITIAL
            ConfigurationMediaType.REWARDED_VIDEO -> AdType.REWARDED_VIDEO
        }

    /**
     * Only the exact lower-case string "proxy" selects PROXY. Any other value, including "Proxy",
     * gives MEDIATION.
     */
    private fun String.toSdkMode(): SdkMode =
        when (this) {
            "proxy" -> SdkMode.PROXY
            else -> SdkMode.MEDIATION
        }

    /**
     * Declared on String? so it can be called directly on nullable fields. Null and every string
     * other than the exact "active" give INACTIVE.
     */
    private fun String?.toAdsStatus(): AdsStatus =
        when (this) {
            "active" -> ACTIVE
            else -> INACTIVE
        }

    /**
     * Case-sensitive match on the six level names. An unknown or differently cased value gives
     * NONE, which is different from the DEBUG used when the level is missing.
     */
    private fun String.toLogLevel(): LogLevel =
        when (this) {
            "info" -> LogLevel.INFO
            "debug" -> LogLevel.DEBUG
            "error" -> LogLevel.ERROR
            "trace" -> LogLevel.TRACE
            "warning" -> LogLevel.WARNING
            "critical" -> LogLevel.CRITICAL
            else -> LogLevel.NONE
        }

    /**
     * An unrecognized string maps to INVALID, the same value toAdsProvidersConfigs uses when the
     * test mode is absent.
     */
    private fun String.toProviderTestMode(): AdsProviderTestMode =
        when (this) {
            "timeout" -> AdsProviderTestMode.TIMEOUT
            "fill" -> AdsProviderTestMode.FILL
            "no_fill" -> AdsProviderTestMode.NO_FILL
            else -> AdsProviderTestMode.INVALID
        }

    /**
     * Statuses default to INACTIVE and sdkMode to MEDIATION. The minimum interval between
     * interstitials defaults to a literal 5000 ms rather than a Constants value.
     */
    private fun ConfigurationInterstitial.toInterstitialsConfig(): InterstitialsConfig =
        InterstitialsConfig(
            status = status?.toAdsStatus() ?: INACTIVE,
            statusForPayingUsers = statusForPayingUsers?.toAdsStatus()
                ?: INACTIVE,
            statusForFirstSession = statusFirstSession?.toAdsStatus()
                ?: INACTIVE,
            cacheTimeoutInMilliseconds = cacheTimeoutInMilliseconds
                ?: Constants.DEFAULT_TIMEOUT_IN_MILLIS,
            minIntervalInMilliseconds = minIntervalInMilliseconds
                ?: 5_000,
            maxImpressionsPerSession = maxImpressionsPerSession
                ?: Constants.DEFAULT_MAX_INTERSTITIALS_IMPRESSIONS_PER_SESSION,
            cacheMaxRetries = maxCacheRetries
                ?: Constants.DEFAULT_CACHE_MAX_RETRIES,
            maxWaitForViewCloseInMilliseconds = maxWaitForViewCloseInMilliseconds
                ?: Constants.DEFAULT_MAX_VIEW_CLOSE_WAIT_INTERSTITIAL_IN_MILLIS,
            sdkMode = sdkMode?.toSdkMode()
                ?: SdkMode.MEDIATION
        )

    /**
     * Same pattern as interstitials, but with no minimum interval or impression cap and a
     * video-specific default for the view-close wait.
     */
    private fun ConfigurationRewardedVideo.toRewardedVideosConfig(): RewardedVideosConfig =
        RewardedVideosConfig(
            status = status?.toAdsStatus() ?: INACTIVE,
            statusForPayingUsers = statusForPayingUser?.toAdsStatus()
                ?: INACTIVE,
            statusForFirstSession = statusFirstSession?.toAdsStatus()
                ?: INACTIVE,
            cacheTimeoutInMilliseconds = cacheTimeoutInMilliseconds
                ?: Constants.DEFAULT_TIMEOUT_IN_MILLIS,
            cacheMaxRetries = maxCacheRetries
                ?: Constants.DEFAULT_CACHE_MAX_RETRIES,
            maxWaitForViewCloseInMilliseconds = maxWaitForViewCloseInMilliseconds
                ?: Constants.DEFAULT_MAX_VIEW_CLOSE_WAIT_VIDEO_IN_MILLIS,
            sdkMode = sdkMode?.toSdkMode()
                ?: SdkMode.MEDIATION
        )

    /**
     * ignoreStopRotation is parsed as a status string, so only "active" turns it on. Banners also
     * carry reload and auction-wait timeouts.
     */
    private fun ConfigurationBanner.toBannersConfig(): BannersConfig =
        BannersConfig(
            status = status?.toAdsStatus() ?: INACTIVE,
            statusForPayingUsers = statusForPayingUser?.toAdsStatus()
                ?: INACTIVE,
            statusForFirstSession = statusFirstSession?.toAdsStatus()
                ?: INACTIVE,
            ignoreStopRotation = ignoreStopRotation?.toAdsStatus()
                ?: INACTIVE,
            cacheTimeoutInMilliseconds = cacheTimeoutInMilliseconds
                ?: Constants.DEFAULT_TIMEOUT_IN_MILLIS,
            timeBetweenReloadsInMilliseconds = timeBetweenReloadsInMilliseconds
                ?: Constants.DEFAULT_BANNER_RELOAD_TIME_IN_MILLIS,
            auctionWaitTimeoutInMilliseconds = auctionWaitTimeoutInMilliseconds
                ?: Constants.BANNER_AUCTION_WAIT_TIMEOUT_IN_MILLIS,
            sdkMode = sdkMode?.toSdkMode()
                ?: SdkMode.MEDIATION
        )

    /**
     * Natives have no paying-user status. adsToCache falls back to the shared default count.
     */
    private fun ConfigurationNative.toNativesConfig(): NativesConfig =
        NativesConfig(
            status = status?.toAdsStatus() ?: INACTIVE,
            statusForFirstSession = statusFirstSession?.toAdsStatus()
                ?: INACTIVE,
            cacheTimeoutInMilliseconds = cacheTimeoutInMilliseconds
                ?: Constants.DEFAULT_TIMEOUT_IN_MILLIS,
            maxWaitForViewCloseInMilliseconds = maxWaitForViewCloseInMilliseconds
                ?: Constants.DEFAULT_MAX_VIEW_CLOSE_WAIT_NATIVE_IN_MILLIS,
            adsToCache = adsToCache ?: Constants.DEFAULT_ADS_TO_CACHE,
            sdkMode = sdkMode?.toSdkMode()
                ?: SdkMode.MEDIATION
        )

    /**
     * Reached only when the logging block exists. In that case a missing level means DEBUG, while
     * a missing block means NONE in toSuccessResponse.
     */
    private fun ConfigurationResponseSdkLogging.toLoggingConfiguration():
        LoggingConfiguration =
        LoggingConfiguration(
            status = status?.toAdsStatus() ?: INACTIVE,
            logLevel = level?.toLogLevel() ?: LogLevel.DEBUG
        )

    /**
     * Each field falls back on its own, so a block with only maxParallelization keeps it and gets
     * the default init timeout.
     */
    private fun ConfigurationProviderInitialization.toProviderInitialization():
        ProviderInitialization =
        ProviderInitialization(
            maxParallelization = maxParallelization ?: Constants.DEFAULT_PROVIDER_INITIALIZATION_MAX_PARALLELIZATION,
            initTimeoutInMs = initTimeoutInMs ?: Constants.DEFAULT_INIT_TIMEOUT_IN_MS
        )

    /**
     * Shared by the top-level config and every game placement, so both get the same per-format
     * defaults.
     */
    private fun ConfigurationResponseMediaTypes.toMediaTypes(): MediaTypes =
        MediaTypes(
            rewardedVideosConfig = rewardedVideo?.toRewardedVideosConfig()
                ?: RewardedVideosConfig.defaultConfig,
            interstitialsConfig = interstitial?.toInterstitialsConfig()
                ?: InterstitialsConfig.defaultConfig,
            bannersConfig = banner?.toBannersConfig()
                ?: BannersConfig.defaultConfig,
            nativesConfig = native?.toNativesConfig()
                ?: NativesConfig.defaultConfig
        )

    /**
     * A missing id becomes an empty string and missing tags an empty set.
     */
    private fun ConfigurationSegment.toSegment(): Segment =
        Segment(id = id ?: "", tags = tags ?: setOf())

    /**
     * Each format's segment falls back on its own to an empty segment.
     */
    private fun ConfigurationSegments.toSegments(): Segments =
        Segments(
            bannerSegment = bannerSegment?.toSegment() ?: Segment.emptySegment(),
            interstitialSegment = interstitialSegment?.toSegment() ?: Segment.emptySegment(),
            rewardedSegment = rewardedSegment?.toSegment() ?: Segment.emptySegment(),
            nativeSegment = nativeSegment?.toSegment() ?: Segment.emptySegment()
        )

    /**
     * trackingId is passed through as it is, possibly null. Missing entries or tags become empty
     * lists.
     */
    private fun ConfigurationWaterfall.toWaterfallConfiguration():
        WaterfallConfiguration =
        WaterfallConfiguration(
            trackingId = trackingId,
            entries = entries?.toWaterfallConfigurationEntries() ?: emptyList(),
            tags = tags ?: emptyList()
        )

    /**
     * Entries that lack an id or a placement id are dropped, so the result can be shorter than the
     * input and can be empty.
     */
    private fun List<ConfigurationEntry>.toWaterfallConfigurationEntries(): List<WaterfallConfigurationEntry> =
        this.mapNotNull { it.toWaterfallConfigurationEntry() }

    /**
     * Both fields must be present. For example, {id "a", placementId "p"} gives an entry, while
     * {id "a", placementId null} gives null and is filtered out by the caller.
     */
    private fun ConfigurationEntry.toWaterfallConfigurationEntry(): WaterfallConfigurationEntry? =
        id?.let { entryId ->
            placementId?.let { placementId ->
                WaterfallConfigurationEntry(
                    providerId = entryId,
                    placementId = placementId
                )
            }
        }

    /**
     * Keeps every key as it is and converts only the values. A missing name becomes an empty
     * string, and missing media types get the default per-format settings.
     */
    private fun Map<String, ConfigurationGamePlacement>.toGamePlacements():
        Map<String, GamePlacement> =
        mapValues {
            GamePlacement(
                name = it.value.name ?: "",
                mediaTypes = it.value.mediaTypes?.toMediaTypes() ?: MediaTypes.defaultConfig
            )
        }

    /**
     * Walks the provider list and fills the matching slot of a mutable AdsProvidersConfigs. Slots
     * for providers not in the list keep whatever AdsProvidersConfigs() sets them to.
     */
    @Suppress("LongMethod")
    private fun List<ConfigurationResponseProviders>.toAdsProvidersConfigs(): AdsProvidersConfigs {
        // Mutated in the loop below and returned as it stands. Nothing is copied per provider.
        val providersConfigs = AdsProvidersConfigs()
        val logger = Logger(HTTPConfigurationService::class, LoggingPackage.CONFIG)
        forEach {
            // Computed for every entry, including unknown ones. A missing test mode gives INVALID.
            val testMode = it.providerTestMode?.toProviderTestMode() ?: INVALID
            // Matching is exact and case-sensitive. A repeated id overwrites the earlier entry's
            // slot, so the last one wins. A null or unrecognized id falls to the else branch,
            // where it is logged and skipped. In every branch the status is parsed from a possibly
            // null string, and null gives INACTIVE.
            when (it.id) {
                "applovin" ->
                    providersConfigs.appLovinConfig = AppLovinConfig(
                        AdsProvider.APPLOVIN,
                        testMode = testMode,
                        status = it.status.toAdsStatus(),
                        reasons = it.reasons ?: emptyList(),
                        key = it.applovin?.key ?: ""
                    )
                "applovin_mediation" ->
                    providersConfigs.appLovinMediationConfig = AppLovinMediationConfig(
                        AdsProvider.APPLOVIN_MEDIATION,
                        testMode = testMode,
                        status = it.status.toAdsStatus(),
                        reasons = it.reasons ?: emptyList(),
                        key = it.applovinMediation?.key ?: ""
                    )
                "chartboost" ->
                    providersConfigs.chartboostConfig = ChartboostConfig(
                        AdsProvider.CHARTBOOST,
                        testMode = testMode,
                        status = it.status.toAdsStatus(),
                        reasons = it.reasons ?: emptyList(),
                        appId = it.chartboost?.appId ?: "",
                        signature = it.chartboost?.signature ?: ""
                    )
                "mintegral" ->
                    providersConfigs.mintegralConfig = MintegralConfig(
                        AdsProvider.MINTEGRAL,
                        testMode = testMode,
                        status = it.status.toAdsStatus(),
                        reasons = it.reasons ?: emptyList(),
                        appId = it.mintegral?.appId ?: "",
                        appKey = it.mintegral?.appKey ?: ""
                    )
                "facebook" ->
                    providersConfigs.facebookConfig = FacebookConfig(
                        AdsProvider.FACEBOOK,
                        testMode = testMode,
                        status = it.status.toAdsStatus(),
                        reasons = it.reasons ?: emptyList()
                    )
                "inmobi" ->
                    providersConfigs.inmobiConfig = InMobiConfig(
                        AdsProvider.INMOBI,
                        testMode = testMode,
                        status = it.status.toAdsStatus(),
                        reasons = it.reasons ?: emptyList(),
                        accountId = it.inmobi?.accountId ?: "",
                        interstitialPlacement = it.inmobi?.interstitialPlacementId ?: ""
                    )
                "mytarget" ->
                    providersConfigs.myTargetConfig = MyTargetConfig(
                        AdsProvider.MYTARGET,
                        testMode = testMode,
                        status = it.status.toAdsStatus(),
                        reasons = it.reasons ?: emptyList()
                    )
                "ogury" ->
                    providersConfigs.oguryConfig = OguryConfig(
                        AdsProvider.OGURY,
                        testMode = testMode,
                        status = it.status.toAdsStatus(),
                        reasons = it.reasons ?: emptyList(),
                        assetKey = it.ogury?.assetKey ?: ""
                    )
                "fyber" ->
                    providersConfigs.fyberConfig = FyberConfig(
                        AdsProvider.FYBER,
                        testMode = testMode,
                        status = it.status.toAdsStatus(),
                        reasons = it.reasons ?: emptyList(),
                        appId = it.fyber?.appId ?: ""
                    )
                "admob" ->
                    providersConfigs.adMobConfig = AdMobConfig(
                        AdsProvider.ADMOB,
                        testMode = testMode,
                        status = it.status.toAdsStatus(),
                        reasons = it.reasons ?: emptyList()
                    )
                "unityads" ->
                    providersConfigs.unityAds = UnityAdsConfig(
                        AdsProvider.UNITYADS,
                        testMode = testMode,
                        status = it.status.toAdsStatus(),
                        reasons = it.reasons ?: emptyList(),
                        appId = it.unityads?.appId ?: ""
                    )
                "yandex" ->
                    providersConfigs.yandexConfig = YandexConfig(
                        AdsProvider.YANDEX,
                        testMode = testMode,
                        status = it.status.toAdsStatus(),
                        reasons = it.reasons ?: emptyList()
                    )
                "vungle" ->
                    providersConfigs.vungleConfig = VungleConfig(
                        AdsProvider.VUNGLE,
                        testMode = testMode,
                        status = it.status.toAdsStatus(),
                        reasons = it.reasons ?: emptyList(),
                        appId = it.vungle?.appId ?: ""
                    )
                "tiktok" ->
                    providersConfigs.tikTokConfig = TikTokConfig(
                        AdsProvider.TIKTOK,
                        testMode = testMode,
                        status = it.status.toAdsStatus(),
                        reasons = it.reasons ?: emptyList(),
                        appId = it.tiktok?.appId ?: "",
                        appName = it.tiktok?.appName ?: ""
                    )
                "tapjoy" ->
                    providersConfigs.tapjoyConfig = TapjoyConfig(
                        AdsProvider.TAPJOY,
                        testMode = testMode,
                        status = it.status.toAdsStatus(),
                        reasons = it.reasons ?: emptyList(),
                        appId = it.tapjoy?.appId ?: "",
                        appKey = it.tapjoy?.appKey ?: ""
                    )
                "smaato" ->
                    providersConfigs.smaatoConfig = SmaatoConfig(
                        AdsProvider.SMAATO,
                        testMode = testMode,
                        status = it.status.toAdsStatus(),
                        reasons = it.reasons ?: emptyList(),
                        publisherId = it.smaato?.publisherId ?: ""
                    )
                "ironsource" ->
                    providersConfigs.ironSourceConfig = IronSourceConfig(
                        AdsProvider.IRONSOURCE,
                        testMode = testMode,
                        status = it.status.toAdsStatus(),
                        reasons = it.reasons ?: emptyList(),
                        appKey = it.ironsource?.appKey ?: ""
                    )
                "maio" ->
                    providersConfigs.maioConfig = MaioConfig(
                        AdsProvider.MAIO,
                        testMode = testMode,
                        status = it.status.toAdsStatus(),
                        reasons = it.reasons ?: emptyList(),
                        appId = it.maio?.appId ?: "",
                        mediaId = it.maio?.mediaId ?: ""
                    )
                "hyprmx" ->
                    providersConfigs.hyprMXConfig = HyprMXConfig(
                        AdsProvider.HYPRMX,
                        testMode = testMode,
                        status = it.status.toAdsStatus(),
                        reasons = it.reasons ?: emptyList(),
                        distributorId = it.hyprmx?.distributorId ?: ""
                    )
                "adcolony" ->
                    providersConfigs.adColonyConfig = AdColonyConfig(
                        AdsProvider.ADCOLONY,
                        testMode = testMode,
                        status = it.status.toAdsStatus(),
                        reasons = it.reasons ?: emptyList(),
                        appId = it.adcolony?.appId ?: "",
                        interstitialZoneId = it.adcolony?.interstitialZoneID ?: "",
                        rewardedVideoZoneId = it.adcolony?.rewardedVideoZoneID ?: "",
                        zoneIds = it.adcolony?.zoneIds ?: emptyList()
                    )
                "amazon" -> providersConfigs.amazonConfig = AmazonConfig(
                    AdsProvider.AMAZON,
                    testMode = testMode,
                    status = it.status.toAdsStatus(),
                    reasons = it.reasons ?: emptyList(),
                    appId = it.amazon?.appId ?: "",
                    slots = it.amazon?.slots?.toAmazonSlotsConfig()
                        ?: AmazonSlotsConfig(interstitial = "", rewardedVideo = "")
                )
                else -> logger.warning(
                    "received unknown provider from cads",
                    mapOf("type" to LogType.CADS, "provider" to it)
                )
            }
        }
        // Returned even when the input list is empty.
        return providersConfigs
    }

    /**
     * Each slot falls back to an empty string on its own.
     */
    private fun AmazonSlotsDTO.toAmazonSlotsConfig(): AmazonSlotsConfig =
        AmazonSlotsConfig(
            interstitial = interstitial ?: "",
            rewardedVideo = rewardedVideo ?: ""
        )

    /**
     * Providers missing any required field are dropped rather than failing the whole mapping.
     */
    private fun List<ConfigurationRealTimeBiddingProvider>.toRtbAdProviders(): List<RtbAdProvider> =
        this.mapNotNull { it.toRtbAdProvider() }

    /**
     * id, application id and placements must all be non-null, or the provider is dropped. An empty
     * placements list still keeps the provider, with no placements.
     */
    private fun ConfigurationRealTimeBiddingProvider.toRtbAdProvider(): RtbAdProvider? =
        id?.let { id ->
            providerApplicationID?.let { providerApplicationId ->
                placements?.let {
                    RtbAdProvider(
                        id = id,
                        applicationId = providerApplicationId,
                        adPlacements = it.toAdPlacements()
                    )
                }
            }
        }

    /**
     * Placements that lack an id or a media type are silently left out.
     */
    private fun List<ConfigurationPlacement>.toAdPlacements(): List<AdPlacement> =
        mapNotNull { configurationPlacement ->
            configurationPlacement.toAdPlacement()
        }

    /**
     * For example, {id "x", mediaType INTERSTITIAL} maps to AdType.INTERSTITIAL, while a null
     * mediaType makes this return null so the caller drops it.
     */
    private fun ConfigurationPlacement.toAdPlacement(): AdPlacement? =
        id?.let { id ->
            mediaType?.let { mediaType ->
                AdPlacement(
                    id = id,
                    mediaType = mediaType.toAdType()
                )
            }
        }
}

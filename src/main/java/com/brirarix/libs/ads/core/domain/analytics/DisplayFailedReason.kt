/*
 * Lists why an ad display can fail, each with the text kept in reason. That text is written out
 * per entry and not derived from the constant name, so its spelling and casing differ from entry
 * to entry.
 */
package com.brirarix.libs.ads.core.domain.analytics

enum class DisplayFailedReason(val reason:String) {
    /**
     * General reasons that apply to any ad type.
     */
    NO_INTERNET_CONNECTION("NoInternetConnection"),
    EMPTY_WATERFALL("EmptyWaterfall"),
    NO_AD_AVAILABLE("NoAdAvailable"),
    ALREADY_SHOWING_AD("AlreadyShowingAd"),
    ALREADY_REQUESTED_AD("AlreadyRequestedAd"),
    ADS_DISABLED("AdsDisabled"),
    /**
     * Reasons tied to paying users, split between disabled types and regular ads for interstitials
     * and videos.
     */
    INTERSTITIAL_TO_PAYING_USER_DISABLED("InterstitialToPayingUserDisabled"),
    VIDEO_TO_PAYING_USER_DISABLED("VideoToPayingUserDisabled"),
    BANNER_TO_PAYING_USER_DISABLED("BannerToPayingUserDisabled"),
    REGULAR_INTERSTITIAL_TO_PAYING_USER("RegularInterstitialToPayingUser"),
    REGULAR_VIDEO_TO_PAYING_USER("RegularVideoToPayingUser"),
    /**
     * Banner checks. Unlike the other ad types, which each have disabled, ad network error, first
     * session, max per session and min interval, banner has stopped rotation in place of an ad
     * network error.
     */
    BANNER_DISABLED("BannerDisabled"),
    BANNER_FIRST_SESSION_DISABLED("BannerFistSessionDisabled"),
    BANNER_MAX_IMPRESSIONS_PER_SESSION("BannerMaxPerSession"),
    BANNER_MIN_INTERVAL_BETWEEN_DISPLAYS("BannerMinInterval"),
    /**
     * This reason text starts with a lowercase letter, unlike the others.
     */
    BANNER_STOPPED_ROTATION("stoppedBannerRotation"),
    INTERSTITIAL_DISABLED("InterstitialDisabled"),
    INTERSTITIAL_ADNET_ERROR("InterstitialAdNetError"),
    INTERSTITIAL_FIRST_SESSION_DISABLED("InterstitialFirsSessionDisabled"),
    INTERSTITIAL_MAX_IMPRESSIONS_PER_SESSION("InterstitialMaxPerSession"),
    INTERSTITIAL_MIN_INTERVAL_BETWEEN_DISPLAYS("InterstitialMinInterval"),
    REWARDED_VIDEO_DISABLED("VideoDisabled"),
    REWARDED_VIDEO_ADNET_ERROR("VideoAdNetError"),
    REWARDED_VIDEO_FIRST_SESSION_DISABLED("VideoFirstSessionDisabled"),
    REWARDED_VIDEO_MAX_IMPRESSIONS_PER_SESSION("VideoMaxPerSession"),
    REWARDED_VIDEO_MIN_INTERVAL_BETWEEN_DISPLAYS("VideoMinInterval"),
    NATIVE_DISABLED("NativeDisabled"),
    NATIVE_ADNET_ERROR("NativeAdNetError"),
    NATIVE_FIRST_SESSION_DISABLED("NativeFirstSessionDisabled"),
    NATIVE_MAX_IMPRESSIONS_PER_SESSION("NativeMaxPerSession"),
    NATIVE_MIN_INTERVAL_BETWEEN_DISPLAYS("NativeMinInterval"),
    NO_CONFIGURATION_AVAILABLE("NoConfigurationAvailable"),
    /**
     * This reason text uses an underscore, unlike the others.
     */
    UNKNOWN_REASON("Unknown_reason"),
    NO_RTB_PLACEMENTS_FOR_AD_TYPE("NoRtbPlacementsForAdType"),
    NOT_INITIALIZED("NotInitialized");
}

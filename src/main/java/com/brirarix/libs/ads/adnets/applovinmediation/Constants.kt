/*
 * Error-reason names for this ad network. The banner listener puts FAILED_TO_LOAD_BANNER or
 * FAILED_TO_DISPLAY_BANNER at the head of its error message text.
 */
package com.brirarix.libs.ads.adnets.applovinmediation

internal const val DOES_NOT_SUPPORT_SHOWING_NATIVE_FROM_WATERFALLS = "DoesNotSupportShowingNativeFromWaterfalls"
internal const val BANNERS_NOT_SUPPORTED = "BannersNotSupported"
/**
 * Prefix of the load-failure message, followed by the error code and message.
 */
internal const val FAILED_TO_LOAD_BANNER = "FailedToLoadBanner"
internal const val FAILED_TO_DISPLAY_BANNER = "FailedToDisplayBanner"
internal const val INTERSTITIAL_NOT_READY_TO_SHOW = "InterstitialNotReadyToShow"
internal const val VIDEO_NOT_READY_TO_SHOW = "VideoNotReadyToShow"
internal const val TEST_MODE_ENABLED_AND_SET_TO_NO_FILL = "TestModeEnabledAndSetToNoFill"

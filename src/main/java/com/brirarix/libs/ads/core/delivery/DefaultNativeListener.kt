/*
 * Fallback native-ad listener in which each callback only writes a DISPLAY debug log. Neither the
 * tag nor the ad view is logged or kept, so a view passed in is not retained.
 */
package com.brirarix.libs.ads.core.delivery

import com.brirarix.ads.NativeAdView
import com.brirarix.ads.NativeEventListener
import com.brirarix.libs.ads.core.infrastructure.log.LogType
import com.brirarix.libs.ads.core.infrastructure.log.Logger
import com.brirarix.libs.ads.core.infrastructure.log.LoggingPackage

class DefaultNativeListener(providedLogger: Logger? = null) : NativeEventListener {

  /**
   * Uses the provided logger when given, otherwise builds one for the controller package.
   */
  private val logger = providedLogger ?: Logger(DefaultNativeListener::class, LoggingPackage.CONTROLLER)

  override fun onNativeAdClicked(tag: String?, adView: NativeAdView?) {
    logger.debug("onNativeAdClicked", mapOf("type" to LogType.DISPLAY))
  }

  override fun onNativeAdFailed(tag: String?, adView: NativeAdView?) {
    logger.debug("onNativeAdFailed", mapOf("type" to LogType.DISPLAY))
  }

  override fun onNativeAdImpression(tag: String?, adView: NativeAdView?) {
    logger.debug("onNativeAdImpression", mapOf("type" to LogType.DISPLAY))
  }
}

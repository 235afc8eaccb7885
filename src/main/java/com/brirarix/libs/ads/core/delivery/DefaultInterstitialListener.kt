/*
 * Fallback interstitial listener in which every callback only writes a debug log typed DISPLAY.
 * Tags are received but not logged, and no state is kept between callbacks.
 */
package com.brirarix.libs.ads.core.delivery

import com.brirarix.ads.InterstitialEventListener
import com.brirarix.libs.ads.core.infrastructure.log.LogType
import com.brirarix.libs.ads.core.infrastructure.log.Logger
import com.brirarix.libs.ads.core.infrastructure.log.LoggingPackage

class DefaultInterstitialListener(providedLogger: Logger? = null) : InterstitialEventListener {

  /**
   * An injected logger takes priority over a default one.
   */
  private val logger = providedLogger ?: Logger(DefaultInterstitialListener::class, LoggingPackage.CONTROLLER)

  override fun onInterstitialClick(tag: String?) {
    logger.debug("onInterstitialClick", mapOf("type" to LogType.DISPLAY))
  }

  override fun onInterstitialFail(tag: String?) {
    logger.debug("onInterstitialFail", mapOf("type" to LogType.DISPLAY))
  }

  /**
   * The ready callback carries no tag, unlike the others here.
   */
  override fun onInterstitialReady() {
    logger.debug("onInterstitialReady", mapOf("type" to LogType.DISPLAY))
  }

  override fun onInterstitialView(tag: String?) {
    logger.debug("onInterstitialView", mapOf("type" to LogType.DISPLAY))
  }

  override fun onInterstitialViewStart(tag: String?) {
    logger.debug("onInterstitialViewStart", mapOf("type" to LogType.DISPLAY))
  }
}

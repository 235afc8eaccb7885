/*
 * Fallback banner listener that only writes a debug log, typed DISPLAY, for each callback. The tag
 * is not logged.
 */
package com.brirarix.libs.ads.core.delivery

import com.brirarix.ads.BannerEventListener
import com.brirarix.libs.ads.core.infrastructure.log.LogType
import com.brirarix.libs.ads.core.infrastructure.log.Logger
import com.brirarix.libs.ads.core.infrastructure.log.LoggingPackage

class DefaultBannerListener(providedLogger: Logger? = null) : BannerEventListener {

  /**
   * An injected logger is used when given, otherwise a controller-package logger is created.
   */
  private val logger = providedLogger ?: Logger(DefaultBannerListener::class, LoggingPackage.CONTROLLER)

  override fun onBannerCompleted(tag: String?) {
    logger.debug("onBannerCompleted", mapOf("type" to LogType.DISPLAY))
  }

  override fun onBannerFail(tag: String?) {
    logger.debug("onBannerFail", mapOf("type" to LogType.DISPLAY))
  }

}

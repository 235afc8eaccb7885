/*
 * Fallback rewarded listener that only writes debug logs. Display callbacks log as DISPLAY, while
 * the load failure logs as INITIALIZE_ERROR. Tags are not logged, and reward outcomes are not
 * acted on.
 */
package com.brirarix.libs.ads.core.delivery

import com.brirarix.ads.RewardedEventListener
import com.brirarix.libs.ads.core.infrastructure.log.LogType
import com.brirarix.libs.ads.core.infrastructure.log.Logger
import com.brirarix.libs.ads.core.infrastructure.log.LoggingPackage

class DefaultRewardedListener(providedLogger: Logger? = null) : RewardedEventListener {

  /**
   * An injected logger takes priority over a default one.
   */
  private val logger = providedLogger ?: Logger(DefaultRewardedListener::class, LoggingPackage.CONTROLLER)

  override fun onRewardedClick(tag: String?) {
    logger.debug("onRewardedClick", mapOf("type" to LogType.DISPLAY))
  }

  override fun onRewardedFail(tag: String?) {
    logger.debug("onRewardedFail", mapOf("type" to LogType.DISPLAY))
  }

  /**
   * The only callback logged as INITIALIZE_ERROR, and it has no tag because it concerns loading,
   * not a placement.
   */
  override fun onRewardedFailedToLoad() {
    logger.debug("onRewardedFailedToLoad", mapOf("type" to LogType.INITIALIZE_ERROR))
  }

  override fun onRewardedFinishWithNoReward(tag: String?) {
    logger.debug("onRewardedFinishWithNoReward", mapOf("type" to LogType.DISPLAY))
  }

  override fun onRewardedFinishWithReward(tag: String?) {
    logger.debug("onRewardedFinishWithReward", mapOf("type" to LogType.DISPLAY))
  }

  override fun onRewardedReady() {
    logger.debug("onRewardedReady", mapOf("type" to LogType.DISPLAY))
  }

  override fun onRewardedViewStart(tag: String?) {
    logger.debug("onRewardedViewStart", mapOf("type" to LogType.DISPLAY))
  }
}

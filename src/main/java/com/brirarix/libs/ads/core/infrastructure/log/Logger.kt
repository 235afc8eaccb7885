/*
 * Gives each class a logger tagged with its class name and a LoggingPackage. Every level call is
 * wrapped in RxUtils.executeOnIO and forwarded to a private InternalLogger. Shared setup goes
 * through the companion start, which hands its dependencies to InternalLogger.start.
 */
package com.brirarix.libs.ads.core.infrastructure.log

import com.brirarix.libs.ads.core.domain.analytics.AnalyticsRepository
import com.brirarix.libs.ads.core.domain.configuration.AdsConfig
import com.brirarix.libs.ads.core.domain.session.SessionService
import com.brirarix.libs.ads.core.utils.RxUtils
import kotlin.reflect.KClass

class Logger(
  objectThatIsLogging: KClass<*>,
  loggingPackage: LoggingPackage,
  allowRemoteLogging: Boolean = true
) : SMLogger {
  /**
   * The KClass's toString() text is used as the source name. A new AdsLog is created for each
   * Logger, and allowRemoteLogging is passed through unchanged.
   */
  private val internalLogger = InternalLogger(
    objectThatIsLogging.toString(), loggingPackage, allowRemoteLogging, adsLog = AdsLog()
  )

  companion object {
    // Shared by all Logger instances, this only forwards the four dependencies by name to
    // InternalLogger.start.
    fun start(
      analyticsRepository: AnalyticsRepository,
      sessionService: SessionService,
      adsConfig: AdsConfig,
      loggingLevelResolver: LoggingLevelResolver
    ) {
      InternalLogger.start(
        analyticsRepository = analyticsRepository,
        sessionService = sessionService,
        adsConfig = adsConfig,
        loggingLevelResolver = loggingLevelResolver
      )
    }
  }

  /**
   * All six level methods follow the same pattern. The message, the payload and, for critical and
   * error, the Throwable are captured in a lambda passed to RxUtils.executeOnIO.
   */
  override fun critical(message: String, payload: Payload, error: Throwable) {
    RxUtils.executeOnIO { internalLogger.critical(message, payload, error) }
  }

  override fun debug(message: String, payload: Payload) {
    RxUtils.executeOnIO { internalLogger.debug(message, payload) }
  }

  override fun error(message: String, payload: Payload, error: Throwable) {
    RxUtils.executeOnIO { internalLogger.error(message, payload, error) }
  }

  override fun info(message: String, payload: Payload) {
    RxUtils.executeOnIO { internalLogger.info(message, payload) }
  }

  override fun trace(message: String, payload: Payload) {
    RxUtils.executeOnIO { internalLogger.trace(message, payload) }
  }

  override fun warning(message: String, payload: Payload) {
    RxUtils.executeOnIO { internalLogger.warning(message, payload) }
  }
}

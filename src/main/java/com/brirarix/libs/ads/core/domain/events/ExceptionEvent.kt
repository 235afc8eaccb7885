/*
 * Wraps a Throwable as a trackable event whose analytics form carries only the stack trace, cut by
 * StackTraceLines.Until(5), under the key error.
 */
package com.brirarix.libs.ads.core.domain.events

import com.brirarix.libs.ads.core.domain.analytics.AnalyticsEvent
import com.brirarix.libs.ads.core.domain.analytics.EventType
import com.brirarix.libs.ads.core.domain.analytics.Trackeable
import com.brirarix.libs.ads.core.utils.StackTraceLines
import com.brirarix.libs.ads.core.utils.getStackTrace
import java.io.IOException

data class ExceptionEvent(
  val error: Throwable
) : Trackeable {
  /**
   * Because IOException is declared here, Java callers must catch or rethrow it.
   */
  @Throws(IOException::class)
  override fun toAnalytics(): AnalyticsEvent {
    return AnalyticsEvent(
      type = EventType.exception,
      params = mapOf(
        "error" to error.getStackTrace(StackTraceLines.Until(5))
      )
    )
  }
}

package com.beltatia.platform.services.analytics

import android.content.Context

import com.beltatia.platform.services.analytics.topaz.LegacyTopazInfoRetriever
import com.beltatia.platform.utilities.logging.ServiceLog
import com.eldatec.libs.analytics.AnalyticsManager
import com.eldatec.libs.analytics.AnalyticsManager as IAnalyticsManager

/**
 * Adapts the static-backed Android [AnalyticsManager] to the isolated analytics boundary.
 *
 * Every operation is optional here because [AnalyticsManager] may not be configured; when
 * the static transport is unavailable the engine drops the work and logs a warning rather than
 * throwing.
 *
 * @param context Context whose application context is used for legacy session reads.
 * @param managerSource Source of the analytics transport.
 */
internal class AnalyticsManagerEngine(
  context: Context,
  private val managerSource: () -> IAnalyticsManager? = { AnalyticsManager.instance },
) : AnalyticsEngine {
  /** Application context retained for legacy session reads. */
  private val applicationContext: Context = context.applicationContext

  /** Resolves the current transport from the injected source. */
  private fun getManager(): IAnalyticsManager? = managerSource()

  /** Returns the session count recorded by the legacy store. */
  override fun getNumSessions(): Int = LegacyTopazInfoRetriever.getSessionCount(applicationContext).toInt()

  /** Returns whether the legacy store records this as the first run. */
  override fun isFirstSession(): Boolean = LegacyTopazInfoRetriever.legacyIsFirstRun(applicationContext)

  /** Dispatches an event to the transport, dropping it with a warning when unavailable. */
  override fun onEvent(eventId: String, parameters: Map<String, String>, oneTime: Boolean) {
    // The transport is resolved on every call, so one configured after this engine was built is
    // picked up. When the transport is absent, the event is lost, not queued.
    val manager = getManager()
    if (manager == null) {
      ServiceLog.w(AnalyticsLog, "Analytics is not configured. It drops the event '$eventId'.")
      return
    }
    // `oneTime` routes to sendEventOnce; how repeats are suppressed is decided by the transport.
    if (oneTime) {
      manager.sendEventOnce(eventId, parameters)
    } else {
      manager.sendEvent(eventId, parameters)
    }
  }

  /** Adds a header identifier, dropping it with a warning when the transport is absent. */
  override fun setHeaderModifier(key: String, value: String) {
    // When the transport is absent, the identifier is lost. A later call is needed once the
    // transport exists.
    val manager = getManager()
    if (manager == null) {
      ServiceLog.w(AnalyticsLog, "Analytics is not configured. It drops the identifier '$key'.")
      return
    }
    manager.addHeaderModifier(key, value)
  }

  /** Requests an upload of all events on the transport, skipping it when unavailable. */
  override fun triggerAllEventsUpload() {
    val manager = getManager()
    if (manager == null) {
      ServiceLog.w(AnalyticsLog, "Analytics is not configured. It skips the upload.")
      return
    }
    manager.triggerAllEventsUpload()
  }

  // The transport is looked up through managerSource and never held, so there is nothing to
  // release here.
  override fun dispose() {}
}

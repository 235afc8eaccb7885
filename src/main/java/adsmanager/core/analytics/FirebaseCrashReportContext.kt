package adsmanager.core.analytics

import adsmanager.core.api.LogLevel
import adsmanager.core.utils.WildLogger

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * [CrashReportContext] implementation that forwards to Firebase Crashlytics.
 *
 * Breadcrumbs are logged via `FirebaseCrashlytics.log`; session keys are written as custom keys.
 *
 * Every call is guarded: if Firebase Crashlytics is unavailable, the failure is only logged at
 * debug level.
 */
internal object FirebaseCrashReportContext : CrashReportContext {

  /**
   * Prefix that namespaces the custom keys, e.g. "wild_ads_" + "runtime_id" gives
   * "wild_ads_runtime_id".
   */
  private const val PREFIX = "wild_ads_"

  override fun logError(errorCode: String, message: String) {
    // Catching Throwable also covers Errors, such as a Crashlytics class missing at runtime, not
    // only exceptions.
    try {
      FirebaseCrashlytics.getInstance().log("[wild-ads] $errorCode $message")
    } catch (e: Throwable) {
      // Only the exception's class name is logged, not its message.
      WildLogger.log("[Analytics] crash log unavailable reason=${e.javaClass.simpleName}", LogLevel.DEBUG)
    }
  }

  override fun logEvent(eventName: String, params: Map<String, String>) {
    try {
      FirebaseCrashlytics.getInstance().log(FirebaseBreadcrumbs.render(eventName, params))
    } catch (e: Throwable) {
      WildLogger.log("[Analytics] crash log unavailable reason=${e.javaClass.simpleName}", LogLevel.DEBUG)
    }
  }

  override fun setSessionKeys(keys: SdkSessionKeys) {
    // All six keys share one try: a throw partway leaves earlier keys set and later ones unset.
    try {
      FirebaseCrashlytics.getInstance().apply {
        setCustomKey("${PREFIX}runtime_id", keys.runtimeId)
        setCustomKey("${PREFIX}user_id", keys.userId)
        setCustomKey("${PREFIX}fiu", keys.firstInstallId)
        setCustomKey("${PREFIX}project_id", keys.projectId)
        setCustomKey("${PREFIX}environment", keys.environment)
        setCustomKey("${PREFIX}webview_version", keys.webViewVersion)
      }
    } catch (e: Throwable) {
      WildLogger.log("[Analytics] crash context unavailable reason=${e.javaClass.simpleName}", LogLevel.DEBUG)
    }
  }
}

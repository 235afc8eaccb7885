package adsmanager.core.analytics

import androidx.annotation.RestrictTo

/**
 * Session-scoped crash custom keys produced by [IAnalyticsReporter.setCrashReportKeys].
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public data class SdkSessionKeys(
  val runtimeId: String,
  val userId: String,
  /** The install identifier (FIU). */
  val firstInstallId: String,
  val projectId: String,
  val environment: String,
  val webViewVersion: String,
)

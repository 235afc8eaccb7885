package com.beltatia.platform.services.analytics

import android.content.Context

import com.beltatia.platform.services.analytics.topaz.LegacyTopazInfoRetriever

/** Reads historical analytics state for migration from a legacy analytics manager. */
object AnalyticsInfoRetriever {
  /** Returns the activation date a legacy analytics manager stored. */
  @JvmStatic
  fun getLegacyActivationDate(context: Context): String = LegacyTopazInfoRetriever.getActivationDate(context)

  /** Returns the legacy advertising id, or ``null`` when it was never stored. */
  @JvmStatic
  fun getLegacyAdvertisingId(): String? = LegacyTopazInfoRetriever.getLegacyAdvertisingId()

  /** Returns the first install id a legacy analytics manager stored. */
  @JvmStatic
  fun getLegacyFirstInstallId(context: Context): String = LegacyTopazInfoRetriever.getLegacyFirstInstallId(context)

  /** Returns whether a legacy analytics manager recorded a first run. */
  @JvmStatic
  fun getLegacyIsFirstRun(context: Context): Boolean = LegacyTopazInfoRetriever.legacyIsFirstRun(context)

  /** Returns the last-access date a legacy analytics manager stored. */
  @JvmStatic
  fun getLegacyLastAccessDate(context: Context): String = LegacyTopazInfoRetriever.getLastAccessDate(context)
}

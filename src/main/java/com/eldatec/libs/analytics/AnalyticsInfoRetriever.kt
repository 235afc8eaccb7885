/*
 * Exposes install and usage facts as static calls by forwarding each one to TopazInfoRetriever:
 * activation date, advertising ID, first-install data, last access, session count and first run.
 * @JvmStatic lets Java callers use them without going through INSTANCE.
 */
package com.eldatec.libs.analytics

import android.content.Context
import com.localytics.android.TopazInfoRetriever
import kotlin.jvm.JvmStatic

object AnalyticsInfoRetriever {

    @JvmStatic
    fun getActivationDate(context: Context): String {
        return TopazInfoRetriever.getActivationDate(context)
    }

    @JvmStatic
    fun getAdvertisingId(context: Context): String? {
        return TopazInfoRetriever.getAdvertisingId()
    }

    @JvmStatic
    fun getFirstInstallAppVersion(context: Context): String {
        return TopazInfoRetriever.getFirstInstallAppVersion(context)
    }

    @JvmStatic
    fun getFirstInstallId(context: Context): String {
        return TopazInfoRetriever.getFirstInstallId(context)
    }

    @JvmStatic
    fun getLastAccessDate(context: Context): String {
        return TopazInfoRetriever.getLastAccessDate(context)
    }

    @JvmStatic
    fun getSessionCount(context: Context): Long {
        return TopazInfoRetriever.getSessionCount(context)
    }

    @JvmStatic
    fun isFirstInstall(context: Context): Boolean {
        return TopazInfoRetriever.isFirstInstall(context)
    }

    @JvmStatic
    fun isFirstRun(context: Context): Boolean {
        return TopazInfoRetriever.isFirstRun(context)
    }

}

/*
 * Reads the Facebook application id from the app manifest's meta-data and gives the Facebook SDK's
 * anonymous device id only when that application id is present.
 */
package com.beltatia.platform.services.singular

import android.content.Context
import android.content.pm.PackageManager

import com.facebook.appevents.AppEventsLogger

class SingularFacebookIdAdapter : SingularFacebookIdSource {
    override fun anonymousId(context: Context): String? {
        // A missing or blank application id yields null without calling the Facebook SDK.
        if (applicationId(context).isNullOrBlank()) return null
        return AppEventsLogger.getAnonymousAppDeviceGUID(context)
    }

    override fun applicationId(context: Context): String? {
        @Suppress("DEPRECATION")
        val metaData =
            context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                .metaData
                ?: return null

        @Suppress("DEPRECATION")
        val raw = metaData.getString(APPLICATION_ID_KEY) ?: return null
        val trimmed = raw.trim()
        // Strips a leading "fb", so " fb123 " becomes "123"; a value of just "fb" becomes empty
        // and yields null.
        val withoutPrefix = trimmed.removePrefix(MANIFEST_PREFIX)
        return withoutPrefix.takeIf { it.isNotEmpty() }
    }

    private companion object {
        const val MANIFEST_PREFIX = "fb"
        const val APPLICATION_ID_KEY = "com.facebook.sdk.ApplicationId"
    }
}

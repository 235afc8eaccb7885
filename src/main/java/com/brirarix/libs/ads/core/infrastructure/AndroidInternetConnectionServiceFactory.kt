/*
 * Picks a connectivity checker by OS level: below API 23 it re-queries at most every 20 seconds,
 * otherwise it follows system network callbacks.
 */
package com.brirarix.libs.ads.core.infrastructure

import android.content.Context
import android.os.Build
import com.brirarix.libs.ads.core.domain.InternetConnectionService

class AndroidInternetConnectionServiceFactory {
    fun create(context: Context): InternetConnectionService =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            InternetConnectionServiceWithWatermark(context)
        } else {
            InternetConnectionServiceWithNetworkCallbacks(context)
        }
}

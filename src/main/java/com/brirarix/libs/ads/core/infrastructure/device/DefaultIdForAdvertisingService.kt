/*
 * Supplies the Google advertising id through Play services' AdvertisingIdClient, logging any
 * failure and returning null instead of throwing.
 */
package com.brirarix.libs.ads.core.infrastructure.device

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.brirarix.libs.ads.core.infrastructure.log.Logger
import com.brirarix.libs.ads.core.infrastructure.log.LoggingPackage

class DefaultIdForAdvertisingService(private val context: Context): IdForAdvertisingService {
    private val logger = Logger(DefaultIdForAdvertisingService::class, LoggingPackage.SUPPORT_SERVICES)

    override fun getIdfa(): String? {
        return try {
            // getAdvertisingIdInfo blocks on a Play services connection and throws on the main
            // thread; every Throwable is caught here and becomes null.
            AdvertisingIdClient.getAdvertisingIdInfo(context).id
        } catch (t: Throwable) {
            logger.error("Could not get GAID: '${t.message}'", mapOf(), t)
            null
        }
    }
}

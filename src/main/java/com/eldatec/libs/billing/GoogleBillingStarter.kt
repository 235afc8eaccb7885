package com.eldatec.libs.billing

import android.content.Context
import com.eldatec.libs.billing.google.GoogleBilling
import com.eldatec.libs.core.Logger
import com.google.android.gms.ads.identifier.AdvertisingIdClient

/**
 * Started on its own thread after the client is built: hands the advertising id, which may not be
 * read on the main thread, to the receipt verification.
 */
internal class GoogleBillingStarter(private val billing: GoogleBilling, private val context: Context) : Runnable {
    override fun run() {
        try {
            billing.setAdId(AdvertisingIdClient.getAdvertisingIdInfo(context).id)
        } catch (e: Exception) {
            Logger.warn(this, "Couldn't get advertising ID: %s", e)
        }
    }
}


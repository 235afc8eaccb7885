package com.beltatia.platform.services.trackingtransparency

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient

/**
 * Production [AdvertisingIdProvider] backed by the Google Play services
 * [AdvertisingIdClient]. This is a blocking call (do not invoke from the main thread); the
 * impl only calls it from its resolve executor, off the main thread.
 */
class PlayServicesAdvertisingIdProvider(private val context: Context) : AdvertisingIdProvider {
    override fun readAdvertisingId(): String {
        return try {
            // Blocking Play services lookup; any exception falls through to "".
            AdvertisingIdClient.getAdvertisingIdInfo(context).id.toString()
        } catch (exception: Exception) {
            // No advertising id could be read: "" makes the impl resolve DENIED.
            TrackingTransparencyLog.w(
                "Could not retrieve Google Advertising ID; attribution/targeting may be degraded.",
                exception
            )
            ""
        }
    }
    override fun readLimitAdTrackingEnabled(): Boolean {
        return try {
            // This makes its own getAdvertisingIdInfo call, separate from readAdvertisingId, so
            // one resolution does two blocking lookups.
            AdvertisingIdClient.getAdvertisingIdInfo(context).isLimitAdTrackingEnabled
        } catch (exception: Exception) {
            // No info object to read the opt-out from; answer false.
            TrackingTransparencyLog.w(
                "Could not retrieve the limit-ad-tracking flag; answering false as shipped.",
                exception
            )
            false
        }
    }
}

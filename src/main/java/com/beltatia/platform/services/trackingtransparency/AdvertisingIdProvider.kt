package com.beltatia.platform.services.trackingtransparency

/** Reads the advertising id of the device and whether the user limits ad tracking. */
interface AdvertisingIdProvider {
    /** The advertising id, or an empty string when it can't be read. */
    fun readAdvertisingId(): String

    /** Whether the user limits ad tracking. */
    fun readLimitAdTrackingEnabled(): Boolean
}

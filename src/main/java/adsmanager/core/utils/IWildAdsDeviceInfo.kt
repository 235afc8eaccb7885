/*
 * Declares the device, locale, app and advertising facts an implementation must supply; only
 * connectionType suspends and may return null, and only isLATEnabled returns a Boolean.
 */
package adsmanager.core.utils

internal interface IWildAdsDeviceInfo {
    fun vendorIdentifier(): String

    fun languageCode(): String

    fun timeZoneName(): String

    fun regionCode(): String

    fun deviceType(): String

    suspend fun connectionType(): String?

    fun deviceModel(): String

    fun systemVersion(): String

    fun appVersion(): String

    fun appVersionWithBuildNumber(): String

    fun appBuildNumber(): String

    fun advertisingId(): String

    fun isLATEnabled(): Boolean

    fun appBundle(): String
}

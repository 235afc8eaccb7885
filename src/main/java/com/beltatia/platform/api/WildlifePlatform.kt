package com.beltatia.platform.api

import com.beltatia.platform.api.accountrecovery.AccountRecovery
import com.beltatia.platform.api.ageassurance.AgeAssurance
import com.beltatia.platform.api.analytics.Analytics
import com.beltatia.platform.api.authentication.Authentication
import com.beltatia.platform.api.configuration.Configuration
import com.beltatia.platform.api.deviceinfo.DeviceInfo
import com.beltatia.platform.api.identification.Identification
import com.beltatia.platform.api.networking.Networking
import com.beltatia.platform.api.notifications.Notifications
import com.beltatia.platform.api.purchases.Purchases
import com.beltatia.platform.api.singular.Singular
import com.beltatia.platform.api.telemetry.Telemetry
import com.beltatia.platform.api.trackingtransparency.TrackingTransparency

/**
 * Facade giving access to the platform SDK services.
 *
 * [identification], [deviceInfo], [configuration], [authentication], [accountRecovery],
 * [networking], [telemetry], and [trackingTransparency] are always available.
 * [analytics], [notifications], [purchases], [ageAssurance], and [singular]
 * are optional and may be null.
 */
public interface WildlifePlatform {
    /** Identification service. */
    public val identification: Identification

    /** Device information service. */
    public val deviceInfo: DeviceInfo

    /** Configuration service. */
    public val configuration: Configuration

    /** Authentication service. */
    public val authentication: Authentication

    /** Account recovery service. */
    public val accountRecovery: AccountRecovery

    /** Networking service. */
    public val networking: Networking

    /** Telemetry service. */
    public val telemetry: Telemetry

    /** Tracking transparency service. */
    public val trackingTransparency: TrackingTransparency

    /** Analytics, or null when not available. */
    public val analytics: Analytics?

    /** Notifications, or null when not available. */
    public val notifications: Notifications?

    /** Purchases, or null when not available. */
    public val purchases: Purchases?

    /** Age assurance, or null when not available. */
    public val ageAssurance: AgeAssurance?

    /** Singular, or null when not available. */
    public val singular: Singular?

    /** Release platform-held resources. */
    public fun dispose()
}

/*
 * Gathers the platform's services behind one object. The core services are read through
 * `coreServices` on each access. The optional services are held as passed and may be null.
 * `purchases` and `notifications` can be set again from inside the module after construction.
 * `dispose` tears everything down in a fixed sequence and also resets the shared legacy telemetry
 * observer, so it reaches state beyond this instance.
 */
package com.beltatia.platform.services.platform

import com.beltatia.platform.api.WildlifePlatform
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
import com.beltatia.platform.core.telemetry.legacy.Telemetry as LegacyTelemetry
import com.beltatia.platform.services.ageassurance.AgeAssuranceImpl
import com.beltatia.platform.services.analytics.AnalyticsInternal
import com.beltatia.platform.services.notifications.NotificationCenterImpl
import com.beltatia.platform.services.platform.builder.PlatformCoreServices
import com.beltatia.platform.services.platform.builder.ResumedActivityTracker
import com.beltatia.platform.services.singular.SingularImpl
import com.beltatia.platform.services.telemetry.PlatformTelemetryInverseObserver

/**
 * The platform [WildlifePlatformBuilder][com.beltatia.platform.api.WildlifePlatformBuilder]
 * builds: the core services, the optional services that were requested, and the tracker of the
 * resumed activity. The notification center can be replaced later through [notificationsFactory].
 */
internal class WildlifePlatformImpl(
    internal val coreServices: PlatformCoreServices,
    analytics: AnalyticsInternal? = null,
    purchases: Purchases? = null,
    internal val activityTracker: ResumedActivityTracker,
    _notifications: Notifications? = null,
    internal val notificationsFactory: (() -> NotificationCenterImpl)? = null,
    ageAssurance: AgeAssuranceImpl? = null,
    singular: SingularImpl? = null,
) : WildlifePlatform {

    /** The core services, for the starters that add services after the build. */
    internal val core: PlatformCoreServices get() = coreServices

    @Volatile
    override var purchases: Purchases? = purchases
        internal set

    /**
     * Can be set after construction like `purchases`. `dispose` only disposes it when it is a
     * `NotificationCenterImpl`. Any other `Notifications` set here is left for its owner to
     * dispose.
     */
    @Volatile
    override var notifications: Notifications? = _notifications
        internal set

    /**
     * These getters do not cache. Each read asks `coreServices`, so callers see whatever it holds
     * at the time of the call.
     */
    override val identification: Identification get() = coreServices.identification
    override val deviceInfo: DeviceInfo get() = coreServices.deviceInfo
    override val configuration: Configuration get() = coreServices.configuration
    override val authentication: Authentication get() = coreServices.authentication
    override val accountRecovery: AccountRecovery get() = coreServices.accountRecovery
    override val networking: Networking get() = coreServices.networking
    override val telemetry: Telemetry get() = coreServices.telemetry
    override val trackingTransparency: TrackingTransparency get() = coreServices.trackingTransparency

    /**
     * Kept with their concrete internal types so that `dispose` can call `dispose` on them. The
     * public getters below hand out only the API interfaces.
     */
    private val analyticsService: AnalyticsInternal? = analytics
    private val ageAssuranceService: AgeAssuranceImpl? = ageAssurance
    private val singularService: SingularImpl? = singular

    /**
     * Widens the internal type to the public one. The value is null when the service was not
     * requested at build time.
     */
    override val analytics: Analytics? get() = analyticsService
    override val ageAssurance: AgeAssurance? get() = ageAssuranceService
    override val singular: Singular? get() = singularService

    /**
     * Disposes the optional services first, then the core ones in the reverse order of their
     * composition, and stops the legacy telemetry from forwarding to the disposed telemetry.
     */
    override fun dispose() {
        (notifications as? NotificationCenterImpl)?.dispose()
        // The optional services go first, in this sequence: singular, age assurance, analytics.
        // Each one is skipped when it is null.
        singularService?.dispose()
        ageAssuranceService?.dispose()
        analyticsService?.dispose()
        // The core services follow: account recovery, authentication, configuration, networking,
        // device info, then telemetry. `identification` and `trackingTransparency` are not
        // disposed here.
        coreServices.accountRecovery.dispose()
        coreServices.authentication.dispose()
        coreServices.configuration.dispose()
        coreServices.networking.dispose()
        coreServices.deviceInfo.dispose()
        // Telemetry is disposed after every other service above. Those services have already been
        // torn down by the time it goes.
        coreServices.telemetry.dispose()
        // `LegacyTelemetry` is a shared object that outlives this platform. It is handed a new
        // observer built with null in place of one tied to the telemetry disposed just above.
        LegacyTelemetry.setObserver(PlatformTelemetryInverseObserver(null))
        // The resumed-activity tracker is the last thing disposed.
        activityTracker.dispose()
    }
}

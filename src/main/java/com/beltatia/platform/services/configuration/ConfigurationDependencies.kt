/*
 * Collects what the configuration service reads from outside: identity and device values to filter
 * by, network reachability, the disk cache, bundled scopes, counters, analytics, a clock and a
 * scheduler. Each is an interface. The internal adapters here read Identification, the device info
 * service and the connectivity service through getters, so each access yields the current value
 * rather than one captured at construction. ConfigurationDependencies bundles one of each, with
 * defaults: analytics sends nothing, the clock is the system date provider and the scheduler is
 * executor-based.
 */
package com.beltatia.platform.services.configuration

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.analytics.Analytics
import com.beltatia.platform.api.configuration.ConfigurationCacheError
import com.beltatia.platform.api.identification.Identification
import com.beltatia.platform.services.deviceinfo.DeviceInfoInternal
import com.beltatia.platform.services.networking.NetworkingInternal
import com.beltatia.platform.utilities.dateprovider.DateProvider
import com.beltatia.platform.utilities.dateprovider.SystemDateProvider

/** The identity values the configuration filters by. */
interface ConfigurationIdentity {
    val projectId: String
    val environment: String
    val tenantId: String
    val playerAccountId: String
    val deviceId: String
    val gameVersion: String
    val gameBuildNumber: String
    val sessionCount: Long
    /**
     * Seconds since the Unix epoch; the identity adapter derives it from milliseconds by integer
     * division.
     */
    val firstInstallDateUnixSeconds: Long
}

/** The device values the configuration filters by. */
interface ConfigurationDevice {
    val model: String
    val countryCode: String
    val languageCode: String
    val systemVersion: String
    val totalMemorySize: Int
    val gpuName: String
}

/** Whether the network can be reached. */
interface ConfigurationReachability {
    val isNetworkReachable: Boolean
}

/** The disk cache of the scopes. */
interface ConfigurationCacheStore {
    val directoryExists: Boolean
    fun read(scope: String): Outcome<String, ConfigurationCacheError>
    fun write(scope: String, contents: String): Outcome<Unit, ConfigurationCacheError>
    fun delete(scope: String): Outcome<Unit, ConfigurationCacheError>
    fun deleteAll(): Outcome<Unit, ConfigurationCacheError>
}

/** The bundled scopes shipped with the app. */
interface ConfigurationBundledScopeSource {
    fun read(scope: String): Outcome<String, ConfigurationBundledFailure>
}

/** No bundled scopes. */
class EmptyConfigurationBundledScopeSource : ConfigurationBundledScopeSource {
    /**
     * Every scope fails as FileNotFound, so a fetch from the bundled assets never yields a scope
     * from this source.
     */
    override fun read(scope: String): Outcome<String, ConfigurationBundledFailure> =
        Outcome.Failure(ConfigurationBundledFailure.FileNotFound)
}

/** The counters the configuration reports to telemetry. */
interface ConfigurationCounter {
    /**
     * Tags default to null, so a counter can be added to without any.
     */
    fun add(value: Int, tags: Map<String, String>? = null)
}

/** Sends the configuration events once analytics is bound. */
interface ConfigurationAnalytics {
    fun bind(analytics: Analytics?)
    fun send(eventName: String, parameters: Map<String, String>)

    companion object {
        /** Sends nothing. */
        val NONE: ConfigurationAnalytics = object : ConfigurationAnalytics {
            override fun bind(analytics: Analytics?) {}
            override fun send(eventName: String, parameters: Map<String, String>) {}
        }
    }
}

/** The identity values, read from [Identification]. */
internal class IdentificationConfigurationIdentity(
    private val identification: Identification,
) : ConfigurationIdentity {
    override val projectId: String get() = identification.projectId
    /**
     * The environment in lowercase, the same form the tenant key uses.
     */
    override val environment: String get() = identification.environment.toLowercaseString()
    override val tenantId: String get() = identification.tenantId
    override val playerAccountId: String get() = identification.player.accountId
    override val deviceId: String get() = identification.deviceId
    override val gameVersion: String get() = identification.gameVersion
    override val gameBuildNumber: String get() = identification.gameBuildNumber
    override val sessionCount: Long get() = identification.sessionCount
    /**
     * Integer division truncates: 1_700_000_000_999 ms gives 1_700_000_000 s.
     */
    override val firstInstallDateUnixSeconds: Long
        get() = identification.firstInstall.gameInstallEpochMillis / 1000L
}

/** The device values, read from the device info service. */
internal class DeviceInfoConfigurationDevice(
    private val deviceInfo: DeviceInfoInternal,
) : ConfigurationDevice {
    /**
     * A null model or system version becomes an empty string; the region and the other system
     * values pass through as given.
     */
    override val model: String get() = deviceInfo.model.orEmpty()
    override val countryCode: String get() = deviceInfo.region.countryCode
    override val languageCode: String get() = deviceInfo.region.languageCode
    override val systemVersion: String get() = deviceInfo.system.version.orEmpty()
    override val totalMemorySize: Int get() = deviceInfo.system.totalMemorySize
    override val gpuName: String get() = deviceInfo.system.gpuName
}

/** Reachability from the connectivity service's active network. */
internal class ConnectivityConfigurationReachability(context: Context) : ConfigurationReachability {
    /**
     * Null when the application context gives no ConnectivityManager.
     */
    private val connectivity =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

    override val isNetworkReachable: Boolean
        get() {
            // Without a manager the network counts as reachable; with a manager but no active
            // network, or no capabilities for it, it counts as unreachable.
            val manager = connectivity ?: return true
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
            // Only the INTERNET capability is checked, so a network that declares internet but is
            // not yet validated still counts as reachable.
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
}

/** What [ConfigurationImpl] runs on. */
class ConfigurationDependencies(
    val networking: NetworkingInternal,
    val identity: ConfigurationIdentity,
    val device: ConfigurationDevice,
    val reachability: ConfigurationReachability,
    val cacheStore: ConfigurationCacheStore,
    bundledScopeSource: ConfigurationBundledScopeSource,
    val counters: ConfigurationCounters,
    val analytics: ConfigurationAnalytics = ConfigurationAnalytics.NONE,
    val dateProvider: DateProvider = SystemDateProvider(),
    val scheduler: ConfigurationScheduler = ExecutorConfigurationScheduler(),
) {
    /**
     * Exposes the bundledScopeSource argument under this name.
     */
    val bundledScopes: ConfigurationBundledScopeSource = bundledScopeSource
}

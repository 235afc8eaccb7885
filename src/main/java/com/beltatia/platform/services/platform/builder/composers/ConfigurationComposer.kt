/*
 * Builds the runtime configuration service by resolving optional settings, converting their
 * millisecond values into the seconds the config holds, and bundling adapters over the
 * identification, device-info, networking and telemetry services into one dependency object. The
 * identity adapter is created once and shared. The bundled-scope source and the cache store read
 * its environment (and, for the cache store, the player account id) through lambdas, so they see
 * the value current when they call them rather than the value at build time. The assembled config
 * and dependencies are handed to a single ConfigurationImpl, which is returned as
 * ConfigurationInternal.
 */
package com.beltatia.platform.services.platform.builder.composers

import android.content.Context
import com.beltatia.platform.api.configuration.ConfigSource
import com.beltatia.platform.api.configuration.ConfigurationOptions
import com.beltatia.platform.api.identification.Identification
import com.beltatia.platform.api.telemetry.Telemetry
import com.beltatia.platform.services.configuration.AesConfigurationCacheStore
import com.beltatia.platform.services.configuration.AssetsConfigurationBundledScopeSource
import com.beltatia.platform.services.configuration.BoundConfigurationAnalytics
import com.beltatia.platform.services.configuration.ConfigurationBundledScopeSource
import com.beltatia.platform.services.configuration.ConfigurationCounters
import com.beltatia.platform.services.configuration.ConfigurationDependencies
import com.beltatia.platform.services.configuration.ConfigurationImpl
import com.beltatia.platform.services.configuration.ConfigurationInternal
import com.beltatia.platform.services.configuration.ConnectivityConfigurationReachability
import com.beltatia.platform.services.configuration.DeviceInfoConfigurationDevice
import com.beltatia.platform.services.configuration.EmptyConfigurationBundledScopeSource
import com.beltatia.platform.services.configuration.IdentificationConfigurationIdentity
import com.beltatia.platform.services.configuration.TelemetryConfigurationCounter
import com.beltatia.platform.services.deviceinfo.DeviceInfoInternal
import com.beltatia.platform.services.networking.NetworkingInternal

/**
 * Wires the runtime configuration manager implementation from the `NetworkingInternal`,
 * `Identification`, `DeviceInfoInternal` and `Telemetry` services.
 */
object ConfigurationComposer {

    /**
     * Only options may be null. Networking is passed through unchanged, while identification,
     * deviceInfo and telemetry are wrapped in adapters, and telemetry contributes only its metrics
     * handle.
     */
    fun make(
        context: Context,
        options: ConfigurationOptions?,
        identification: Identification,
        deviceInfo: DeviceInfoInternal,
        networking: NetworkingInternal,
        telemetry: Telemetry,
    ): ConfigurationInternal {
        val resolved = options ?: ConfigurationOptions()
        // copy keeps every other field of the nested config and replaces only the two timing
        // fields. For example, a defaultTimeoutMillis of 2500 becomes 2.5 seconds, while the TTL
        // is rounded up to whole seconds by wholeSeconds.
        val config = resolved.config.copy(
            defaultTimeoutSeconds = resolved.defaultTimeoutMillis / 1000.0,
            configUrlCacheTtlSeconds = resolved.configUrlCacheTtlMillis.wholeSeconds(),
        )
        val identityProvider = IdentificationConfigurationIdentity(identification)
        val metrics = telemetry.metrics
        val bundledScopesRoot = resolved.bundledScopesRoot
        // Assets are used only when a root folder is given and BUNDLED_ASSETS is among the enabled
        // sources of the copied config. If either condition fails, an empty source is used, so the
        // dependency is always present.
        val bundledScopeSource: ConfigurationBundledScopeSource =
            if (bundledScopesRoot != null &&
                config.enabledSources.contains(ConfigSource.BUNDLED_ASSETS)
            ) {
                AssetsConfigurationBundledScopeSource(
                    assets = context.assets,
                    root = bundledScopesRoot,
                    environment = { identityProvider.environment },
                )
            } else {
                EmptyConfigurationBundledScopeSource()
            }

        // All five counters share one metrics handle and differ only by name. Analytics starts as
        // a fresh BoundConfigurationAnalytics with no arguments.
        val dependencies = ConfigurationDependencies(
            networking = networking,
            identity = identityProvider,
            device = DeviceInfoConfigurationDevice(deviceInfo),
            reachability = ConnectivityConfigurationReachability(context),
            cacheStore = AesConfigurationCacheStore(
                context = context,
                environment = { identityProvider.environment },
                accountId = { identityProvider.playerAccountId },
            ),
            bundledScopeSource = bundledScopeSource,
            counters = ConfigurationCounters(
                success = TelemetryConfigurationCounter(
                    metrics,
                    "wildlife.platform.sdk.configuration.manager.success",
                ),
                error = TelemetryConfigurationCounter(
                    metrics,
                    "wildlife.platform.sdk.configuration.manager.error",
                ),
                fallback = TelemetryConfigurationCounter(
                    metrics,
                    "wildlife.platform.sdk.configuration.manager.fallback",
                ),
                failure = TelemetryConfigurationCounter(
                    metrics,
                    "wildlife.platform.sdk.configuration.manager.failure",
                ),
                configServing = TelemetryConfigurationCounter(
                    metrics,
                    "wildlife.platform.sdk.configuration.manager.config_serving",
                ),
            ),
            analytics = BoundConfigurationAnalytics(),
        )
        return ConfigurationImpl(config = config, dependencies = dependencies)
    }

    /**
     * Rounds a positive millisecond count up to whole seconds: 1 gives 1, 1000 gives 1, and 1001
     * gives 2. Zero and negative values are returned unchanged, so 0 stays 0 instead of rounding
     * up.
     */
    private fun Long.wholeSeconds(): Long = if (this <= 0) this else (this + 999L) / 1000L
}

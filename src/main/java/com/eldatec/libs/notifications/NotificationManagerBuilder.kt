/*
 * Gathers the pieces for a NotificationManager through chained setters, each returning the
 * builder, and checks them only when build() runs.
 */
package com.eldatec.libs.notifications

import android.content.Context
import com.eldatec.libs.analytics.AnalyticsManager
import com.eldatec.libs.notifications.network.NotificationApi
import com.eldatec.libs.remoteconfig.RemoteConfig

/**
 * Collects the settings of [NotificationManager.init]; build() creates the shared instance.
 * The analytics manager, the remote config and the default config are required.
 */
class NotificationManagerBuilder(private val context: Context?) {
    private var analyticsManager: AnalyticsManager? = null
    private var remoteConfig: RemoteConfig? = null
    private var defaultConfig: NotificationConfig? = null
    /**
     * Optional; passed on as is, so it may stay null.
     */
    private var userId: String? = null
    /**
     * Off unless withDebug is called; also handed to the NotificationApi.
     */
    private var debug = false

    fun withAnalyticsManager(analyticsManager: AnalyticsManager?) = apply { this.analyticsManager = analyticsManager }

    fun withRemoteConfig(remoteConfig: RemoteConfig?) = apply { this.remoteConfig = remoteConfig }

    fun withDefaultConfig(defaultConfig: NotificationConfig?) = apply { this.defaultConfig = defaultConfig }

    fun withUserId(userId: String?) = apply { this.userId = userId }

    fun withDebug(debug: Boolean) = apply { this.debug = debug }

    /**
     * Each requireNotNull throws IllegalArgumentException with its message, so a missing context
     * is reported before the other fields; the constructor then gets the collected values, null in
     * the three slots this builder does not fill, and a NotificationApi built with the same debug
     * flag.
     */
    fun build(): NotificationManager {
        val context = requireNotNull(context) { "Context cannot be null" }
        val analyticsManager = requireNotNull(analyticsManager) { "Analytics manager cannot be null" }
        val remoteConfig = requireNotNull(remoteConfig) { "Remote config cannot be null" }
        val defaultConfig = requireNotNull(defaultConfig) { "Default config cannot be null" }
        return NotificationManager(
            context,
            userId,
            null,
            analyticsManager,
            remoteConfig,
            defaultConfig,
            debug,
            null,
            null,
            NotificationApi(debug)
        )
    }
}

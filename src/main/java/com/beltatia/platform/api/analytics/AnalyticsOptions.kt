package com.beltatia.platform.api.analytics

import com.beltatia.platform.api.PlatformBindingApi
import com.eldatec.libs.analytics.AnalyticsManager as IAnalyticsManager

/**
 * Configuration container for analytics initialization options.
 */
class AnalyticsOptions {
    /**
     * Optional override for the Topaz application ID.
     */
    var topazAppIdOverride: String? = null
    /**
     * Optional dynamic analytics listeners.
     */
    val listeners: List<AnalyticsEventListener>

    /**
     * Optional blocklist of event IDs.
     */
    var blocklist: AnalyticsEventBlocklist? = null

    /**
     * Optional extra device parameter fields, keyed by field name.
     */
    @property:PlatformBindingApi
    var deviceParametersExtraFields: Map<String, String> = emptyMap()

    /**
     * Optional host-provided analytics manager.
     */
    @property:PlatformBindingApi
    var externalManager: IAnalyticsManager? = null

    /** Constructs options with optional initial analytics listeners. */
    @JvmOverloads
    constructor(listeners: List<AnalyticsEventListener> = emptyList()){
        // Listeners can only be set here, unlike the other options, which can be changed after
        // construction. The list is kept by reference, so later changes to a mutable list also
        // show here.
        this.listeners = listeners
    }
}

package com.beltatia.platform.services.configuration

import com.beltatia.platform.api.analytics.Analytics
import com.beltatia.platform.api.configuration.Configuration

/** The [Configuration] plus internals used inside the module. */
interface ConfigurationInternal : Configuration {
    /** Sends the configuration events to [analytics]; null stops them. */
    fun bindAnalytics(analytics: Analytics?)

    fun dispose()
}

package com.beltatia.platform.services.analytics

import com.beltatia.platform.api.analytics.Analytics

/** The [Analytics] plus internals used inside the module. */
public interface AnalyticsInternal : Analytics {
    /** Releases the engine after flushing queued events. */
    public fun dispose()
}

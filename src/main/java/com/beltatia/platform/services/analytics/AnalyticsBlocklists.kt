/*
 * Applies an event blocklist to an Analytics instance only when it is an AnalyticsImpl; any other
 * implementation is left unchanged without error, and a null blocklist is passed through.
 */
package com.beltatia.platform.services.analytics

import androidx.annotation.RestrictTo
import com.beltatia.platform.api.PlatformBindingApi
import com.beltatia.platform.api.analytics.Analytics
import com.beltatia.platform.api.analytics.AnalyticsEventBlocklist

@PlatformBindingApi
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object AnalyticsBlocklists {
    fun apply(analytics: Analytics, blocklist: AnalyticsEventBlocklist?) {
        (analytics as? AnalyticsImpl)?.applyBlocklist(blocklist)
    }
}

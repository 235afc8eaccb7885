/*
 * Joins the internal authentication contract with its signals, adding analytics binding and
 * disposal.
 */
package com.beltatia.platform.services.authentication

import com.beltatia.platform.api.analytics.Analytics

internal interface AuthenticationServiceInternal :
    AuthenticationInternal,
    AuthenticationSignals {
    fun bindAnalytics(analytics: Analytics?)

    fun dispose()
}

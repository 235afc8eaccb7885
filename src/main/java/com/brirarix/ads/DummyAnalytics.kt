/*
 * Implements the tracker with fixed results: empty identifier and date, zero sessions, and a first
 * run on every call.
 */
package com.brirarix.ads

import android.content.Context

object DummyAnalytics : AnalyticsTracker {
    override fun firstInstallId(context: Context) = ""

    override fun sessionCount(context: Context): Long = 0

    override fun activationDate(context: Context) = ""

    override fun firstRun(context: Context): Boolean = true

    /**
     * Events are discarded.
     */
    override fun sendEvent(eventName: String, eventParams: Map<String, String>) {
        // no-op
    }
}

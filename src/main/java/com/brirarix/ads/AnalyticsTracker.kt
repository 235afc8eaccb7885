/*
 * Defines the analytics operations used here: per-context install, session and activation data,
 * first-run checks, and sending named events with string parameters.
 */
package com.brirarix.ads

import android.content.Context

interface AnalyticsTracker {
    fun firstInstallId(context: Context): String
    fun sessionCount(context: Context): Long
    fun activationDate(context: Context): String
    fun firstRun(context: Context): Boolean
    fun sendEvent(eventName: String, eventParams: Map<String, String>)
}

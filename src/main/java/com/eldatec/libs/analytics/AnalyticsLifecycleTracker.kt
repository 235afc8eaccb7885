/*
 * Turns process-wide foreground and background transitions into analytics sessions. Once register
 * adds the tracker to ProcessLifecycleOwner, ON_START opens a session and then sends
 * AppEnteredForeground. ON_STOP sends AppEnteredBackground and then closes the session. The work
 * runs on the executor, not the caller's thread. With the default single-thread executor, it runs
 * one task at a time in the order the events arrive.
 */
package com.eldatec.libs.analytics

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.eldatec.libs.core.Logger
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class AnalyticsLifecycleTracker(private val analyticsManager: AnalyticsManager,
                                private val applicationContext: Context,
                                private val backgroundThreadExecutor: Executor = Executors.newSingleThreadExecutor { r: Runnable? -> Thread(r, "AnalyticsLifecycleTrackerExecutor") }) : LifecycleEventObserver {


    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when(event) {
            Lifecycle.Event.ON_START -> backgroundThreadExecutor.execute {
                Logger.log(this, "App entered foreground - opening session")
                analyticsManager.startSession(applicationContext)
                analyticsManager.sendEvent("catalog.libs.analytics.AppEnteredForeground")
            }
            Lifecycle.Event.ON_STOP -> backgroundThreadExecutor.execute {
                Logger.log(this, "App entered background - closing session")
                // Sending before endSession keeps this event inside the session being closed. This
                // mirrors ON_START, which opens the session before sending.
                analyticsManager.sendEvent("catalog.libs.analytics.AppEnteredBackground")
                analyticsManager.endSession(applicationContext)
            }
            else -> {}
        }
    }

    fun register() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun unregister() {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
    }

}

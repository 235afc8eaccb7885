/*
 * Turns activity resume and stop callbacks into the telemetry service's foreground and background
 * signals. subscribe registers one observer with ApplicationEvents and returns a closure that
 * unregisters that same observer.
 */
package com.beltatia.platform.services.telemetry

import android.app.Activity
import com.beltatia.platform.core.applicationevents.ApplicationEvents
import com.beltatia.platform.core.applicationevents.IApplicationEventsObserver

/** Adapts the core lifecycle dispatcher to the small lifecycle seam used by the telemetry service. */
internal class ApplicationEventsTelemetryLifecycleSource(
    private val activity: Activity,
) : TelemetryLifecycleSource {
    override fun subscribe(
        onForeground: () -> Unit,
        onBackground: () -> Unit,
    ): () -> Unit {
        val observer = object : IApplicationEventsObserver {
            override fun OnActivityCreated() = Unit

            override fun OnActivityResumed() {
                onForeground()
            }

            override fun OnActivityStopped() {
                onBackground()
            }

            override fun OnActivityDestroyed() = Unit

            override fun OnLowMemory(level: Int) = Unit
        }

        // initialize is called before register, and both use the same activity.
        ApplicationEvents.initialize(activity)
        ApplicationEvents.register(activity, observer)

        // The caller keeps this function to detach the observer; each subscribe call registers a
        // separate observer.
        return {
            ApplicationEvents.unregister(activity, observer)
        }
    }
}

/*
 * Turns the shared ApplicationEvents registry into a foreground callback. Only activity resumes
 * are forwarded; creation, stop, destroy and low-memory events are ignored. Each subscription
 * registers a new observer.
 */
package com.beltatia.platform.services.deviceinfo

import android.app.Activity

import com.beltatia.platform.core.applicationevents.ApplicationEvents
import com.beltatia.platform.core.applicationevents.IApplicationEventsObserver

internal class ApplicationEventsLifecycleSource(private val activity: Activity) : DeviceInfoLifecycleSource {
    override fun subscribeForeground(onForeground: () -> Unit): () -> Unit {
        val observer = object : IApplicationEventsObserver {
            override fun OnActivityResumed() = onForeground()
            override fun OnActivityCreated() = Unit
            override fun OnActivityStopped() = Unit
            override fun OnActivityDestroyed() = Unit
            override fun OnLowMemory(level: Int) = Unit
        }

        ApplicationEvents.initialize(activity)
        ApplicationEvents.register(activity, observer)

        // Callers must keep and invoke this closure to unregister that exact observer, or
        // onForeground keeps firing.
        return {
            ApplicationEvents.unregister(activity, observer)
        }
    }
}

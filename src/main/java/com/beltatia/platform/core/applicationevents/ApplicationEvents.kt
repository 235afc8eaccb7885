/*
 * Forwards Android activity-lifecycle and memory callbacks to observers registered in code. Call
 * initialize with any activity to attach this object to the Application, and call destroy to
 * detach it. Each lifecycle callback first runs the plain function observers for its event type,
 * then the IApplicationEventsObserver instances. Created maps to launched, resumed to foreground,
 * stopped to background and destroyed to terminate. Memory warnings reach both the low-memory
 * functions and the interface observers with a trim level.
 */
package com.beltatia.platform.core.applicationevents

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.res.Configuration
import android.os.Bundle

import java.util.concurrent.CopyOnWriteArrayList

import kotlin.jvm.JvmStatic

object ApplicationEvents : Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
    const val TRIM_MEMORY_UI_HIDDEN = ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN
    const val TRIM_MEMORY_BACKGROUND = ComponentCallbacks2.TRIM_MEMORY_BACKGROUND

    enum class EventType {
        LAUNCHED, FOREGROUND, BACKGROUND, TERMINATE, LOW_MEMORY
    }

    /**
     * Copy-on-write lists let observers be added or removed while a dispatch is iterating, without
     * a ConcurrentModificationException.
     */
    private val launchedObservers = CopyOnWriteArrayList<(activity: Activity) -> Unit>()
    private val foregroundObservers = CopyOnWriteArrayList<(activity: Activity) -> Unit>()
    private val backgroundObservers = CopyOnWriteArrayList<(activity: Activity) -> Unit>()
    private val terminateObservers = CopyOnWriteArrayList<(activity: Activity) -> Unit>()
    private val lowMemoryObservers = CopyOnWriteArrayList<(level: Int) -> Unit>()
    private val applicationEventsObservers = CopyOnWriteArrayList<IApplicationEventsObserver>()

    @JvmStatic
    fun initialize(activity: Activity) {
        with(activity.applicationContext as Application) {
            // Unregistering first keeps a single registration when initialize runs more than once.
            // Otherwise each callback would fire once per call.
            unregisterComponentCallbacks(this@ApplicationEvents)
            registerComponentCallbacks(this@ApplicationEvents)

            unregisterActivityLifecycleCallbacks(this@ApplicationEvents)
            registerActivityLifecycleCallbacks(this@ApplicationEvents)
        }
    }

    @JvmStatic
    fun destroy(activity: Activity) {
        with(activity.applicationContext as Application) {
            unregisterActivityLifecycleCallbacks(this@ApplicationEvents)
            unregisterComponentCallbacks(this@ApplicationEvents)
        }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        iterate(launchedObservers) { it(activity) }
        iterate(applicationEventsObservers) { it.OnActivityCreated() }
    }

    override fun onActivityDestroyed(activity: Activity) {
        iterate(terminateObservers) { it(activity) }
        iterate(applicationEventsObservers) { it.OnActivityDestroyed() }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        iterate(foregroundObservers) { it(activity) }
        iterate(applicationEventsObservers) { it.OnActivityResumed() }
    }

    override fun onActivityStopped(activity: Activity) {
        iterate(backgroundObservers) { it(activity) }
        iterate(applicationEventsObservers) { it.OnActivityStopped() }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
    }

    /**
     * The level-less low-memory callback is reported as TRIM_MEMORY_BACKGROUND, so observers
     * always receive a level.
     */
    override fun onLowMemory() {
        handleMemoryEvent(TRIM_MEMORY_BACKGROUND)
    }

    override fun onTrimMemory(level: Int) {
        handleMemoryEvent(level)
    }

    private fun handleMemoryEvent(level: Int) {
        iterate(lowMemoryObservers) { it(level) }
        iterate(applicationEventsObservers) { it.OnLowMemory(level) }
    }

    @JvmStatic
    fun register(activity: Activity, applicationEventsObserver: IApplicationEventsObserver) {
        applicationEventsObservers.add(applicationEventsObserver)
    }

    @JvmStatic
    fun unregister(activity: Activity, lifecycleObserver: IApplicationEventsObserver) {
        applicationEventsObservers.remove(lifecycleObserver)
    }

    fun register(observer: (Activity) -> Unit, eventType: EventType) {
        when (eventType) {
            EventType.LAUNCHED -> launchedObservers += observer
            EventType.FOREGROUND -> foregroundObservers += observer
            EventType.BACKGROUND -> backgroundObservers += observer
            EventType.TERMINATE -> terminateObservers += observer
            // Low-memory observers take an Int level, not an Activity, so they need their own
            // registration path.
            EventType.LOW_MEMORY ->
                throw IllegalArgumentException("Use registerLowMemory for LOW_MEMORY events")
        }
    }

    fun registerLowMemory(observer: (Int) -> Unit) {
        lowMemoryObservers += observer
    }

    /**
     * Walks the list's snapshot and runs action on each element in insertion order.
     */
    private fun <T> iterate(collection: Collection<T>, action: (T) -> Unit) {
        collection.forEach {
            action(it)
        }
    }
}

/*
 * Tracks the most recently resumed activity of an application through lifecycle callbacks, holding
 * it through a weak reference so the tracker does not keep it alive. It registers itself on
 * construction and stays registered until dispose is called.
 */
package com.beltatia.platform.services.platform.builder

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

internal class ResumedActivityTracker(
    private val application: Application,
    initial: Activity,
) : Application.ActivityLifecycleCallbacks {

    @Volatile
    private var resumed: WeakReference<Activity> = WeakReference(initial)

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    /**
     * Null when the reference was cleared or the activity collected, and also when the activity is
     * finishing or already destroyed.
     */
    val current: Activity?
        get() {
            val activity = resumed.get() ?: return null
            val isValidForUi = !activity.isFinishing && !activity.isDestroyed
            return if (isValidForUi) activity else null
        }

    fun dispose() {
        application.unregisterActivityLifecycleCallbacks(this)
    }

    override fun onActivityResumed(activity: Activity) {
        resumed = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityDestroyed(activity: Activity) {
        // Clears only when the destroyed activity is the tracked one, so destroying a background
        // activity leaves the resumed one in place.
        if (resumed.get() === activity) {
            resumed = WeakReference(null)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}

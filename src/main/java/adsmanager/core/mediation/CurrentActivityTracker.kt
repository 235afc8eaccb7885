package adsmanager.core.mediation

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.WeakHashMap

/**
 * Registers with an [Application] and exposes the resumed [Activity] via the application's
 * lifecycle callbacks.
 *
 * Also exposes the most-recently-started activity as a fallback ([foregroundActivity]) for when
 * no activity is resumed yet.
 */
class CurrentActivityTracker(
    application: Application,
    private val onEnteredBackground: () -> Unit = {},
) {

    // Weak references keep the tracker from holding activities alive. @Volatile lets reads on
    // other threads see the latest callback write.
    @Volatile private var currentResumedActivity: WeakReference<Activity>? = null
    @Volatile private var lastStartedActivity: WeakReference<Activity>? = null
    // Started and not yet stopped. A set, not a count, so an activity that started before the
    // callbacks were registered (e.g. the splash screen) cannot leave the tally one short.
    private val startedActivities = Collections.newSetFromMap(WeakHashMap<Activity, Boolean>())

    private val activityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

        override fun onActivityStarted(activity: Activity) {
            startedActivities.add(activity)
            lastStartedActivity = WeakReference(activity)
        }

        override fun onActivityResumed(activity: Activity) {
            currentResumedActivity = WeakReference(activity)
        }

        override fun onActivityPaused(activity: Activity) {
            // The identity check means a pause only clears the slot if this activity still holds
            // it, so a newer resumed activity is never dropped.
            if (currentResumedActivity?.get() === activity) currentResumedActivity = null
        }

        override fun onActivityStopped(activity: Activity) {
            // The next activity usually starts before the previous one stops, so the identity
            // check keeps the newer reference.
            if (lastStartedActivity?.get() === activity) lastStartedActivity = null
            startedActivities.remove(activity)
            // A config change (e.g. rotation) is not a true exit — ignore it.
            if (startedActivities.isEmpty() && !activity.isChangingConfigurations) onEnteredBackground()
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

        override fun onActivityDestroyed(activity: Activity) {
            // Drop stale references so we never hand out a dead activity.
            if (currentResumedActivity?.get() === activity) currentResumedActivity = null
            if (lastStartedActivity?.get() === activity) lastStartedActivity = null
        }
    }

    init {
        val main = android.os.Looper.getMainLooper()
        // Lifecycle callbacks are always registered on the main thread.
        if (android.os.Looper.myLooper() === main) {
            application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
        } else {
            // When built off the main thread, events before this post runs are missed, and both
            // references stay null until the next start or resume.
            android.os.Handler(main).post {
                application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
            }
        }
    }

    private fun Activity.isUsable(): Boolean = !isFinishing && !isDestroyed

    /** The currently-focused (resumed, not finishing, not destroyed) activity, or null. */
    val currentActivity: Activity?
        get() = currentResumedActivity?.get()?.takeIf { it.isUsable() }

    /**
     * The app's *foreground* activity: the resumed activity, else the last-started one that is
     * still usable. Null when neither is available.
     */
    val foregroundActivity: Activity?
        get() = currentActivity ?: lastStartedActivity?.get()?.takeIf { it.isUsable() }
}

/*
 * Activity with no layout of its own, started with an intent carrying a serialized
 * NotificationInfo. For the OPEN action it stores an open event in persisted state and then starts
 * the resolved target activity, passing the info JSON along. When it is the root of its task, it
 * also starts the app's launch intent with the same info extra. It finishes itself in every case.
 */
package com.eldatec.libs.notifications

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.eldatec.libs.core.Logger
import kotlinx.coroutines.runBlocking

class NotificationActivity : Activity() {

    /**
     * runBlocking makes the open event get saved before any activity is started.
     */
    private fun open(context: Context, info: NotificationInfo) = runBlocking {
        Logger.log(this, "Notification opened: %s", info)

        var state = NotificationStatePersistence.load(context)
        // addPendingEvent returns a state value that is reassigned before saving; saving the
        // earlier value would leave out the new event.
        state = state.addPendingEvent(NotificationEvent.forOpenEvent(info))
        NotificationStatePersistence.save(context, state)

        val target: String?
        if (info.isTargetMain) {
            target = NotificationActivity::class.java.name
        } else {
            target = info.targetActivity
        }

        // A null or empty target stops here, but the open event has already been saved.
        if(TextUtils.isEmpty(target)) {
            Logger.warn(this, "No target defined")
            return@runBlocking
        }

        val targetClass: Class<*>?
        try {
            // The target is resolved by its fully qualified class name, and failure to find it is
            // logged and ends the method.
            targetClass = Class.forName(target)
        } catch (ex: Exception) {
            Logger.warn(this, "Unable to find target activity: $target", ex)
            return@runBlocking
        }

        val starter = Intent(context, targetClass)
        // CLEAR_TOP clears activities above an existing instance of the target. NEW_TASK allows
        // starting from a context that may not be an activity.
        starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)

        starter.setPackage(context.packageName)
        starter.putExtra("com.eldatec.libs.notifications.extra.notification_info", info.toJson(context))
        try {
            context.startActivity(starter)
        } catch (ex: Exception) {
            Logger.warn(this, "No suitable activity to open", ex)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When fromIntent returns null, the open step is skipped and only the task-root handling
        // below runs.
        val info = NotificationInfo.fromIntent(intent, this)
        if (info != null) {
            when (intent.action) {
                "com.eldatec.libs.notifications.action.OPEN" -> this.open(this, info)
                else -> { /* Not interested */ }
            }
        }

        // This is true when this activity started its own task, and the launch intent forwards the
        // raw info extra from the incoming intent.
        if (this.isTaskRoot) {
            var launcherIntent = this.packageManager.getLaunchIntentForPackage(this.packageName)
            launcherIntent?.let {
                it.putExtra(
                    "com.eldatec.libs.notifications.extra.notification_info",
                    intent.getStringExtra("com.eldatec.libs.notifications.extra.notification_info")
                )
            }
            this.startActivity(launcherIntent)
        }

        // Finishing unconditionally means this activity never stays on the back stack.
        this.finish()
    }
}

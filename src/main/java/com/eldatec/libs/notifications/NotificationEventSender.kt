/*
 * Sends notification analytics through AnalyticsManager and saves the notification state
 * afterwards. The two state-handling methods are synchronized on the sender instance, so
 * concurrent calls on one sender run one at a time.
 */
package com.eldatec.libs.notifications

import android.content.Context
import com.eldatec.libs.analytics.AnalyticsInfoRetriever
import com.eldatec.libs.analytics.AnalyticsManager
import com.eldatec.libs.core.Logger

class NotificationEventSender(private val analyticsManager: AnalyticsManager, private val context: Context) {

    /**
     * Send pending events
     *
     * @param state NotificationState
     */
    @Synchronized
    fun processPendingEvents(state: NotificationState) {
        // With nothing queued, the method returns without saving.
        if (state.pendingEvents.isEmpty()) {
            return
        }

        Logger.log(this, "Flushing pending notification events")

        for (event in state.pendingEvents) {
            val params = event.params

            if (event.analyticsEvent != null) {
                // Typed parameters overwrite same-named entries, and the event's own params map is
                // changed in place.
                params.putAll(event.analyticsEvent.parameters)
            }

            // Put last session time
            val lastSessionTime = AnalyticsInfoRetriever.getLastAccessDate(context)
            params["LastSessionTime"] = lastSessionTime

            analyticsManager.sendEvent(event.name, params)
        }

        // This line is reached only after every send returns. If sendEvent throws, the clear and
        // save are skipped and the persisted events stay queued.
        state.clearPendingEvents()

        NotificationStatePersistence.save(context, state)
    }

    /**
     * Publish the toggle status (notification status)
     *
     * @param state NotificationState
     */
    @Synchronized
    fun publishToggleStatus(state: NotificationState) {
        val isOn = NotificationUtils.areNotificationsEnabled(context)

        // The permission event is sent only when the status changed since the last recorded value.
        if (state.lastToggleStatus != isOn) {
            val event = NotificationEvent.forPermissionStatusEvent(isOn)
            analyticsManager.sendEvent(event.name, event.analyticsEvent.parameters)
        }

        // The status is stored and saved even when it is unchanged.
        state.lastToggleStatus = isOn

        NotificationStatePersistence.save(context, state)
    }

    /**
     * Send token generation/refresh event
     */
    fun sendTokenEvent(isSuccessful: Boolean) {
        if (isSuccessful) {
            analyticsManager.sendEvent("NotificationTokenSent")
        } else {
            analyticsManager.sendEvent("NotificationTokenFailed")
        }
    }
}

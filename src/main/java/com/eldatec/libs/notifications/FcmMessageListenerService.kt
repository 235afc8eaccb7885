/*
 * Receives Firebase Cloud Messaging data messages, turns each into a NotificationInfo and hands it
 * to NotificationBroadcastReceiver as a broadcast for display, and it also persists refreshed
 * registration tokens. For each message the state is loaded from NotificationStatePersistence,
 * checked against its config, and mapped from data keys to title, text and campaign id. The
 * optional customizer then adjusts the info before prepareForDisplay. The info travels as JSON
 * under the same extra key that NotificationActivity reads back.
 */
package com.eldatec.libs.notifications

import android.content.Intent
import android.os.Bundle
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.eldatec.libs.core.Logger
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class FcmMessageListenerService : FirebaseMessagingService() {

    /**
     * Each call returns a fresh random UUID string, so every remote notification gets its own
     * code.
     */
    internal fun generatePushNotificationCode(): String {
        return UUID.randomUUID().toString()
    }

    /**
     * runBlocking holds the FCM callback thread until state loading and the broadcast finish. Any
     * exception is logged and swallowed, so the message is dropped without rethrowing.
     */
    override fun onMessageReceived(message: RemoteMessage) = runBlocking {
        val data = message.data
        try {
            Logger.log(this, "FCM message received; from=%s, data=%s", message.from, data)

            val state = NotificationStatePersistence.load(applicationContext)
            val config = state.config
            // A null config does not block display; only a config whose
            // shouldShowRemoteNotifications() returns false does.
            if (config != null && !config.shouldShowRemoteNotifications()) {
                Logger.warn(this, "Won't show remote notification: feature disabled")
                return@runBlocking
            }

            val title: String?
            val text: String?
            if (data.containsKey("title")) {
                title = data["title"]
                if (data.containsKey("subtitle")) {
                    text = data["subtitle"]
                } else if (data.containsKey("body")) {
                    text = data["body"]
                } else {
                    text = title
                }
            } else {
                title = null
                text = null
            }
            val campaignId: String? = if (data.containsKey("jobId")) data["jobId"] else null

            val info = NotificationInfo()
                .withTitle(title)
                .withText(text)
                .withCampaignId(campaignId)
                .withCode(generatePushNotificationCode())
                .withRemote(true)
                .withTargetMain(true)
            // The small icon is set only when a config exists.
            if (config != null) {
                info.withSmallIcon(config.defaultIcon.toInt())
            }

            // The customizer gets every data entry copied as a string into a Bundle. It runs
            // before prepareForDisplay, so its changes are included in what gets displayed.
            state.pushNotificationCustomizer?.let {
                val bundle = Bundle()
                for ((k, v) in data) {
                    bundle.putString(k, v)
                }

                it.customize(this@FcmMessageListenerService, info, bundle)
            }
            info.prepareForDisplay(applicationContext, state)

            // setClass makes the broadcast explicit, so it is delivered only to
            // NotificationBroadcastReceiver.
            val intent = Intent("com.eldatec.libs.notifications.action.DISPLAY")
            intent.setClass(this@FcmMessageListenerService, NotificationBroadcastReceiver::class.java)
            intent.putExtra("com.eldatec.libs.notifications.extra.notification_info", info.toJson(this@FcmMessageListenerService))
            sendBroadcast(intent)

        } catch (ex: Exception) {
            Logger.warn(this, "Failed to handle FCM message: $ex")
            return@runBlocking
        }
    }

    override fun onNewToken(token: String) {
        Logger.log(this@FcmMessageListenerService, "FCM token received: $token")

        // Load, modify and save happen inside the launched coroutine, and onNewToken does not wait
        // on the returned job.
        CoroutineScope(Dispatchers.Unconfined).launch {
            val state = NotificationStatePersistence.load(applicationContext)
            state.gcmToken = token
            NotificationStatePersistence.save(applicationContext, state)
        }
    }
}

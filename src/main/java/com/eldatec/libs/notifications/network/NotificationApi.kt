/*
 * Talks to the push server over Retrofit. It registers a device token together with device and
 * analytics details, and it asks the server to push a named message to a user. The service and the
 * auth header are each built once per instance and shared by both calls.
 */
package com.eldatec.libs.notifications.network

import android.content.Context
import com.eldatec.libs.analytics.AnalyticsInfoRetriever
import com.eldatec.libs.core.Cipher
import com.eldatec.libs.core.DeviceInfoRetriever
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.IOException
import okhttp3.Credentials
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NotificationApi(isDebug: Boolean) {
    /**
     * The system property takes precedence over isDebug. Retrofit rejects a base URL whose path
     * does not end in a slash.
     */
    private val notificationService: NotificationService = Retrofit.Builder()
        .baseUrl(System.getProperty(PUSH_URL_PROPERTY) ?: if (isDebug) "https://push-api.staging.example/" else "https://push-api.production.example/")
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(NotificationService::class.java)

    /**
     * Credentials.basic gives the whole "Basic ..." header value, built from the decrypted
     * username and the password that isDebug picks.
     */
    private val credentials: String = Credentials.basic(
        Cipher.decrypt("beHkziKiiyjkFUAfpWIlDA=="), // Username
        if (isDebug) Cipher.decrypt("g3wDW+cRKzaiCs7sF4vobZBVdzJ7g6pGF3NuuT4w5ROUC/RSKwyFjlmREn8Ze7pL") else Cipher.decrypt("zja+Yzb4H1n+iIMTRwJ+Mc1DUU90bvRzcf+WfpdJwBGeS5k4iYoM+GgU/aqgB/Du") //Password
    )

    /**
     * Returns true only on a 2xx status, and a transport failure propagates to the caller. A null
     * optOuts is sent as an empty list and a missing advertising id as an empty string.
     */
    suspend fun registerToken(gcmToken: String, userId: String, optOuts: List<String>?, gcmAppName: String, context: Context) : Boolean {

        val appVersion = DeviceInfoRetriever.getAppVersionCode(context)
        val optOutsParam = optOuts ?: emptyList()
        val language = DeviceInfoRetriever.getLanguageCode()
        val region = DeviceInfoRetriever.getRegionCode()
        val timezone = DeviceInfoRetriever.getRegionTimezone()
        val fiu = AnalyticsInfoRetriever.getFirstInstallId(context)
        val adid = AnalyticsInfoRetriever.getAdvertisingId(context)

        val notificationToken = NotificationToken(gcmToken,appVersion,userId,optOutsParam,language,region,timezone,fiu,adid ?:"")

        val response = notificationService.registerToken(
            gcmAppName,
            credentials,
            notificationToken
        )

        return response.isSuccessful

    }

    /**
     * Returns at once. The request runs in a new coroutine on the unconfined dispatcher, which
     * starts on the calling thread. The body nests as notification, then message. The response
     * status is ignored.
     */
    fun sendPush(userId: String, messageName: String, messageParams: Map<String,String>, gcmAppName: String){
        val pushMessage = PushMessage(messageName, messageParams)
        val pushNotification = PushNotification(pushMessage)
        val pushRequest = PushRequest(pushNotification)


        CoroutineScope(Dispatchers.Unconfined).launch {
            try {
                notificationService.sendPush(
                    gcmAppName,
                    userId,
                    credentials,
                    pushRequest
                )
            } catch (e: IOException) {
                // Push is fire-and-forget; a network failure is dropped.
            }
        }
    }

    companion object {
        /**
         * System property that replaces the push API base URL (tests and the README point it at
         * the loopback replacement server in stubs/).
         */
        const val PUSH_URL_PROPERTY = "notifications.push.url"
    }
}

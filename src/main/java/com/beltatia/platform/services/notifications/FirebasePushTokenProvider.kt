/*
 * Obtains a Firebase Cloud Messaging registration token and caches the last one delivered, so
 * getFcmToken can return it synchronously. refreshToken does nothing when no Firebase app is
 * initialized. Otherwise it starts an asynchronous fetch whose callback stores the token before
 * passing it to onToken. Both operations are passed in as functions, and the Context constructor
 * binds them to FirebaseApp and FirebaseMessaging.
 */
package com.beltatia.platform.services.notifications

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging

class FirebasePushTokenProvider(
    private val isFirebaseInitialized: () -> Boolean,
    private val fetchToken: ((String?, Exception?) -> Unit) -> Unit,
) : PushTokenProvider {

    constructor(context: Context) : this(
        isFirebaseInitialized = { FirebaseApp.getApps(context.applicationContext).isNotEmpty() },
        fetchToken = { onComplete ->
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    onComplete(task.result, null)
                } else {
                    // A failure is reported even when the task carries no exception, so the
                    // callback never treats a failed task as success.
                    onComplete(null, task.exception ?: IllegalStateException("The token task failed."))
                }
            }
        },
    )

    private var fcmToken: String? = null

    override fun getFcmToken(): String? {
        return fcmToken
    }

    override fun refreshToken(onToken: (String?) -> Unit) {
        if (!isFirebaseInitialized.invoke()) {
            NotificationsLog.w("Firebase is not initialized.")
            return
        }

        try {
            // Failures are only logged, whether they reach the callback or the fetch throws a
            // RuntimeException synchronously. In both cases the cached token stays as it was and
            // onToken is not called.
            fetchToken.invoke { token, failure ->
                if (failure != null) {
                    NotificationsLog.w(
                        "Fetching Firebase Messaging registration token failed",
                        failure,
                    )
                    return@invoke
                }
                fcmToken = token
                onToken(token)
            }
        } catch (exception: RuntimeException) {
            NotificationsLog.w(
                "Fetching Firebase Messaging registration token failed",
                exception,
            )
        }
    }
}

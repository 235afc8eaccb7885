/*
 * Fetches the Firebase Analytics app instance id through reflection, so a missing library yields
 * null instead of a crash, and reports it through a callback. It checks in order that the class
 * loads and that a Firebase app has been started, then calls getInstance and getAppInstanceId
 * reflectively; the first failed step reports null and stops. On success the callback runs later,
 * when the returned task completes.
 */
package com.beltatia.platform.services.singular

import android.content.Context

import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp

class SingularFirebaseIdAdapter(
    private val analyticsClassName: String = FIREBASE_ANALYTICS_CLASS,
    private val hasStartedApp: (Context) -> Boolean = { context ->
        FirebaseApp.getApps(context).isNotEmpty()
    },
) : SingularFirebaseIdSource {
    override fun appInstanceId(
        context: Context,
        onResult: (String?) -> Unit,
    ) {
        val analyticsClass = try {
            Class.forName(analyticsClassName)
        } catch (_: ClassNotFoundException) {
            PlatformSingularLog.debug("Firebase Analytics is not in the app.")
            onResult(null)
            return
        }

        if (!hasStartedApp(context)) {
            PlatformSingularLog.debug("Firebase is not started.")
            onResult(null)
            return
        }

        val task = try {
            val instance = analyticsClass
                .getMethod("getInstance", Context::class.java)
                .invoke(null, context)
            @Suppress("UNCHECKED_CAST")
            analyticsClass.getMethod("getAppInstanceId").invoke(instance) as Task<String?>
        } catch (error: ReflectiveOperationException) {
            PlatformSingularLog.warning("Firebase Analytics does not have the expected members.", error)
            onResult(null)
            return
        }

        // The callback gets the task's result on success, or null after the task's exception is
        // logged.
        task.addOnCompleteListener { completed ->
            if (completed.isSuccessful) {
                onResult(completed.result)
            } else {
                PlatformSingularLog.warning(
                    message = "Firebase could not resolve the app instance id.",
                    throwable = completed.exception,
                )
                onResult(null)
            }
        }
    }

    private companion object {
        const val FIREBASE_ANALYTICS_CLASS = "com.google.firebase.analytics.FirebaseAnalytics"
    }
}

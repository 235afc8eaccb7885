/*
 * Checks and asks for the runtime permission to post notifications through the injected
 * RuntimePermissions helper. The status is read fresh on each access, so a grant made elsewhere
 * shows up at once. requestAnswer maps each prompt outcome to an authorization status plus a
 * three-state flag, and request collapses that flag to a plain Boolean.
 */
package com.beltatia.platform.services.notifications

import com.beltatia.platform.api.notifications.NotificationAuthorizationStatus
import com.beltatia.platform.utilities.permissions.PermissionRequestResult
import com.beltatia.platform.utilities.permissions.RuntimePermissions

class NotificationPermissionRequester(
    private val permissions: RuntimePermissions
) {
    companion object {
        const val POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS"
    }

    val status: NotificationAuthorizationStatus
        get() = if (permissions.isGranted(POST_NOTIFICATIONS))
            NotificationAuthorizationStatus.AUTHORIZED
        else NotificationAuthorizationStatus.DENIED

    fun request(
        completion: (NotificationAuthorizationStatus, Boolean) -> Unit
    ) {
        // A null answer becomes false here, so callers of request cannot tell an unanswered prompt
        // from an ordinary denial.
        requestAnswer { status, answer ->
            completion(status, answer == true)
        }
    }

    fun requestAnswer(
        completion: (NotificationAuthorizationStatus, Boolean?) -> Unit
    ) {
        // When already authorized, completion is invoked at once without a prompt.
        if (status == NotificationAuthorizationStatus.AUTHORIZED) {
            // No prompt was shown, so the flag is false.
            completion(NotificationAuthorizationStatus.AUTHORIZED, false)
            return
        }
        // Any result other than the four handled below leaves completion uncalled.
        permissions.request(POST_NOTIFICATIONS) { result ->
            when (result) {
                PermissionRequestResult.GRANTED ->
                    completion(NotificationAuthorizationStatus.AUTHORIZED, false)

                PermissionRequestResult.DENIED ->
                    completion(NotificationAuthorizationStatus.DENIED, false)

                // True appears only for this outcome, the denial that asks not to be prompted
                // again.
                PermissionRequestResult.DENIED_DONT_ASK_AGAIN ->
                    completion(NotificationAuthorizationStatus.DENIED, true)

                // Null marks a prompt that closed without an answer.
                PermissionRequestResult.NOT_ANSWERED ->
                    completion(NotificationAuthorizationStatus.DENIED, null)

                else -> Unit
            }
        }
    }
}

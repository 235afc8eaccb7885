package com.beltatia.platform.utilities.permissions

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle

/**
 * The helper activity of ActivityRuntimePermissions.
 *
 * It asks one permission and answers through the PermissionRequestRouter entry with the id given in the
 * intent extras. A configuration change recreates it and keeps the pending id in the saved state,
 * so the new instance waits for the same callback. When it is destroyed otherwise with the request
 * unanswered, the pending entry is answered with
 * com.beltatia.platform.utilities.permissions.PermissionRequestResult#NOT_ANSWERED.
 */
class PermissionRequestActivity : Activity() {

    /**
     * NO_REQUEST is 0, an id the router never issues, so it marks an instance that holds no
     * request.
     */
    private var requestId = NO_REQUEST
    private var permission = ""
    /**
     * This is set once, so a result given in onRequestPermissionsResult is not answered again as
     * NOT_ANSWERED in onDestroy.
     */
    private var delivered = false

    private fun deliver(result: PermissionRequestResult) {
        if (delivered) return
        delivered = true
        PermissionRequestRouter.complete(requestId, result)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A recreated instance neither asks again nor calls markStarted. Its request was already
        // taken, and it waits for the result of the dialog already shown.
        if (savedInstanceState != null) {
            val savedRequestId = savedInstanceState.getInt(STATE_REQUEST_ID, NO_REQUEST)
            val savedPermission = savedInstanceState.getString(STATE_PERMISSION)
            // No id in the saved state means the request was answered or never taken, because
            // onSaveInstanceState stores it only while pending.
            if (savedRequestId == NO_REQUEST || savedPermission == null) {
                PermissionsLog.d(
                    "The helper activity is recreated from a saved state. It finishes."
                )
                finish()
            } else {
                PermissionsLog.d(
                    "The helper activity is recreated (id $savedRequestId). It waits for the result."
                )
                requestId = savedRequestId
                permission = savedPermission
            }
            return
        }

        val startedRequestId = intent.getIntExtra(EXTRA_REQUEST_ID, NO_REQUEST)
        val startedPermission = intent.getStringExtra(EXTRA_PERMISSION)
        // markStarted fails when the launch timeout or a failed launch already cancelled the
        // entry. That requester already has NOT_ANSWERED.
        if (startedPermission == null || !PermissionRequestRouter.markStarted(startedRequestId)) {
            PermissionsLog.w(
                "The helper activity has no pending request (id $startedRequestId). It finishes."
            )
            finish()
            return
        }

        requestId = startedRequestId
        permission = startedPermission
        requestPermissions(arrayOf(startedPermission), REQUEST_CODE)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != REQUEST_CODE) return

        deliver(resolve(permission, grantResults, ::shouldShowRequestPermissionRationale))
        finish()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (requestId != NO_REQUEST && !delivered) {
            outState.putInt(STATE_REQUEST_ID, requestId)
            outState.putString(STATE_PERMISSION, permission)
        }
    }

    override fun onDestroy() {
        // Only a genuine configuration change keeps the request alive for the new instance.
        val requestingNewInstance = requestId != NO_REQUEST && !delivered && isChangingConfigurations
        if (requestingNewInstance) {
            PermissionsLog.d(
                "The helper activity is recreated for a configuration change " +
                    "(id $requestId). The new instance gives the result."
            )
        } else if (requestId != NO_REQUEST && !delivered) {
            PermissionsLog.w(
                "The helper activity is destroyed before the permission result (id $requestId). " +
                    "The request completes with no answer."
            )
            deliver(PermissionRequestResult.NOT_ANSWERED)
        }
        super.onDestroy()
    }

    companion object {
        const val EXTRA_REQUEST_ID = "com.beltatia.platform.permissions.REQUEST_ID"
        const val EXTRA_PERMISSION = "com.beltatia.platform.permissions.PERMISSION"

        private const val NO_REQUEST = 0
        private const val REQUEST_CODE = 22352

        private const val STATE_REQUEST_ID = "com.beltatia.platform.permissions.STATE_REQUEST_ID"
        private const val STATE_PERMISSION = "com.beltatia.platform.permissions.STATE_PERMISSION"

        /**
         * Maps the grant results of one permission dialog to the useful result. An empty result
         * means the dialog did not end with an answer.
         */
        fun resolve(
            permission: String,
            grantResults: IntArray,
            shouldShowRationale: (String) -> Boolean
        ): PermissionRequestResult = when {
            grantResults.isEmpty() -> PermissionRequestResult.NOT_ANSWERED

            // Only one permission is asked, so only the first result counts.
            grantResults[0] == PackageManager.PERMISSION_GRANTED -> PermissionRequestResult.GRANTED

            // This is asked only after a denial. A rationale then means the user may be asked
            // again; none means the dialog is not shown anymore.
            shouldShowRationale(permission) -> PermissionRequestResult.DENIED

            else -> PermissionRequestResult.DENIED_DONT_ASK_AGAIN
        }
    }
}

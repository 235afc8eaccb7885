package com.beltatia.platform.utilities.permissions

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import kotlin.collections.ArrayDeque

/**
 * The [RuntimePermissions] implementation on top of android.app.Activity.
 *
 * request() queues the request and processes the queue one request at a time, so the answers are
 * not mixed. The queue is touched only on the main thread. While a request is being processed, a new
 * request for the same permission shares the processed request instead of opening the helper
 * activity twice.
 *
 * A request is answered through the PermissionRequestActivity helper activity, which gives its
 * result back through PermissionRequestRouter. When the helper activity does not start within
 * launchTimeoutMillis of its launch, the completion fires with
 * com.beltatia.platform.utilities.permissions.PermissionRequestResult#NOT_ANSWERED, so the queue behind is not stuck. The answer
 * of a request that is not active anymore is ignored: it is already answered.
 *
 * The helper activity is started from the activity given by currentActivity, which is read on the
 * main thread when the request is processed. It is not read when a permission is already granted.
 */
class ActivityRuntimePermissions(
    context: Context,
    private val currentActivity: () -> Activity?,
    private val mainThread: PermissionsMainThread = HandlerPermissionsMainThread(),
    private val sdkInt: Int = android.os.Build.VERSION.SDK_INT,
    private val launchTimeoutMillis: Long = DEFAULT_LAUNCH_TIMEOUT_MILLIS
) : RuntimePermissions {

    override fun isGranted(permission: String): Boolean {
        // Below the API level in RUNTIME_SINCE_API the permission counts as granted with no check:
        // POST_NOTIFICATIONS with sdkInt 32 gives true, with 33 it goes to checkSelfPermission.
        if (isImplicitlyGranted(permission)) return true

        return appContext.checkSelfPermission(permission) ==
            PackageManager.PERMISSION_GRANTED
    }

    override fun request(
        permission: String,
        completion: (PermissionRequestResult) -> Unit
    ) {
        // This is posted even when called on the main thread, so the queue is touched only there
        // and the completion never runs inside this call, not even for a granted permission.
        mainThread.post { enqueue(permission, completion) }
    }

    private val appContext: Context = context.applicationContext ?: context

    private val queue = ArrayDeque<PendingRequest>()
    private var active: PendingRequest? = null
    private var activeLaunchTimeout: Runnable? = null

    private fun enqueue(permission: String, completion: (PermissionRequestResult) -> Unit) {
        val waiting = when {
            // The active request is checked first. A permission is at most once across active and
            // queue, so one answer reaches all its callers.
            active?.permission == permission -> active
            else -> queue.firstOrNull { it.permission == permission }
        }
        if (waiting != null) {
            waiting.completions.add(completion)
            return
        }

        val request = PendingRequest(permission)
        request.completions.add(completion)
        queue.addLast(request)
        // When a request is active, its end calls startNext, which picks this one up.
        if (active == null) startNext()
    }

    private fun startNext() {
        // This loops because start can finish a request at once (granted, no activity, launch
        // failure) and leave active null. The next request then starts here without recursion.
        while (active == null) {
            val next = queue.removeFirstOrNull() ?: return
            active = next
            start(next)
        }
    }

    /**
     * Granted without any answer when the platform grants the permission by default.
     * Only POST_NOTIFICATIONS is here: every lower version grants it at the run from its manifest.
     */
    private fun isImplicitlyGranted(permission: String): Boolean =
        RUNTIME_SINCE_API[permission]?.let { sdkInt < it } ?: false

    private fun start(request: PendingRequest) {
        val permission = request.permission

        // This is checked when processing, not when queued, so a permission granted meanwhile
        // completes without the helper.
        if (isGranted(permission)) {
            finishActive(PermissionRequestResult.GRANTED)
            return
        }

        val activity = currentActivity()
        if (activity == null) {
            PermissionsLog.w(
                "No foreground activity can show the $permission request. " +
                    "The request completes with no answer."
            )
            finishActive(PermissionRequestResult.NOT_ANSWERED)
            return
        }

        // It is registered before startActivity so the id is pending when the helper checks it in
        // onCreate.
        val requestId = PermissionRequestRouter.register { result -> onHelperResult(request, result) }
        val intent = Intent(activity, PermissionRequestActivity::class.java)
            .putExtra(PermissionRequestActivity.EXTRA_REQUEST_ID, requestId)
            .putExtra(PermissionRequestActivity.EXTRA_PERMISSION, permission)

        try {
            activity.startActivity(intent)
        } catch (error: RuntimeException) {
            PermissionsLog.e(
                "Cannot start the helper activity for $permission. " +
                    "The request completes with no answer.",
                error
            )
            // The entry is removed so a helper that still starts finds nothing pending and
            // finishes without answering.
            PermissionRequestRouter.cancelIfNotStarted(requestId)
            finishActive(PermissionRequestResult.NOT_ANSWERED)
            return
        }

        val timeout = Runnable { onLaunchTimeout(request, requestId) }
        activeLaunchTimeout = timeout
        // The timeout covers only the launch. Once the helper has called markStarted, nothing here
        // limits the wait.
        mainThread.postDelayed(timeout, launchTimeoutMillis)
    }

    private fun onHelperResult(request: PendingRequest, result: PermissionRequestResult) {
        // The check is by identity, so a late result for an earlier request of the same permission
        // cannot finish the current one.
        if (active !== request) {
            PermissionsLog.w(
                "A ${request.permission} result came for a request that is not active. " +
                    "It is ignored."
            )
            return
        }
        activeLaunchTimeout?.let(mainThread::cancel)
        activeLaunchTimeout = null
        finishActive(result)
        startNext()
    }

    private fun onLaunchTimeout(request: PendingRequest, requestId: Int) {
        activeLaunchTimeout = null
        if (active !== request) return

        // Once the helper activity has taken the request, it gives the result itself.
        if (!PermissionRequestRouter.cancelIfNotStarted(requestId)) return

        PermissionsLog.w(
            "The helper activity for ${request.permission} did not start in " +
                "$launchTimeoutMillis ms. The request completes with no answer."
        )
        finishActive(PermissionRequestResult.NOT_ANSWERED)
        startNext()
    }

    private fun finishActive(result: PermissionRequestResult) {
        // Clearing active before the completions run makes a second call do nothing.
        val request = active ?: return
        active = null
        for (completion in request.completions) {
            try {
                completion(result)
            } catch (error: RuntimeException) {
                // One caller must not cancel the answers of the others.
                PermissionsLog.e(
                    "A completion of the ${request.permission} request threw.",
                    error
                )
            }
        }
    }

    private class PendingRequest(val permission: String) {
        val completions = mutableListOf<(PermissionRequestResult) -> Unit>()
    }

    companion object {
        const val DEFAULT_LAUNCH_TIMEOUT_MILLIS = 10_000L

        /** The API level from which a permission is needed at runtime. */
        @SuppressLint("InlinedApi")
        private val RUNTIME_SINCE_API = mapOf(
            Manifest.permission.POST_NOTIFICATIONS to Build.VERSION_CODES.TIRAMISU
        )
    }
}

/*
 * Lets the permission flow schedule its steps through an interface, so the Handler-backed main
 * thread can be replaced.
 */
package com.beltatia.platform.utilities.permissions

import android.os.Handler
import android.os.Looper

/** Where the permission flow runs its steps. */
interface PermissionsMainThread {
    fun post(action: () -> Unit)

    fun postDelayed(action: Runnable, delayMillis: Long)

    /**
     * Removes only pending posts of this exact Runnable instance, so callers must keep the one
     * given to postDelayed.
     */
    fun cancel(action: Runnable)
}

/** The main thread, through a [Handler]. */
class HandlerPermissionsMainThread(
    private val handler: Handler = Handler(Looper.getMainLooper()),
) : PermissionsMainThread {
    override fun post(action: () -> Unit) {
        // The lambda becomes a new Runnable that is not kept, so this post can't be cancelled.
        handler.post(action)
    }

    override fun postDelayed(action: Runnable, delayMillis: Long) {
        handler.postDelayed(action, delayMillis)
    }

    override fun cancel(action: Runnable) {
        handler.removeCallbacks(action)
    }
}

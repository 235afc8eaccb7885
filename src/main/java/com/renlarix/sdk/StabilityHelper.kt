package com.renlarix.sdk

import android.util.Log

/**
 * Reports exceptions the SDK catches so they never reach the app.
 */
object StabilityHelper {
    private const val TAG = "RenlarixSdk"

    @JvmStatic
    fun logException(message: String, throwable: Throwable) {
        Log.w(TAG, message, throwable)
    }
}

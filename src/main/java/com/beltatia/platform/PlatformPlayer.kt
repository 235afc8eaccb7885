/*
 * Reports the device model straight from Build.MODEL, with no fallback.
 */
package com.beltatia.platform

import android.os.Build
import kotlin.jvm.JvmStatic

object PlatformPlayer {
    @JvmStatic
    fun getDeviceName(): String {
        return Build.MODEL
    }
}

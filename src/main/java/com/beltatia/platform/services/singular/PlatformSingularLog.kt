/*
 * Sends the Singular service's log lines to PlatformLog under one fixed category, with one method
 * per level. Each method passes its message and optional throwable through unchanged.
 */
package com.beltatia.platform.services.singular

import com.beltatia.platform.utilities.logging.PlatformLog
import com.beltatia.platform.utilities.logging.PlatformLogLevel

/** Log category of the Singular service. */
internal object PlatformSingularLog {
    /**
     * Every line logged through this object is tagged with this category.
     */
    private const val CATEGORY = "Singular"

    fun debug(message: String, throwable: Throwable? = null) =
        PlatformLog.log(PlatformLogLevel.DEBUG, CATEGORY, message, throwable)

    fun info(message: String, throwable: Throwable? = null) =
        PlatformLog.log(PlatformLogLevel.INFO, CATEGORY, message, throwable)

    /**
     * Warnings map to PlatformLogLevel.WARN.
     */
    fun warning(message: String, throwable: Throwable? = null) =
        PlatformLog.log(PlatformLogLevel.WARN, CATEGORY, message, throwable)

    fun error(message: String, throwable: Throwable? = null) =
        PlatformLog.log(PlatformLogLevel.ERROR, CATEGORY, message, throwable)
}

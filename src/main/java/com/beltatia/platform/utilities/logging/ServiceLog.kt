package com.beltatia.platform.utilities.logging

/**
 * A service's log category: each service has one object of this class (for example
 * `NotificationsLog`), and its lines go through [PlatformLog] under [category].
 */
open class ServiceLogger(val category: String) {
    fun d(message: String, throwable: Throwable? = null) =
        PlatformLog.log(PlatformLogLevel.DEBUG, category, message, throwable)

    fun i(message: String, throwable: Throwable? = null) =
        PlatformLog.log(PlatformLogLevel.INFO, category, message, throwable)

    fun w(message: String, throwable: Throwable? = null) =
        PlatformLog.log(PlatformLogLevel.WARN, category, message, throwable)

    fun e(message: String, throwable: Throwable? = null) =
        PlatformLog.log(PlatformLogLevel.ERROR, category, message, throwable)
}

/** Logs a line under the category of the given service's [ServiceLogger]. */
object ServiceLog {
    fun d(tag: ServiceLogger, message: String, throwable: Throwable? = null) = tag.d(message, throwable)

    fun i(tag: ServiceLogger, message: String, throwable: Throwable? = null) = tag.i(message, throwable)

    fun w(tag: ServiceLogger, message: String, throwable: Throwable? = null) = tag.w(message, throwable)

    fun e(tag: ServiceLogger, message: String, throwable: Throwable? = null) = tag.e(message, throwable)
}

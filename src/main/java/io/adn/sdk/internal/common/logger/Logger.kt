/*
 * Routes SDK log calls: debug and error text goes to emit, which does nothing, while external
 * messages reach Logcat only in verbose mode and are also wrapped as message events for log.
 */
package io.adn.sdk.internal.common.logger

import android.util.Log

private const val EXTERNAL_LOG_TAG = "[AdnSdk]"

object Logger {
    var isVerbose = false

    private var customLogger: CustomAdEventLogger? = null

    fun setCustomAdLogger(logger: CustomAdEventLogger) {
        customLogger = logger
    }

    // Internal output is disabled; calls are kept as no-ops.
    private fun emit(className: String, msg: String, level: Int) {}

    fun d(className: String, msg: String) = emit(className, msg, Log.DEBUG)

    fun e(className: String, msg: String?) {
        // Null or empty messages return here and never reach emit.
        if (msg.isNullOrEmpty()) return
        emit(className, msg, Log.ERROR)
    }

    fun external(msg: String) {
        if (isVerbose) Log.v(EXTERNAL_LOG_TAG, msg)
        log(AdLogEvent.LogMessage(message = msg))
    }

    fun internal(className: String, msg: String) {
        emit(className, msg, Log.DEBUG)
        log(AdLogEvent.LogMessage(message = msg))
    }

    fun e(className: String, throwable: Throwable) {
        // Falls back to the throwable's string form when it has no message.
        val message = throwable.message ?: throwable.toString()
        emit(className, message, Log.ERROR)
    }

    fun log(event: AdLogEvent) {
    }
}

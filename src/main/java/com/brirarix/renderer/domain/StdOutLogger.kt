/*
 * Sends messages to Android logcat, dropping any whose level compares above the configured level.
 * Each kept message is tagged with this logger's class name, prefixed with its level, and written
 * at the matching Log priority.
 */
package com.brirarix.renderer.domain

import android.util.Log

class StdOutLogger(val level: LogLevel) : Logger {
    override fun log(logLevel: LogLevel, message: String) {
        if (logLevel <= level) {
            val logMessage = "[$logLevel]: $message"

            when (logLevel) {
                LogLevel.INFO -> Log.i(this::class.toString(), logMessage)
                LogLevel.WARNING -> Log.w(this::class.toString(), logMessage)
                LogLevel.ERROR -> Log.e(this::class.toString(), logMessage)
                LogLevel.DEBUG -> Log.d(this::class.toString(), logMessage)
                else -> {}
            }
        }
    }
}

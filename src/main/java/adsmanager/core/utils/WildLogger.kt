package adsmanager.core.utils

import adsmanager.core.api.LogLevel

import android.util.Log

/**
 * Centralized logger for WildAds SDK operations.
 *
 * This object provides a consistent logging interface with support for multiple levels
 * (Verbose, Debug, Info, Warning, Error) and ensures that logs can be controlled globally
 * via [logLevel].
 */
internal object WildLogger {

    /**
     * Default tag used for all SDK log messages.
     */
    private const val TAG = "WildAdsSDK"

    /**
     * The currently effective log level.
     * Messages with a severity lower than this level will not be logged.
     */
    @Volatile
    var logLevel: LogLevel = LogLevel.WARNING

    /**
     * Internal mapping of log levels to numeric priority for comparison.
     *
     * Higher values represent higher priority/severity.
     */
    private fun getSeverity(level: LogLevel) = when (level) {
        // Values must rise with severity, because isLoggable compares them numerically.
        LogLevel.VERBOSE -> 0
        LogLevel.DEBUG -> 1
        LogLevel.INFO -> 2
        LogLevel.WARNING -> 3
        LogLevel.ERROR -> 4
    }

    /**
     * Checks if a specific log level should be processed based on the current [logLevel] setting.
     */
    fun isLoggable(level: LogLevel): Boolean {
        // Example: with logLevel WARNING (3), INFO (2) is dropped while ERROR (4) passes.
        return getSeverity(level) >= getSeverity(logLevel)
    }

    /**
     * Logs a message at the specified level if it meets the currently configured log level.
     *
     * @param message The message to log.
     * @param level The [LogLevel] of the message.
     */
    fun log(message: String, level: LogLevel) {
        // Filtering first means Log is never called for suppressed levels.
        if (!isLoggable(level)) return

        when (level) {
            LogLevel.VERBOSE -> Log.v(TAG, message)
            LogLevel.DEBUG -> Log.d(TAG, message)
            LogLevel.INFO -> Log.i(TAG, message)
            LogLevel.WARNING -> Log.w(TAG, message)
            LogLevel.ERROR -> Log.e(TAG, message)
        }
    }

    /**
     * Logs a message at info level regardless of the configured [logLevel].
     */
    fun logUnconditional(message: String) {
        // This bypasses isLoggable, so the message appears even when logLevel is ERROR.
        Log.i(TAG, message)
    }

    /**
     * Lazily logs a debug message.
     *
     * The provided [message] block is only evaluated if [LogLevel.DEBUG]
     * is loggable under the current [logLevel] configuration.
     */
    fun debugLog(message: () -> String) {
        // Checking before invoking the lambda avoids building the message when debug output is
        // filtered. log then repeats the check with the same result.
        if (isLoggable(LogLevel.DEBUG)) {
            log(message(), LogLevel.DEBUG)
        }
    }

    /**
     * Logs a message with an accompanying [Throwable].
     *
     * @param message The message to log.
     * @param level The [LogLevel] of the message.
     * @param throwable The exception to log.
     */
    fun log(message: String, level: LogLevel, throwable: Throwable) {
        if (!isLoggable(level)) return

        when (level) {
            LogLevel.VERBOSE -> Log.v(TAG, message, throwable)
            LogLevel.DEBUG -> Log.d(TAG, message, throwable)
            LogLevel.INFO -> Log.i(TAG, message, throwable)
            LogLevel.WARNING -> Log.w(TAG, message, throwable)
            LogLevel.ERROR -> Log.e(TAG, message, throwable)
        }
    }
}

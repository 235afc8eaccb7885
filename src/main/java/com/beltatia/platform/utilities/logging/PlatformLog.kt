package com.beltatia.platform.utilities.logging

import android.util.Log

/**
 * The platform-wide logging dispatcher.
 *
 * Every event is first emitted to the OS logger (`android.util.Log`). The
 * formatted line is then forwarded to the optional sink when the event's
 * level passes the sink's minimum level.
 */
object PlatformLog {
    private class RegisteredSink(
        val sink: PlatformLogSink,
        val minimumLevel: PlatformLogLevel,
    )

    @Volatile
    private var registeredSink: RegisteredSink? = null

    /**
     * Emits an INFO-level message under the ``Platform`` category.
     *
     * @param message The message to log.
     */
    fun info(message: String) {
        log(PlatformLogLevel.INFO, "Platform", message)
    }

    /**
     * Logs an event: emits it to the OS logger (via `android.util.Log`)
     * first, then forwards the resulting line to the registered sink only if
     * the event's severity passes the minimum level.
     *
     * @param level The severity of the event.
     * @param category The `[Category]` token used verbatim in the line.
     * @param message The message text.
     * @param throwable An optional throwable, formatted into the line.
     */
    fun log(
        level: PlatformLogLevel,
        category: String,
        message: String,
        throwable: Throwable? = null,
    ) {
        // OS logger, always emitted regardless of any sink.
        when (level) {
            // FATAL and ERROR both go to Log.e.
            PlatformLogLevel.FATAL, PlatformLogLevel.ERROR -> Log.e(category, message, throwable)
            PlatformLogLevel.WARN -> Log.w(category, message, throwable)
            PlatformLogLevel.INFO -> Log.i(category, message, throwable)
            PlatformLogLevel.DEBUG -> Log.d(category, message, throwable)
            PlatformLogLevel.TRACE -> Log.v(category, message, throwable)
        }

        // Registered sink, only for levels at or above its minimum level.
        val current = registeredSink
        // Lower value means louder, so an event passes when its value is at most the minimum. For
        // example, with a WARN(2) minimum, ERROR(1) is forwarded and INFO(3) is dropped.
        if (current == null || level.value > current.minimumLevel.value) {
            return
        }
        current.sink.log(level, line(category, message, throwable))
    }

    /**
     * Registers a `PlatformLogSink` with a minimum severity threshold.
     *
     * @param sink The sink to register, or `null` to remove any sink.
     * @param minimumLevel The lowest severity forwarded to the sink.
     */
    fun setSink(sink: PlatformLogSink?, minimumLevel: PlatformLogLevel) {
        // A null sink clears the registration, and minimumLevel is then ignored.
        registeredSink = sink?.let { RegisteredSink(it, minimumLevel) }
    }

    internal fun line(
        category: String,
        message: String,
        throwable: Throwable?,
    ): String {
        if (throwable == null) return "[$category] $message"
        // The throwable appears through toString() only, with no stack trace. For example:
        // "[Platform] failed: java.io.IOException: x".
        return "[$category] $message: $throwable"
    }
}

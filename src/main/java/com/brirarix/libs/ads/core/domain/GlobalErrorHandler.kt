/*
 * Routes errors to a domain exception event and an error log, both from RxJava's global error hook
 * and from the Thread.UncaughtExceptionHandler callback. Constructing an instance installs the
 * RxJava hook and replaces any handler that was set before it.
 */
package com.brirarix.libs.ads.core.domain

import com.brirarix.libs.ads.core.domain.events.DomainEventNotifier
import com.brirarix.libs.ads.core.domain.events.ExceptionEvent
import com.brirarix.libs.ads.core.domain.exceptions.InconsistentAdaptersException
import com.brirarix.libs.ads.core.infrastructure.log.LogType
import com.brirarix.libs.ads.core.infrastructure.log.Logger
import com.brirarix.libs.ads.core.infrastructure.log.LoggingPackage
import io.reactivex.exceptions.CompositeException
import io.reactivex.exceptions.MissingBackpressureException
import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.plugins.RxJavaPlugins

internal class GlobalErrorHandler(
    private val domainEventNotifier: DomainEventNotifier
) : Thread.UncaughtExceptionHandler {
    private val logger = Logger(GlobalErrorHandler::class, LoggingPackage.DOMAIN)

    init {
        registerErrorHandler()
    }

    private fun registerErrorHandler() {
        RxJavaPlugins.setErrorHandler { e ->
            handleError(e)
        }
    }

    /**
     * Handles a throwable
     *
     * @param e Throwable error to handle
     */
    private fun handleError(e: Throwable) {
        // We re-throw the inconsistent adapter exception here.
        if (e.cause is InconsistentAdaptersException) {
            // Throws the cause itself and skips the event and the log, so an
            // InconsistentAdaptersException escapes instead of being reported. The !! holds
            // because the check above found a non-null cause.
            throw e.cause!!
        }

        domainEventNotifier.onNext(ExceptionEvent(e))
        logger.error(
            "[Global Error Handler] ${e.message ?: "unknown error"}",
            mapOf("type" to if (isUnhandledError(e)) LogType.UNHANDLED_ERROR else LogType.UNKNOWN,
                "error" to e.stackTrace.joinToString("\n")),
            e)
    }

    /**
     * Checks whether the error is one of the types reported as unhandled
     *
     * @param error Throwable the error that occurred
     */
    private fun isUnhandledError(error: Throwable): Boolean {
        // Tests only the top-level type, not its cause: an IllegalStateException is logged as
        // UNHANDLED_ERROR, while an IOException is logged as UNKNOWN.
        return error is OnErrorNotImplementedException
                || error is MissingBackpressureException
                || error is IllegalStateException
                || error is NullPointerException
                || error is IllegalArgumentException
                || error is CompositeException
    }

    /**
     * A null throwable is ignored, and the thread argument is unused.
     */
    override fun uncaughtException(t: Thread?, e: Throwable?) {
        if (e != null) {
            handleError(e)
        }
    }
}

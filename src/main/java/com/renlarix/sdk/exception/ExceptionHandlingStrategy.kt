package com.renlarix.sdk.exception

/**
 * What to do with an exception the SDK catches: log it, or drop it silently.
 */
enum class ExceptionHandlingStrategy {
    LogAndIgnore,
    Ignore
}

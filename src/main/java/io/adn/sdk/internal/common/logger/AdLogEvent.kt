/*
 * Defines a closed set of log events that all carry a request type, start time and duration, for
 * plain messages, tokens and HTTP exchanges.
 */
package io.adn.sdk.internal.common.logger

sealed interface AdLogEvent {
    val requestType: String
    val requestStart: Long
    val duration: Long

    /**
     * The defaults stamp a message with its construction time and zero duration.
     */
    data class LogMessage(
        override val requestStart: Long = System.currentTimeMillis(),
        override val duration: Long = 0,
        val message: String,
        override val requestType: String = "Log"
    ) : AdLogEvent

    data class Token(
        override val requestStart: Long,
        override val duration: Long,
        val content: String,
        override val requestType: String = "Token"
    ) : AdLogEvent

    /**
     * Http has no default request type, so each caller must name one, and its content may be null.
     */
    data class Http(
        override val requestType: String,
        override val requestStart: Long,
        override val duration: Long,
        val url: String,
        val content: String?,
        val statusCode: Int
    ) : AdLogEvent
}

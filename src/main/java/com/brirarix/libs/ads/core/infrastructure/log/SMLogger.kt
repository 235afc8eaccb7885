package com.brirarix.libs.ads.core.infrastructure.log

/** The values logged with a message, by key. */
typealias Payload = Map<String, Any?>

/** The SDK's logger: one method per level, each with a message and its payload. */
interface SMLogger {
    fun trace(message: String, payload: Payload = emptyMap())
    fun debug(message: String, payload: Payload = emptyMap())
    fun info(message: String, payload: Payload = emptyMap())
    fun warning(message: String, payload: Payload = emptyMap())
    fun error(message: String, payload: Payload = emptyMap(), error: Throwable)
    fun critical(message: String, payload: Payload = emptyMap(), error: Throwable)
}

package io.adn.sdk.internal.domain.parser

/**
 * Failures are reported through the returned Result rather than as a thrown exception.
 */
internal interface PublisherSignalsPayloadParser {
    fun parse(raw: String): Result<Any>
}

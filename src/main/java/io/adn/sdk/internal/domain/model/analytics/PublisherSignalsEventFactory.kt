/*
 * Builds publisher signals events by merging the signals context from the repository into a
 * payload, stamping the current UTC time and attaching the current session context. It also
 * returns fixed JSON strings that name the app going to background or foreground.
 */
package io.adn.sdk.internal.domain.model.analytics

import io.adn.sdk.internal.common.utils.utcNow
import io.adn.sdk.internal.domain.repository.PublisherSignalsRepository
import io.adn.sdk.internal.domain.repository.SdkSessionRepository
import kotlinx.serialization.json.JsonObject

internal class PublisherSignalsEventFactory(
    private val publisherSignalsRepository: PublisherSignalsRepository,
    private val sdkSessionRepository: SdkSessionRepository,
) {

    private fun namedPayload(name: String): String {
        return "{\"name\":\"$name\"}"
    }

    private fun withSignalsContext(payload: JsonObject): JsonObject {
        // With no signals context available, the payload is returned unchanged.
        val signalsContext = publisherSignalsRepository.signalsContextJson() ?: return payload
        // Payload entries are added after the context, so a key present in both keeps the
        // payload's value.
        return JsonObject(signalsContext + payload)
    }

    fun fromPayload(payload: JsonObject): PublisherSignalsEvent = PublisherSignalsEvent(
        payload = withSignalsContext(payload),
        createdAt = utcNow(),
        sessionContext = sdkSessionRepository.getCurrentSessionContext(),
    )

    fun appBackgroundPayload(): String = namedPayload("app_background")

    fun appForegroundPayload(): String = namedPayload("app_foreground")
}

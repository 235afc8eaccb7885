/*
 * Parses raw publisher signals text into a JsonObject with the shared publisherSignalsJson
 * settings. Malformed text or a non-object value returns a failed Result instead of throwing.
 */
package io.adn.sdk.internal.data.parser

import io.adn.sdk.internal.common.utils.publisherSignalsJson
import io.adn.sdk.internal.domain.parser.PublisherSignalsPayloadParser
import kotlinx.serialization.json.JsonObject

internal class PublisherSignalsPayloadParserImpl : PublisherSignalsPayloadParser {
    override fun parse(raw: String): Result<JsonObject> = runCatching {
        publisherSignalsJson.decodeFromString(JsonObject.serializer(), raw)
    }
}

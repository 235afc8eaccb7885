/*
 * Turns a raw publisher signals string into a JSON object, with failures returned inside a Result.
 */
package io.adn.sdk.internal.domain.parser

import kotlinx.serialization.json.JsonObject

internal interface PublisherSignalsPayloadParser {
    fun parse(raw: String): Result<JsonObject>
}

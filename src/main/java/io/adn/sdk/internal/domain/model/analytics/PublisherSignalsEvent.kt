/*
 * Holds one publisher signals event's JSON payload, creation time and session context.
 */
package io.adn.sdk.internal.domain.model.analytics

import kotlinx.serialization.json.JsonObject

internal data class PublisherSignalsEvent(
    val payload: JsonObject,
    val createdAt: String,
    val sessionContext: SessionContext,
)

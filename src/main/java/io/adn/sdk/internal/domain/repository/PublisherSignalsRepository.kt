package io.adn.sdk.internal.domain.repository

import kotlinx.serialization.json.JsonObject

internal interface PublisherSignalsRepository {
    /**
     * The raw strings are nullable, while signalsMap always returns a non-null map.
     */
    var signalsJson: String?
    var signalsContext: String?

    fun setSignals(values: Map<String, Any>)

    /** Returns the current raw publisher signal payload. */
    fun signalsMap(): Map<String, Any>

    /**
     * Returns the publisher signals context as JSON, if any.
     */
    fun signalsContextJson(): JsonObject?
}

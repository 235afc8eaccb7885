/*
 * Serializable event tracker that pairs integer event and method codes with a URL and a
 * verification resource, all of them nullable.
 */
package io.adn.sdk.internal.data.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class EventTrackerDto(
    val event: Int?,
    val method: Int?,
    val url: String?,
    val ext: AdMeasurementVerificationResourceDto?,
)

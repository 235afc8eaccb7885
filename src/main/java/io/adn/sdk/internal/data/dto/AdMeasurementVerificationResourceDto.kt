/*
 * Serializable verification resource with a vendor key and parameters read from the JSON key
 * verification_parameters.
 */
package io.adn.sdk.internal.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class AdMeasurementVerificationResourceDto(
    val vendorKey: String,
    @SerialName("verification_parameters") val verificationParameters: String,
)

/*
 * Names three kinds of swap threshold, which are serialized under the strings in their SerialName
 * annotations rather than under the constant names.
 */
package adsmanager.core.configuration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SwapThresholdType {
    @SerialName("percentage") PERCENTAGE,
    @SerialName("fixed") FIXED,
    @SerialName("percentageAndFixed") PERCENTAGE_AND_FIXED
}

/*
 * Serializable record of a promoted app's icon and display texts; every field is nullable.
 */
package io.adn.sdk.internal.data.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class PromotedAppDto(
    val icon: String?,
    val name: String?,
    val description: String?,
    val ctaText: String?,
    val bubbleText: String?,
    val closeButtonText: String?,
)

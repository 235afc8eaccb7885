/*
 * Pairs a VAST ad's optional id and sequence with exactly one inline-or-wrapper child.
 */
package io.adn.sdk.internal.data.dto

internal data class VastAdDto(
    val id: String?,
    val sequence: Int?,
    val child: VastAdChildDto
)

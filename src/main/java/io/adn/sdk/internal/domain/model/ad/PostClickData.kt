/*
 * Immutable value record whose url may be null; equality compares all five fields.
 */
package io.adn.sdk.internal.domain.model.ad

internal data class PostClickData(
    val name: String,
    val sessionIndex: Int,
    val pageIndex: Int,
    val url: String?,
    val timeSpent: Long,
)

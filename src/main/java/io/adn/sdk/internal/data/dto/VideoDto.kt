/*
 * Serializable video slot spec: accepted MIME types plus width and height.
 */
package io.adn.sdk.internal.data.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class VideoDto(
    val mimes: List<String>,
    val w: Int,
    val h: Int,
)

/*
 * Serializable impression record holding an id, an integer rwdd, and optional video and native
 * payloads.
 */
package io.adn.sdk.internal.data.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class ImpressionDto(
    val id: String,

    val video: VideoDto?,

    val native: NativeDto?,

    val rwdd: Int,
)

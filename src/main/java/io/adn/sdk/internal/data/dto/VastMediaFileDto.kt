package io.adn.sdk.internal.data.dto

/**
 * One MediaFile of a linear creative; the size hints may be null.
 */
internal data class VastMediaFileDto(
    val mediaFileUrl: String,
    val deliveryMode: String?,
    val type: String?,
    val widthPx: Int?,
    val heightPx: Int?,
    val apiFramework: String?,
    val bitrate: Int?,
    val fileSize: Long?,
    val firstChunkSize: Long?,
)

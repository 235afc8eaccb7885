package io.adn.sdk.internal.domain.model

/**
 * Holds video metadata.
 *
 * @property fileSize The size of the video file. May be null if not available.
 * @property bitrate The video bitrate. May be null if not available.
 * @property firstChunkSize The size of the first video chunk. May be null if not available.
 */
data class VideoMetadata(
    val fileSize: Long?,
    val bitrate: Int?,
    val firstChunkSize: Long?,
)

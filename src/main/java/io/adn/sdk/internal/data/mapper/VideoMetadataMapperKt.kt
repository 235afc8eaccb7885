/*
 * Copies the size, bitrate and first-chunk fields of a VAST media file into VideoMetadata.
 */
package io.adn.sdk.internal.data.mapper

import io.adn.sdk.internal.data.dto.VastMediaFileDto
import io.adn.sdk.internal.domain.model.VideoMetadata

internal fun VastMediaFileDto.toVideoMetadata(): VideoMetadata = VideoMetadata(
    fileSize = fileSize,
    bitrate = bitrate,
    firstChunkSize = firstChunkSize,
)

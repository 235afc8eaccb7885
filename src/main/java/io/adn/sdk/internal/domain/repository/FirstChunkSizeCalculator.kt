/*
 * Computes a first chunk size from video metadata, which may be null.
 */
package io.adn.sdk.internal.domain.repository

import io.adn.sdk.internal.domain.model.VideoMetadata

interface FirstChunkSizeCalculator {
    fun calculate(metadata: VideoMetadata?): Long
}

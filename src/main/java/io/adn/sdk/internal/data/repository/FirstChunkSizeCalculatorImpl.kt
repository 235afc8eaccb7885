/*
 * Picks a first-chunk size in bytes for a video from its metadata. An explicit firstChunkSize
 * wins; otherwise bitrate is used, capped by fileSize; otherwise the result falls back to 600000.
 */
package io.adn.sdk.internal.data.repository

import io.adn.sdk.internal.common.utils.ifNotNull
import io.adn.sdk.internal.domain.model.VideoMetadata
import io.adn.sdk.internal.domain.repository.FirstChunkSizeCalculator

internal class FirstChunkSizeCalculatorImpl : FirstChunkSizeCalculator {

    override fun calculate(metadata: VideoMetadata?): Long {
        var firstChunkSize = 600000L

        if (metadata == null) {
            return firstChunkSize
        }

        // Prioritize firstChunkSize
        ifNotNull(metadata.firstChunkSize) { cachedSize ->
            firstChunkSize = cachedSize
        }

        // Only if firstChunkSize is missing is the bitrate used
        if (metadata.firstChunkSize == null) {
            // For example, bitrate 1000 gives 1000 * 3000 / 8 = 375000, and fileSize 200000 then
            // lowers it to 200000.
            ifNotNull(metadata.bitrate) { bitrate ->
                // bitrate * 3000 gives bits
                // (bitrate * 3000) / 8 gives bytes
                firstChunkSize = (bitrate * 3000L) / 8


                // The fileSize cap applies only in this bitrate path; an explicit firstChunkSize
                // is returned uncapped.
                ifNotNull(metadata.fileSize) { fileSize ->
                    firstChunkSize = minOf(fileSize, firstChunkSize)
                }
            }
        }

        return firstChunkSize
    }
}

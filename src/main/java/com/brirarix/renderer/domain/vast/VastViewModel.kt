/*
 * Pairs a video with an optional companion, identified by the video URL.
 */
package com.brirarix.renderer.domain.vast

data class VastViewModel(
        val videoCreative: VideoCreative,
        val companionCreative: CompanionCreative?
) {
    val id: String = videoCreative.url
}

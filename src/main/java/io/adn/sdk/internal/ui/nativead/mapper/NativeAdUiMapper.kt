/*
 * Turns native ad media assets into the UI state that image and video views read, and builds click
 * tracking data for a clicked element. Each function stands alone and shares no state. An image
 * passes its resource file path through as its data. A video splits its resource into either a
 * local file path or the asset's URL.
 */
package io.adn.sdk.internal.ui.nativead.mapper

import io.adn.sdk.internal.domain.model.ad.ClickCoordinates
import io.adn.sdk.internal.domain.model.ad.ClickData
import io.adn.sdk.internal.domain.model.ad.FileResource
import io.adn.sdk.internal.domain.model.ad.NativeAdAsset
import io.adn.sdk.internal.ui.common.model.ClickPosition
import io.adn.sdk.internal.ui.nativead.state.NativeAdImageUiState
import io.adn.sdk.internal.ui.nativead.state.NativeAdVideoUiState
import io.adn.sdk.publisher.AdnClickElement

internal fun mapToNativeAdImageUiState(asset: NativeAdAsset.Media.Image): NativeAdImageUiState {
    return NativeAdImageUiState(uuid = asset.uuid, data = asset.resource.filePath)
}

internal fun mapToNativeAdVideoUiState(asset: NativeAdAsset.Media.Video): NativeAdVideoUiState {
    return NativeAdVideoUiState(
        uuid = asset.uuid,
        filePath = when (val resource = asset.resource) {
            is FileResource.Local -> resource.filePath
            is FileResource.Streaming -> null
        },
        // Only streamed resources are played from the asset URL
        videoUrl = when (asset.resource) {
            is FileResource.Local -> null
            is FileResource.Streaming -> asset.url
        },
        showMute = true,
        isMuted = true,
    )
}

internal fun mapToClickTrackingData(
    element: AdnClickElement,
    clickPosition: ClickPosition? = null,
    isAutomatic: Boolean = false,
    isExternalRedirection: Boolean = false,
): ClickData {
    // Only isAutomatic, the element, the coordinates and the external redirection flag come from
    // arguments; the other three positional fields are always null. Without a clickPosition, the
    // coordinates stay null.
    return ClickData(
        null,
        null,
        isAutomatic,
        element,
        clickPosition?.let { ClickCoordinates(it.x, it.y) },
        isExternalRedirection,
        null,
    )
}

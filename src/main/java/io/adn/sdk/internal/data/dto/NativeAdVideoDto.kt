/*
 * Serializable native ad video asset holding a required vasttag string and nullable extension
 * data.
 */
package io.adn.sdk.internal.data.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class NativeAdVideoDto(
    val vasttag: String,
    val ext: NativeAdAssetExtDto?
)

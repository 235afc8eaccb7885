/*
 * Serializable shapes of native ad markup: the root holds the native content, with title text,
 * data values, image URLs, a link with optional click trackers, and an optional in-app browser
 * flag.
 */
package io.adn.sdk.internal.data.dto

import kotlinx.serialization.Serializable

/**
 * Native ad markup (the bid's adm): the OpenRTB native response under "native".
 */
@Serializable
internal data class NativeAdDto(
    val native: NativeAdContentDto,
)

@Serializable
internal data class NativeAdTitleDto(
    val text: String,
)

@Serializable
internal data class NativeAdDataDto(
    val value: String,
)

@Serializable
internal data class NativeAdImageDto(
    val url: String,
    val ext: NativeAdAssetExtDto? = null,
)

@Serializable
internal data class NativeAdLinkDto(
    val url: String? = null,
    val clicktrackers: List<String>? = null,
)

@Serializable
internal data class NativeAdExtDto(
    val openinappbrowser: Boolean? = null,
)

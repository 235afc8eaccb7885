/*
 * Converts native ad DTOs and VAST linear creatives into native asset, metadata and link models,
 * with no shared state and no required call order. Event tracker lists are filtered twice by event
 * code: one set of URLs becomes post-click trackers on the link, and another set becomes
 * measurement verification resources. Aspect ratios arrive as strings and are parsed by
 * mapAspectRatio for both images and videos. Links open in the in-app browser unless the ext
 * explicitly says otherwise.
 */
package io.adn.sdk.internal.data.mapper

import io.adn.sdk.internal.data.dto.EventTrackerDto
import io.adn.sdk.internal.data.dto.NativeAdDataDto
import io.adn.sdk.internal.data.dto.NativeAdExtDto
import io.adn.sdk.internal.data.dto.NativeAdLinkDto
import io.adn.sdk.internal.data.dto.NativeAdTitleDto
import io.adn.sdk.internal.domain.model.ad.AdLink
import io.adn.sdk.internal.domain.model.ad.FileResource
import io.adn.sdk.internal.domain.model.ad.NativeAdAsset
import io.adn.sdk.internal.domain.model.ad.NativeAdAssetMetadata
import io.adn.sdk.internal.domain.model.ad.VastCreative
import io.adn.sdk.internal.thirdparty.omsdk.model.AdMeasurementVerificationResource

/**
 * Maps OMSDK verification resources from native event trackers.
 */
internal fun mapAdMeasurementVerificationResources(eventTrackers: List<EventTrackerDto>?): List<AdMeasurementVerificationResource> =
    eventTrackers.orEmpty()
        // Only trackers with method 2 and event 555 carry verification resources.
        .filter { it.method == 2 && it.event == 555 }
        .map {
            // Missing vendor key, URL or parameters become empty strings, so every matching
            // tracker yields a resource even when its fields are incomplete.
            AdMeasurementVerificationResource(
                it.ext?.vendorKey ?: "",
                it.url ?: "",
                it.ext?.verificationParameters ?: "",
            )
        }

/**
 * Parses an aspect ratio, falling back to 0 when it is missing or invalid.
 */
internal fun mapAspectRatio(value: String?): Float =
    runCatching { value?.toFloat() ?: 0f }.getOrDefault(0f)

/**
 * Maps post-click tracker URLs from native event trackers.
 */
internal fun mapPostClickTrackers(eventTrackers: List<EventTrackerDto>?): List<String> =
    eventTrackers.orEmpty().mapNotNull { dto ->
        dto.url.takeIf { dto.event == 500 }
    }

/**
 * Takes the DTO and unwraps its value; the String overload further down takes an already extracted
 * value.
 */
internal fun mapToNativeAdData(id: Int, dto: NativeAdDataDto): NativeAdAsset.Data =
    NativeAdAsset.Data(id, dto.value)

/**
 * Maps metadata assets to lightweight metadata models.
 */
internal fun mapToNativeAdDataMetadata(id: Int, data: NativeAdDataDto): NativeAdAssetMetadata.DataMetadata =
    NativeAdAssetMetadata.DataMetadata(id, data.value)

/**
 * The aspect ratio is parsed here: "1.5" gives 1.5f, while null or a non-numeric string gives 0f
 * because the toFloat failure is caught.
 */
internal fun mapToNativeAdImage(
    id: Int,
    imageUrl: String,
    imageAspectRatio: String?,
    resource: FileResource.Local,
): NativeAdAsset.Media.Image =
    NativeAdAsset.Media.Image(id, imageUrl, resource, mapAspectRatio(imageAspectRatio))

/**
 * Maps one native link payload to a native ad click target and tracking list.
 */
internal fun mapToNativeAdLink(
    link: NativeAdLinkDto,
    ext: NativeAdExtDto?,
    eventTrackers: List<EventTrackerDto>?,
): AdLink.Native = AdLink.Native(
    link.url,
    link.clicktrackers.orEmpty().toMutableList(),
    ext?.openinappbrowser ?: true,
    mapPostClickTrackers(eventTrackers),
)

/**
 * Unwraps the DTO text; the String overload further down takes the text directly.
 */
internal fun mapToNativeAdTitle(id: Int, dto: NativeAdTitleDto): NativeAdAsset.Title =
    NativeAdAsset.Title(id, dto.text)

internal fun mapToNativeAdTitleMetadata(id: Int, title: String): NativeAdAssetMetadata.TitleMetadata =
    NativeAdAssetMetadata.TitleMetadata(id, title)

/**
 * The URL comes from the creative's media file, not from a DTO, and the resource may be any
 * FileResource, whereas images require a local one.
 */
internal fun mapToNativeAdVideo(
    id: Int,
    aspectRatio: String?,
    vastCreative: VastCreative.Linear,
    resource: FileResource,
): NativeAdAsset.Media.Video = NativeAdAsset.Media.Video(
    id,
    vastCreative.mediaFileUrl,
    resource,
    mapAspectRatio(aspectRatio),
    mapToAdVideoTracking(vastCreative.tracking),
)

/**
 * Overload for callers that already hold the plain value.
 */
internal fun mapToNativeAdData(id: Int, value: String): NativeAdAsset.Data =
    NativeAdAsset.Data(id, value)

/**
 * Overload for callers that already hold the plain title text.
 */
internal fun mapToNativeAdTitle(id: Int, title: String): NativeAdAsset.Title =
    NativeAdAsset.Title(id, title)

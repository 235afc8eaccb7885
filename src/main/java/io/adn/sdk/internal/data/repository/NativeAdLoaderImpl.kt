/*
 * Builds native ads in two stages, both run on the injected IO dispatcher. loadAdMetadata parses
 * the bid response's markup into lightweight metadata and downloads nothing. loadNativeAdAssets
 * then turns that metadata into an entity: image files are fetched, and video tags are resolved
 * through VAST and preloaded. While videos load, their VAST impression and click trackers are
 * added to the ad-level tracker lists. Any failed download or missing linear creative throws, so
 * no partial entity is returned.
 */
package io.adn.sdk.internal.data.repository

import io.adn.sdk.internal.common.logger.Logger
import io.adn.sdk.internal.data.mapper.mapAdMeasurementVerificationResources
import io.adn.sdk.internal.data.mapper.mapAspectRatio
import io.adn.sdk.internal.data.mapper.mapToNativeAdDataMetadata
import io.adn.sdk.internal.data.mapper.mapToNativeAdImage
import io.adn.sdk.internal.data.mapper.mapToNativeAdLink
import io.adn.sdk.internal.data.mapper.mapToNativeAdTitleMetadata
import io.adn.sdk.internal.data.mapper.mapToNativeAdVideo
import io.adn.sdk.internal.data.mapper.mapToNativeAdData
import io.adn.sdk.internal.data.mapper.mapToNativeAdTitle
import io.adn.sdk.internal.data.parser.AdJsonParser
import io.adn.sdk.internal.domain.error.AdError
import io.adn.sdk.internal.domain.error.AdException
import io.adn.sdk.internal.domain.model.VideoPreloadStrategy
import io.adn.sdk.internal.domain.model.ad.BidResponse
import io.adn.sdk.internal.domain.model.ad.FileContentType
import io.adn.sdk.internal.domain.model.ad.FileResource
import io.adn.sdk.internal.domain.model.ad.NativeAdAsset
import io.adn.sdk.internal.domain.model.ad.NativeAdAssetMetadata
import io.adn.sdk.internal.domain.model.ad.NativeAdEntity
import io.adn.sdk.internal.domain.model.ad.NativeAdMetadata
import io.adn.sdk.internal.domain.model.ad.VastCreative
import io.adn.sdk.internal.domain.repository.AdFileLoader
import io.adn.sdk.internal.domain.repository.NativeAdLoader
import io.adn.sdk.internal.domain.repository.VastLoader
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implementation of [NativeAdLoader] that parses native ad content and loads its image and video assets
 * on the IO dispatcher.
 */
internal class NativeAdLoaderImpl(
    private val jsonParser: AdJsonParser,
    private val vastLoader: VastLoader,
    private val fileLoader: AdFileLoader,
    private val videoLoader: AdVideoLoader,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : NativeAdLoader {

    /**
     * Each asset is classified by the first non-null field in the order title, data, img, video.
     * Assets with none of these are dropped by mapNotNull, so the result can be shorter than the
     * parsed list.
     */
    override suspend fun loadAdMetadata(bidResponse: BidResponse): NativeAdMetadata =
        withContext(ioDispatcher) {
            val content = jsonParser.parseNativeAdContent(bidResponse.adm)
            val nativeContent = content.native

            val assets =
                nativeContent.assets.mapNotNull { asset ->
                    when {
                        // Because of this order, an asset carrying both a title and an img becomes
                        // title metadata only, and its image is ignored.
                        asset.title != null ->
                            mapToNativeAdTitleMetadata(asset.id, asset.title.text)

                        asset.data != null ->
                            mapToNativeAdDataMetadata(asset.id, asset.data)

                        asset.img != null ->
                            NativeAdAssetMetadata.ImageMetadata(
                                id = asset.id,
                                url = asset.img.url,
                                aspectRatio = mapAspectRatio(asset.img.ext?.aspectratio),
                            )

                        asset.video != null ->
                            NativeAdAssetMetadata.VideoMetadata(
                                id = asset.id,
                                vastTag = asset.video.vasttag,
                                aspectRatio = mapAspectRatio(asset.video.ext?.aspectratio),
                            )

                        else -> null
                    }
                }

            // Event trackers are read twice: once when building the link and once for the
            // measurement verification resources. Impression trackers are copied into a new
            // mutable list.
            NativeAdMetadata(
                assets = assets,
                link =
                    mapToNativeAdLink(
                        nativeContent.link,
                        nativeContent.ext,
                        nativeContent.eventtrackers,
                    ),
                impressionTrackers = nativeContent.imptrackers.toMutableList(),
                extra = bidResponse.extras,
                adMeasurementVerificationResources =
                    mapAdMeasurementVerificationResources(
                        nativeContent.eventtrackers
                    ),
            )
        }

    /**
     * Asset order is kept through map, and each asset is loaded one after another in this
     * coroutine. Tracker lists start as copies of the metadata's lists and grow as video assets
     * append their VAST trackers. For example, two metadata impression trackers plus one video
     * with three VAST impressions give five in the entity.
     */
    @Suppress("LongMethod")
    override suspend fun loadNativeAdAssets(metadata: NativeAdMetadata): NativeAdEntity =
        withContext(ioDispatcher) {
            // Copying here keeps the metadata's own lists unchanged when loadNativeAdVideo appends
            // to these.
            val impressionTrackers = metadata.impressionTrackers.toMutableList()
            val clickTrackers = metadata.link.clickTrackers.toMutableList()

            val assets =
                metadata.assets.map { asset ->
                    when (asset) {
                        is NativeAdAssetMetadata.TitleMetadata -> mapToNativeAdTitle(id = asset.id, title = asset.text)
                        is NativeAdAssetMetadata.DataMetadata -> mapToNativeAdData(id = asset.id, value = asset.value)
                        is NativeAdAssetMetadata.ImageMetadata -> {
                            // The aspect ratio is handed on in its string form rather than as the
                            // mapped value.
                            loadNativeAdImage(
                                id = asset.id,
                                imageUrl = asset.url,
                                imageAspectRatio = asset.aspectRatio.toString()
                            )
                        }
                        is NativeAdAssetMetadata.VideoMetadata -> {
                            // These lists are shared by every video asset, so trackers from all
                            // videos accumulate in them.
                            loadNativeAdVideo(
                                id = asset.id,
                                vastTag = asset.vastTag,
                                aspectRatio = asset.aspectRatio.toString(),
                                impTrackers = impressionTrackers,
                                clickTrackers = clickTrackers,
                            )
                        }
                    }
                }

            // The link is rebuilt with the accumulated click trackers in place of its original
            // list.
            NativeAdEntity(
                assets,
                metadata.link.copy(clickTrackers = clickTrackers),
                impressionTrackers,
                metadata.extra,
                metadata.adMeasurementVerificationResources,
            )
        }

    @Suppress("ThrowsCount")
    private suspend fun loadNativeAdImage(
        id: Int,
        imageUrl: String,
        imageAspectRatio: String,
    ): NativeAdAsset {
        // Any load failure has already been logged and rethrown inside loadAssetFile, so reaching
        // this line means the file loaded.
        val imageResult = loadAssetFile(imageUrl, FileContentType.Image)
        // Only a local file is accepted here; any other FileResource subtype fails the cast with a
        // ClassCastException.
        val image = imageResult as FileResource.Local

        return mapToNativeAdImage(
            id = id,
            imageUrl = imageUrl,
            imageAspectRatio = imageAspectRatio,
            resource = image,
        )
    }

    @Suppress("ThrowsCount")
    private suspend fun loadNativeAdVideo(
        id: Int,
        vastTag: String,
        aspectRatio: String,
        impTrackers: MutableList<String>,
        clickTrackers: MutableList<String>,
    ): NativeAdAsset {
        // Only the first linear creative of the resolved VAST ad is used, and any other creatives
        // are ignored. If there is no linear creative, AdException with NoCreativesError is
        // thrown.
        val videoAd = vastLoader.invoke(vastTag)
        val linearCreative =
            videoAd.creatives.firstNotNullOfOrNull {
                if (it is VastCreative.Linear) it else null
            }
                ?: throw AdException(AdError.NoCreativesError)

        // The delivery mode of the chosen creative decides how videoLoader preloads the media
        // file.
        val strategy = VideoPreloadStrategy.from(linearCreative.deliveryMode)

        val preloadResult = videoLoader.load(linearCreative.mediaFileUrl, strategy, linearCreative.videoMetadata)
        // A failed preload is logged and then rethrown, which aborts the whole loadNativeAdAssets
        // call.
        val preloadedVideo = preloadResult.onFailure { Logger.e("NativeAdLoader", it) }.getOrThrow()

        // Trackers are appended only after the preload has succeeded, so a video that fails to
        // load adds none of its trackers.
        impTrackers.addAll(videoAd.impressionTracking)
        clickTrackers.addAll(linearCreative.clickTracking)

        return mapToNativeAdVideo(
            id = id,
            aspectRatio = aspectRatio,
            vastCreative = linearCreative,
            resource = preloadedVideo,
        )
    }

    /**
     * Unwraps the file loader's Result. A failure is logged under the NativeAdLoader tag and
     * rethrown, and a success returns the resource for the caller to narrow.
     */
    @Suppress("ThrowsCount")
    private suspend fun loadAssetFile(
        url: String,
        contentType: FileContentType,
    ): FileResource =
        fileLoader
            .loadAdFile(url, contentType)
            .onFailure { Logger.e("NativeAdLoader", it) }
            .getOrThrow()
}

package io.adn.sdk.internal.data.mapper

import io.adn.sdk.internal.domain.error.AdError
import io.adn.sdk.internal.domain.error.AdException
import io.adn.sdk.internal.domain.model.VideoPreloadStrategy
import io.adn.sdk.internal.domain.model.ad.AdCloseConfig
import io.adn.sdk.internal.domain.model.ad.AdConfig
import io.adn.sdk.internal.domain.model.ad.AdCreativeConfig
import io.adn.sdk.internal.domain.model.ad.AdLink
import io.adn.sdk.internal.domain.model.ad.AdPromotedApp
import io.adn.sdk.internal.domain.model.ad.BidResponse
import io.adn.sdk.internal.domain.model.ad.DisplayMode
import io.adn.sdk.internal.domain.model.ad.FullscreenAdConfig
import io.adn.sdk.internal.domain.model.ad.FullscreenAdEntity
import io.adn.sdk.internal.domain.model.ad.FullscreenAdScene
import io.adn.sdk.internal.domain.model.ad.FullscreenAdSceneConfig
import io.adn.sdk.internal.domain.model.ad.HtmlContent
import io.adn.sdk.internal.domain.model.ad.IFrameDelivery
import io.adn.sdk.internal.domain.model.ad.VastAdEntity
import io.adn.sdk.internal.domain.model.ad.VastCreative
import io.adn.sdk.internal.domain.model.ad.VastExtension
import io.adn.sdk.internal.domain.model.ad.VastResource
import io.adn.sdk.internal.domain.model.ad.getCreativeConfigOrDefault
import io.adn.sdk.internal.domain.model.ui.CloseButtonType
import io.adn.sdk.publisher.AdnAdPlacement

/**
 * Maps a VAST XML entity and a fullscreen bid response to a domain fullscreen ad model.
 */
internal fun mapToFullscreenAd(vast: VastAdEntity, bidResponse: BidResponse): FullscreenAdEntity {
    val adConfig = bidResponse.adConfig
    val promotedApp = bidResponse.promotedApp
    val adPlacement = bidResponse.placement
    // find keeps only the first extension with this name. Later duplicates are ignored, and an
    // absent extension yields an empty list.
    val redirectionCustomEvents = getRedirectionCustomEvents(vast.extensions)
    // Scene-close events are kept once on the ad rather than per scene, while redirection events
    // are copied into every scene's link.
    val sceneCloseCustomEvents = getSceneCloseCustomEvents(vast.extensions)
    // On an empty creatives list lastIndex is -1, so no scene is flagged last and the ad gets no
    // scenes. Otherwise only the final creative is flagged, which changes its close button.
    val lastSceneIndex = vast.creatives.lastIndex
    // The creative's position is both the scene index and the key for the per-placement creative
    // config, so reordering creatives changes which config each scene receives.
    val scenes = vast.creatives.mapIndexed { index, creative ->
        val isLastScene = index == lastSceneIndex
        when (creative) {
            is VastCreative.Linear -> createVideoScene(
                index,
                creative,
                redirectionCustomEvents,
                adPlacement,
                promotedApp,
                adConfig,
                isLastScene
            )

            is VastCreative.Companion -> createCompanionScene(
                index,
                creative,
                redirectionCustomEvents,
                adPlacement,
                promotedApp,
                adConfig,
                isLastScene
            )
        }
    }.toMutableList()

    return FullscreenAdEntity(
        placement = adPlacement,
        scenes = scenes,
        impressionTrackers = vast.impressionTracking,
        sceneCloseTrackers = sceneCloseCustomEvents,
        extra = bidResponse.extras,
        config = FullscreenAdConfig(
            keepScreenOn = adConfig.keepScreenOn,
            adRestoreEnabled = adConfig.adRestoreEnabled,
            orientation = bidResponse.orientation
        ),
    )
}

private fun getSceneCloseCustomEvents(extensions: List<VastExtension>): List<String> =
    extensions
        .find { it.name == "sceneClose" }
        ?.customEvents
        .orEmpty()

private fun getRedirectionCustomEvents(extensions: List<VastExtension>): List<String> =
    extensions
        .find { it.name == "redirection" }
        ?.customEvents
        .orEmpty()

/**
 * Creates a video scene from a VAST linear creative.
 *
 * This function converts VAST linear creative data into a video scene for the
 * fullscreen ad experience, including video source, tracking configuration,
 * and display settings.
 *
 * @param index position index of the scene.
 * @param linear VAST linear creative with video data.
 * @param customRedirectionEvents custom redirection event URLs.
 * @param adPlacement ad placement identifier.
 * @param promotedApp promoted app information.
 * @param adConfig ad configuration.
 * @param lastScene whether this is the final scene.
 * @return a [FullscreenAdScene.Video] with mapped configuration and tracking.
 * @see VastCreative.Linear
 * @see FullscreenAdScene.Video
 * @see AdConfig
 */

private fun createVideoScene(
    index: Int,
    linear: VastCreative.Linear,
    customRedirectionEvents: List<String>,
    adPlacement: AdnAdPlacement,
    promotedApp: AdPromotedApp?,
    adConfig: AdConfig,
    lastScene: Boolean,
): FullscreenAdScene.Video {
    val videoUrl = linear.mediaFileUrl

    // Video scenes always start unmuted and always use Push, and the preload strategy follows the
    // linear creative's delivery mode.
    return FullscreenAdScene.Video(
        index = index,
        id = linear.id,
        url = videoUrl,
        preloadStrategy = VideoPreloadStrategy.from(linear.deliveryMode),
        isMute = false,
        isLastScene = lastScene,
        link = AdLink.Fullscreen(
            url = linear.clickThroughUrl,
            clickTrackers = linear.clickTracking,
            redirectionTrackers = customRedirectionEvents,
        ),
        promotedApp = promotedApp,
        config = createVideoSceneConfig(
            adConfig.getCreativeConfigOrDefault(adPlacement, index), lastScene
        ),
        tracking = mapToAdVideoTracking(linear.tracking),
        videoMetadata = linear.videoMetadata,
    )
}

/**
 * Selects the primary resource for a companion creative.
 */
private fun selectPrimaryResource(resources: List<VastResource>): VastResource =
    resources.minByOrNull {
        // The lowest priority value wins, and on a tie the earliest resource in the list is kept.
        // An empty list throws AdException, which is not caught here, so the whole fullscreen ad
        // fails to map.
        it.priority
    } ?: throw AdException(AdError.NoCompanionCreativesError)

/**
 * Creates a scene from a VAST companion creative.
 *
 * @param index position index of the scene.
 * @param companion VAST companion creative.
 * @param redirectionEvents redirection event URLs.
 * @param adPlacement ad placement identifier.
 * @param promotedApp promoted app information.
 * @param config ad configuration.
 * @param lastScene whether this is the final scene.
 * @return a [FullscreenAdScene] (Image or Html) based on the resource type.
 * @see VastCreative.Companion
 * @see selectPrimaryResource
 */
private fun createCompanionScene(
    index: Int,
    companion: VastCreative.Companion,
    redirectionEvents: List<String>,
    adPlacement: AdnAdPlacement,
    promotedApp: AdPromotedApp?,
    config: AdConfig,
    lastScene: Boolean,
): FullscreenAdScene {
    val resource = selectPrimaryResource(companion.resources)

    // This lookup uses the same placement and index as video scenes, so the creative at a given
    // position gets the same config whichever kind it is.
    val adCreative = config.getCreativeConfigOrDefault(adPlacement, index)
    val link = AdLink.Fullscreen(
        url = companion.clickThroughUrl,
        clickTrackers = companion.clickTracking,
        redirectionTrackers = redirectionEvents,
    )
    // This is an exact, case-sensitive match. Only end cards use the configured
    // endCardDisplayMode; every other companion gets Push.
    val isEndCard = companion.type == "end-card"
    val displayMode = when {
        isEndCard -> config.endCardDisplayMode
        else -> DisplayMode.Push
    }
    // Image scenes do not use the computed displayMode; their config always uses Push, even for an
    // end card.
    return when (resource) {
        is VastResource.Image -> FullscreenAdScene.Image(
            index = index,
            id = companion.id,
            url = resource.url,
            isLastScene = lastScene,
            link = link,
            promotedApp = promotedApp,
            config = createImageSceneConfig(adCreative, lastScene),
        )

        is VastResource.IFrame -> FullscreenAdScene.Html(
            index = index,
            id = companion.id,
            content = if (resource.delivery == IFrameDelivery.DOWNLOAD) {
                // Only DOWNLOAD delivery fetches the iframe content up front. Any other delivery
                // value loads it from the URL.
                HtmlContent.Downloadable(url = resource.url)
            } else {
                HtmlContent.NonDownloadable(url = resource.url, true)
            },
            isEndCard = isEndCard,
            isLastScene = lastScene,
            link = link,
            promotedApp = promotedApp,
            config = createHtmlSceneConfig(adCreative, displayMode, lastScene),
        )

        is VastResource.Html -> FullscreenAdScene.Html(
            index = index,
            id = companion.id,
            content = HtmlContent.Embedded(content = resource.content),
            isEndCard = isEndCard,
            isLastScene = lastScene,
            link = link,
            promotedApp = promotedApp,
            config = createHtmlSceneConfig(adCreative, displayMode, lastScene),
        )
    }
}

/**
 * Adjusts the close button configuration for the final scene.
 *
 * GoToStore close buttons are converted to SimpleCross on the final scene.
 *
 * @param closeConfig The original close button configuration
 * @param lastScene Whether this is the final scene
 * @return The adjusted close button configuration
 */
private fun adjustCloseConfig(
    closeConfig: AdCloseConfig,
    lastScene: Boolean,
): AdCloseConfig {
    // Only the final scene's GoToStore button is swapped. copy keeps every other close setting,
    // and earlier scenes keep GoToStore unchanged.
    return if (lastScene && closeConfig.type == CloseButtonType.GoToStore) {
        closeConfig.copy(type = CloseButtonType.SimpleCross)
    } else {
        closeConfig
    }
}

/**
 * Creates HTML scene configuration from a creative config.
 *
 * This function handles HTML/iframe companion scenes and includes logic
 * for adjusting the close button type on the last scene.
 *
 * @param config creative configuration with all display settings.
 * @param displayMode display mode for the scene.
 * @param lastScene whether this is the final scene.
 * @return a [FullscreenAdSceneConfig.Html] with properly configured settings.
 * @see AdCreativeConfig
 */

private fun createHtmlSceneConfig(
    config: AdCreativeConfig,
    displayMode: DisplayMode,
    lastScene: Boolean,
) = FullscreenAdSceneConfig.Html(
    closeConfig = adjustCloseConfig(config.closeConfig, lastScene),
    privacyConfig = config.privacyConfig,
    storeConfig = config.storeOverlayConfig,
    redirectionStrategy = config.redirectionStrategy,
    ctaConfig = config.ctaConfig,
    bubbleOverlayConfig = config.bubbleOverlayConfig,
    displayMode = displayMode,
    loadingStrategy = config.loadingStrategy,
    loadingCardEnabled = config.loadingCardEnabled,
)

private fun createImageSceneConfig(
    config: AdCreativeConfig,
    lastScene: Boolean,
) = FullscreenAdSceneConfig.Image(
    closeConfig = adjustCloseConfig(config.closeConfig, lastScene),
    privacyConfig = config.privacyConfig,
    storeConfig = config.storeOverlayConfig,
    ctaConfig = config.ctaConfig,
    bubbleOverlayConfig = config.bubbleOverlayConfig,
    displayMode = DisplayMode.Push,
    redirectionStrategy = config.redirectionStrategy,
)

private fun createVideoSceneConfig(
    config: AdCreativeConfig,
    lastScene: Boolean,
) = FullscreenAdSceneConfig.Video(
    closeConfig = adjustCloseConfig(config.closeConfig, lastScene),
    privacyConfig = config.privacyConfig,
    storeConfig = config.storeOverlayConfig,
    progressConfig = config.progressbarConfig,
    muteConfig = config.muteConfig,
    ctaConfig = config.ctaConfig,
    bubbleOverlayConfig = config.bubbleOverlayConfig,
    autoCloseEnabled = config.autoCloseEnabled,
    displayMode = DisplayMode.Push,
    redirectionStrategy = config.redirectionStrategy,
)

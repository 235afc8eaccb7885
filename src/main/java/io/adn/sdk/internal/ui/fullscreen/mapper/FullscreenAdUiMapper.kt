/*
 * Converts the domain models of a fullscreen ad into the UI state its screen renders. Each scene
 * kind (HTML, image, video) is wrapped in its own asset state, and all three then share one
 * builder for the common scene fields. The activity settings are derived from the ad config, and
 * the ClickData is assembled here in a form that buildClickMacros can flatten. The time since show
 * is stamped at the moment of that call.
 */
package io.adn.sdk.internal.ui.fullscreen.mapper

import android.app.Activity
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import io.adn.sdk.R
import io.adn.sdk.internal.domain.model.ad.AdOrientation
import io.adn.sdk.internal.domain.model.ad.AdPromotedApp
import io.adn.sdk.internal.domain.model.ad.ClickCoordinates
import io.adn.sdk.internal.domain.model.ad.ClickData
import io.adn.sdk.internal.domain.model.ad.FullscreenAdConfig
import io.adn.sdk.internal.domain.model.ad.FullscreenAdScene
import io.adn.sdk.internal.domain.model.ad.RedirectionStrategy
import io.adn.sdk.internal.ui.common.model.ClickPosition
import io.adn.sdk.internal.ui.fullscreen.model.AdAssetUiState
import io.adn.sdk.internal.ui.fullscreen.model.FullscreenActivityConfig
import io.adn.sdk.internal.ui.fullscreen.model.FullscreenAdSceneUiState
import io.adn.sdk.internal.ui.fullscreen.model.PromotedAppUiState
import io.adn.sdk.publisher.AdnClickElement

/**
 * The last scene shows the close icon, and every earlier scene shows the skip icon.
 */
private fun pickCloseOrSkipIcon(isLastScene: Boolean): Int {
    return if (isLastScene) R.drawable.adn_ic_close else R.drawable.adn_ic_skip
}

/**
 * Only DisableAll turns redirection off; every other strategy leaves it enabled.
 */
private fun isRedirectionEnabled(redirectionStrategy: RedirectionStrategy): Boolean =
    redirectionStrategy != RedirectionStrategy.DisableAll

/**
 * Only the asset state differs between scene kinds; the other fields come from the scene itself,
 * and the promoted app is mapped only when it is present.
 */
private fun <T : AdAssetUiState> FullscreenAdScene.toSceneUiState(asset: T) = FullscreenAdSceneUiState(
    uuid = uuid,
    promotedApp = promotedApp?.let { mapToPromotedAppUiState(it) },
    effectiveCloseConfig = config.closeConfig,
    effectiveCloseIcon = pickCloseOrSkipIcon(isLastScene),
    closeButtonContentDescription = R.string.adn__close_button_content_description,

    asset = asset
)

/**
 * The HTML asset carries just its config, with no redirection or mute flag.
 */
internal fun mapToFullscreenHtmlSceneUiState(scene: FullscreenAdScene.Html) =
    scene.toSceneUiState(
        asset = AdAssetUiState.Html(scene.config)
    )

internal fun mapToFullscreenImageSceneUiState(scene: FullscreenAdScene.Image): FullscreenAdSceneUiState<AdAssetUiState.Image> =
    scene.toSceneUiState(
        asset = AdAssetUiState.Image(
            config = scene.config,
            isRedirectionEnabled = isRedirectionEnabled(scene.config.redirectionStrategy)
        )
    )


/**
 * The video asset adds the scene's mute flag on top of the same fields the image asset uses.
 */
internal fun mapToFullscreenVideoSceneUiState(scene: FullscreenAdScene.Video): FullscreenAdSceneUiState<AdAssetUiState.Video> =
    scene.toSceneUiState(
        asset = AdAssetUiState.Video(
            config = scene.config,
            isRedirectionEnabled = isRedirectionEnabled(scene.config.redirectionStrategy),
            isMuted = scene.isMute
        )
    )

/**
 * filePath is always null in this mapping.
 */
internal fun mapToPromotedAppUiState(promotedApp: AdPromotedApp): PromotedAppUiState =
    PromotedAppUiState(
        filePath = null,
        iconUrl = promotedApp.iconUrl,
        name = promotedApp.name,
        description = promotedApp.description
    )

internal fun mapToActivityConfig(activity: Activity, config: FullscreenAdConfig): FullscreenActivityConfig =
    FullscreenActivityConfig(
        orientation = mapToActivityOrientation(activity, config.orientation),
        keepScreenOn = config.keepScreenOn,
        adRestoreEnabled = config.adRestoreEnabled
    )

/**
 * A null orientation keeps whatever the activity already requests, so the ad does not impose
 * portrait or landscape.
 */
internal fun mapToActivityOrientation(activity: Activity, orientation: AdOrientation?): Int =
    when (orientation) {
        AdOrientation.Portrait -> SCREEN_ORIENTATION_PORTRAIT
        AdOrientation.Landscape -> SCREEN_ORIENTATION_LANDSCAPE
        null -> activity.requestedOrientation
    }

/**
 * The defaults describe a non-automatic click that redirects externally. timeSinceShow is computed
 * at call time as the current wall-clock millis minus showTime. For example, shown at 1000 and
 * called at 3500 gives 2500. Call this when the click happens, or the value grows.
 */
internal fun mapToClickData(
    assetId: String?,
    assetType: String?,
    element: AdnClickElement,
    clickPosition: ClickPosition?,
    isAutomatic: Boolean = false,
    isExternalRedirection: Boolean = true,
    showTime: Long?
) = ClickData(
    assetType = assetType,
    assetId = assetId,
    isAutomatic = isAutomatic,
    clickedElement = element,
    clickCoordinates = clickPosition?.let { ClickCoordinates(it.x, it.y) },
    isExternalRedirection = isExternalRedirection,
    timeSinceShow = showTime?.let { System.currentTimeMillis() - it }
)

package io.adn.sdk.internal.ui.fullscreen.viewmodel

import android.app.Activity

import androidx.compose.runtime.Stable

import io.adn.sdk.internal.common.model.Destroyable
import io.adn.sdk.internal.domain.error.AdException
import io.adn.sdk.internal.domain.model.ad.FullscreenAdScene
import io.adn.sdk.internal.domain.model.ad.PlayableAnalyticsEvent
import io.adn.sdk.internal.domain.model.ad.SceneAsset
import io.adn.sdk.internal.domain.model.ad.SceneCloseMetrics
import io.adn.sdk.internal.domain.model.ui.RenderingState
import io.adn.sdk.internal.ui.common.lifecycle.LifecycleCountdown
import io.adn.sdk.internal.ui.common.model.ClickPosition
import io.adn.sdk.internal.ui.fullscreen.model.UserInteractionType
import io.adn.sdk.publisher.AdnClickElement

/**
 * Internal ViewModel for all fullscreen ad scene types.
 */
@Stable
internal interface FullscreenSceneViewModel : Destroyable {

    val scene: FullscreenAdScene

    /**
     * Consolidated rendering state.
     */
    fun renderingState(): RenderingState

    /**
     * Close countdown for the ad scene.
     */
    val closeCountdown: LifecycleCountdown

    /**
     * Consolidated close metrics for the ad scene, or null.
     */
    fun getSceneCloseMetrics(): SceneCloseMetrics?

    /**
     * Flag indicating whether the user has clicked on the ad.
     */
    fun isAdClicked(): Boolean

    /**
     * Set listener for scene events (display, click, error).
     */
    fun setListener(listener: FullscreenSceneListener)

    /**
     * Called when scene is successfully displayed to the user.
     */
    fun onDisplayed()

    /**
     * Called when scene is successfully loaded with its asset.
     */
    suspend fun onLoadSceneSuccess(asset: SceneAsset)

    /**
     * Called when ad scene is shown.
     */
    fun onShow()

    /**
     * Called when user close the ad scene.
     */
    fun onClose(autoClose: Boolean)

    /**
     * Called when user has skipped the ad scene.
     */
    fun onSceneSkipped()

    /**
     * Called when ad scene fails to load or display.
     */
    fun onError(error: String)

    /**
     * Called when ad scene fails to load or display.
     *
     * @param error Internal exception with full error context
     */
    fun onError(error: AdException)

    /**
     * Called when the user clicks through the ad.
     *
     * @param element The clicked element
     * @param clickPosition Position of the click, if known
     * @param isUserInitiated True if the click was from a real user interaction,
     * false if we programmatically clicked.
     */
    fun onClickThrough(element: AdnClickElement, clickPosition: ClickPosition? = null, isUserInitiated: Boolean = true)

    /**
     * Called when a user clicks on the privacy policy.
     */
    fun onPrivacyPolicyClicked()

    /**
     * Called when a peer scene is clicked.
     */
    fun onPeerSceneClicked()

    /**
     * The application went to the background.
     */
    fun onAppBackground()

    /**
     * The application went back to the foreground.
     */
    fun onAppForeground()

    /**
     * Tracks the current buffering position, in seconds, for this fullscreen scene.
     */
    fun trackBufferingPosition(positionSec: Double)

    /**
     * Tracks scene-level user interactions.
     */
    fun trackUserInteraction(type: UserInteractionType)

    /**
     * Hide ad controls.
     */
    fun hideAdControls()

    /**
     * Hide bubble overlay.
     */
    fun hideBubbleOverlay()

    /**
     * Track the received timestamp of a Playable analytics event.
     *
     * @param event Playable analytics event metadata
     * @param receivedAtMs Timestamp (ms) when the event was received
     */
    fun trackPlayableAnalyticsEvent(event: PlayableAnalyticsEvent, receivedAtMs: Long)

    /**
     * Loads the scene in the given activity.
     */
    suspend fun loadScene(activity: Activity)
}

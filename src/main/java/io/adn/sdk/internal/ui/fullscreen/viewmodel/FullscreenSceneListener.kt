package io.adn.sdk.internal.ui.fullscreen.viewmodel

import io.adn.sdk.internal.domain.error.AdException
import io.adn.sdk.internal.domain.model.ad.ClickData
import io.adn.sdk.internal.domain.model.ad.FullscreenAdScene

/**
 * Every callback except onPrivacyPolicyClicked carries the scene it concerns, so that click cannot
 * be traced back to a particular scene.
 */
internal interface FullscreenSceneListener {

    /** Ad scene has been successfully displayed to the user. */
    fun onSceneDisplayed(scene: FullscreenAdScene)

    /**
     * Ad scene has been clicked by the user.
     *
     * @param clickData Click data with tracking and URL information
     */
    fun onSceneClicked(scene: FullscreenAdScene, clickData: ClickData)

    /** User has closed the ad scene. */
    fun onSceneClose(scene: FullscreenAdScene)

    /**
     * Ad scene failed to load or display.
     *
     * @param scene The ad scene that failed
     * @param exception Internal exception with full error context
     */
    fun onSceneError(scene: FullscreenAdScene, exception: AdException)
    fun onPrivacyPolicyClicked()
}

/*
 * Turns a bid response into a fullscreen ad entity, loads a scene's assets for an activity, and
 * loads a promoted app.
 */
package io.adn.sdk.internal.domain.repository

import android.app.Activity
import io.adn.sdk.internal.domain.model.ad.AdPromotedApp
import io.adn.sdk.internal.domain.model.ad.BidResponse
import io.adn.sdk.internal.domain.model.ad.FullscreenAdEntity
import io.adn.sdk.internal.domain.model.ad.FullscreenAdScene
import io.adn.sdk.internal.domain.model.ad.SceneAsset

/**
 * Interface for loading and downloading fullscreen ads and their assets, and promoted apps.
 */
internal interface FullscreenAdLoader {
    suspend fun loadAd(bidResponse: BidResponse): FullscreenAdEntity

    /**
     * Unlike loadAd, this call returns a Result, so asset loading failure comes back as a value;
     * it needs an Activity.
     */
    suspend fun loadScene(activity: Activity, scene: FullscreenAdScene): Result<SceneAsset>
    
    /**
     * Returns nothing, so callers learn of success only when the call completes.
     */
    suspend fun loadPromotedApp(promotedApp: AdPromotedApp)
}

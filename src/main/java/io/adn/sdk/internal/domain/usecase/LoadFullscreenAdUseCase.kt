/*
 * Loads a fullscreen ad from a bid response and rejects it unless it has scenes, impression
 * trackers and a valid link on every scene. Only the first scene is loaded in the caller's
 * coroutine, and its failure is rethrown to the caller. The remaining scenes and the promoted app
 * are launched in the class's own scope, so invoke returns without waiting for them. Every scene
 * load reports start, then success or failure, to the diagnostic reporter. The expected scene
 * count is set only after validation passes.
 */
package io.adn.sdk.internal.domain.usecase

import android.app.Activity
import io.adn.sdk.internal.domain.diagnostic.DiagnosticReporter
import io.adn.sdk.internal.domain.error.AdError
import io.adn.sdk.internal.domain.error.AdException
import io.adn.sdk.internal.domain.error.toAdException
import io.adn.sdk.internal.domain.model.ad.AdPromotedApp
import io.adn.sdk.internal.domain.model.ad.BidResponse
import io.adn.sdk.internal.domain.model.ad.FullscreenAdEntity
import io.adn.sdk.internal.domain.model.ad.FullscreenAdScene
import io.adn.sdk.internal.domain.model.ad.SceneAsset
import io.adn.sdk.internal.domain.model.ad.isValid
import io.adn.sdk.internal.domain.model.analytics.DiagnosticEventBuilder
import io.adn.sdk.internal.domain.repository.FullscreenAdLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal class LoadFullscreenAdUseCase(
    private val fullScreenAdLoader: FullscreenAdLoader,
    private val diagnosticReporter: DiagnosticReporter,
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
) {

    @Throws(AdException::class)
    suspend operator fun invoke(
        activity: Activity,
        bidResponse: BidResponse
    ): FullscreenAdEntity {
        val fullscreenAdEntity = loadAndValidateAd(bidResponse)

        // first() cannot hit an empty list here, because loadAndValidateAd throws NoCreativesError
        // when there are no scenes.
        val firstScene = fullscreenAdEntity.scenes.first()
        loadPrimaryScene(activity, firstScene)

        // For a one-scene ad, drop(1) yields an empty list, so nothing is launched. The preload
        // jobs are not awaited, so they can still be running after the entity is returned.
        preloadRemainingScenes(activity, fullscreenAdEntity.scenes.drop(1))
        preloadPromotedApp(bidResponse.promotedApp)

        return fullscreenAdEntity
    }

    @Throws(AdException::class)
    private suspend fun loadAndValidateAd(bidResponse: BidResponse): FullscreenAdEntity {
        val fullscreenAdEntity = fullScreenAdLoader.loadAd(bidResponse)

        // The checks run in this order, so an ad with no scenes and no trackers reports
        // NoCreativesError. The first scene with an invalid link stops the loop.
        if (fullscreenAdEntity.scenes.isEmpty()) {
            throw AdException(AdError.NoCreativesError)
        }

        if (fullscreenAdEntity.impressionTrackers.isEmpty()) {
            throw AdException(AdError.NoImpressionTrackersError)
        }

        fullscreenAdEntity.scenes.forEach { scene ->
            if (!scene.link.isValid()) {
                throw AdException(AdError.NoClickTrackingError)
            }
        }

        // This runs only after every check passes, so a rejected ad never changes the expected
        // scene count.
        diagnosticReporter.updateExpectedSceneCount(fullscreenAdEntity.scenes.size)
        return fullscreenAdEntity
    }

    private suspend fun loadPrimaryScene(
        activity: Activity,
        firstScene: FullscreenAdScene
    ) {
        // The first scene must load; a failure is rethrown to the caller
        loadSceneWithDiagnostics(activity, firstScene).getOrThrow()
    }

    private suspend fun loadSceneWithDiagnostics(
        activity: Activity,
        scene: FullscreenAdScene
    ): Result<SceneAsset?> {
        val event = DiagnosticEventBuilder.FullscreenSceneLoading(scene)
        diagnosticReporter.reportStart(event)
        // The loader's Result is returned unchanged after the diagnostics are reported. Each
        // caller decides whether a failure matters: it is rethrown for the first scene and ignored
        // for the later ones.
        return fullScreenAdLoader.loadScene(activity, scene).also { result ->
            result.onSuccess { asset ->
                diagnosticReporter.reportSuccess(event) { event.updateIsCachedProperty(asset) }
            }.onFailure { throwable ->
                diagnosticReporter.reportFailure(event, throwable.toAdException())
            }
        }
    }

    private fun preloadPromotedApp(promotedApp: AdPromotedApp?) {
        promotedApp?.let {
            scope.launch {
                fullScreenAdLoader.loadPromotedApp(it)
            }
        }
    }

    private fun preloadRemainingScenes(
        activity: Activity,
        remainingScenes: List<FullscreenAdScene>
    ) {
        remainingScenes.forEach { scene ->
            scope.launch {
                // The Result is discarded, so a failure in a later scene reaches only the
                // diagnostic reporter.
                loadSceneWithDiagnostics(activity, scene)
            }
        }
    }
}

/*
 * Loads and caches the assets each fullscreen ad scene needs, keyed by the scene's uuid.
 * loadSceneAssets returns a cached Result when present; otherwise it dispatches on the scene kind.
 * Videos go to the video loader and images to the file loader. HTML scenes get a new MRAID
 * controller and are either downloaded and loaded into it up front or only wrapped for later,
 * depending on the scene's loading strategy. Failed results are cached too, until
 * removeSceneAssets drops the entry, and promoted-app images go through the same file loader.
 */
package io.adn.sdk.internal.data.repository

import android.app.Activity
import io.adn.sdk.internal.common.logger.Logger
import io.adn.sdk.internal.domain.model.VideoMetadata
import io.adn.sdk.internal.domain.model.VideoPreloadStrategy
import io.adn.sdk.internal.domain.model.ad.FileContentType
import io.adn.sdk.internal.domain.model.ad.FileResource
import io.adn.sdk.internal.domain.model.ad.FullscreenAdScene
import io.adn.sdk.internal.domain.model.ad.HtmlContent
import io.adn.sdk.internal.domain.model.ad.LoadingStrategy
import io.adn.sdk.internal.domain.model.ad.SceneAsset
import io.adn.sdk.internal.domain.repository.AdFileLoader
import io.adn.sdk.internal.domain.repository.FullscreenAdSceneLoader
import io.adn.sdk.internal.domain.repository.PlayableTrackingScriptProvider
import io.adn.sdk.internal.ui.common.mraid.MraidController
import io.adn.sdk.internal.ui.common.mraid.MraidControllerImpl
import io.adn.sdk.internal.ui.common.mraid.MraidPlacementType
import java.util.concurrent.ConcurrentHashMap

internal class FullscreenAdSceneLoaderImpl(
    private val fileLoader: AdFileLoader,
    private val videoLoader: AdVideoLoader,
    private val playableTrackingScriptProvider: PlayableTrackingScriptProvider,
) : FullscreenAdSceneLoader {
    /**
     * Stores whole Results, so a failed load is returned again on every later call for that uuid
     * until removeSceneAssets clears it. A concurrent map lets coroutines on different threads
     * read and write it.
     */
    private val sceneAssetCache =
        ConcurrentHashMap<String, Result<SceneAsset>>()

    override suspend fun loadSceneAssets(
        activity: Activity,
        scene: FullscreenAdScene,
    ): Result<SceneAsset> {
        val sceneUuid = scene.uuid

        sceneAssetCache[sceneUuid]?.let { return it }

        // Two callers can both miss the cache and load the same scene at once; nothing here
        // prevents that duplicate work.
        val sceneAsset = loadSceneAsset(activity, scene)

        // putIfAbsent returns the value already stored if another caller won the race, so every
        // caller ends up with the first stored Result and the losing load's asset is dropped.
        return sceneAssetCache.putIfAbsent(sceneUuid, sceneAsset) ?: sceneAsset
    }

    override fun removeSceneAssets(uuid: String) {
        // After removal, the next loadSceneAssets call for this uuid loads the scene again.
        sceneAssetCache.remove(uuid)
    }

    private suspend fun loadSceneAsset(
        activity: Activity,
        scene: FullscreenAdScene,
    ) = when (scene) {
        is FullscreenAdScene.Video -> loadVideoAsset(scene.url, scene.preloadStrategy, scene.videoMetadata)
        is FullscreenAdScene.Image -> loadImageAsset(scene.url)
        is FullscreenAdScene.Html -> loadHtmlAsset(
            activity,
            scene.content,
            scene.config.loadingStrategy,
            scene.isEndCard,
        )
    }

    /**
     * Each call builds a new controller, so no two HTML assets share one, and awaitHtmlLoadEvent
     * is set before any content is loaded into it.
     */
    private fun createMraidController(
        awaitHtmlLoadEvent: Boolean,
        isEndCard: Boolean,
    ): MraidController =
        MraidControllerImpl(
            placementType = MraidPlacementType.Interstitial,
            playableAnalyticsScript = resolveScript(isEndCard),
        )
            .apply {
                awaitHtmlLoadEvent(awaitHtmlLoadEvent)
            }

    /**
     * End cards get no playable analytics script; every other HTML scene gets whatever the
     * provider returns, which may itself be null.
     */
    private fun resolveScript(isEndCard: Boolean): String? {
        if (isEndCard) {
            return null
        }
        return playableTrackingScriptProvider.getScript()
    }

    private suspend fun loadHtmlAsset(
        activity: Activity,
        htmlContent: HtmlContent,
        strategy: LoadingStrategy,
        isEndCard: Boolean,
    ) = when (strategy) {
        // Downloads where needed and loads the HTML into the controller now, which needs the
        // activity.
        LoadingStrategy.DownloadAndPreload -> loadHtmlAssetWithPreloading(activity, htmlContent, isEndCard)
        // Only resolves the content; nothing is loaded into the controller, so no activity is
        // needed.
        LoadingStrategy.DownloadOnly -> loadHtmlAssetWithoutPreloading(htmlContent, isEndCard)
    }

    private suspend fun loadHtmlAssetWithPreloading(
        activity: Activity,
        html: HtmlContent,
        isEndCard: Boolean,
    ): Result<SceneAsset> {
        // Created before the branch so all three HTML kinds share the same setup.
        val mraidController = createMraidController(html.awaitHtmlLoadEvent, isEndCard)

        return when (html) {
            is HtmlContent.Downloadable -> {
                // A failed download returns early from the whole function through getOrElse, so
                // the controller is never given a file.
                fileLoader
                    .loadAdFile(url = html.url, contentType = FileContentType.Html)
                    .getOrElse { error ->
                        return Result.failure(error)
                    }
                    .let { fileResource ->
                        mraidController
                            .loadFile(activity, fileResource.filePath)
                            .map {
                                // Built only if loadFile succeeds; a loadFile failure passes
                                // through map unchanged.
                                SceneAsset.Html.FileBased(
                                    controller = mraidController,
                                    resource = fileResource,
                                    isPreloaded = true,
                                )
                            }
                    }
            }

            is HtmlContent.NonDownloadable ->
                mraidController
                    .loadContent(activity, html.url)
                    .map {
                        // The url itself is handed to loadContent; nothing is downloaded for this
                        // kind.
                        SceneAsset.Html.ContentBased(
                            controller = mraidController,
                            content = html.url,
                            isPreloaded = true,
                        )
                    }

            is HtmlContent.Embedded ->
                mraidController
                    .loadContent(activity, html.content)
                    .map {
                        // Embedded markup is loaded straight into the controller.
                        SceneAsset.Html.ContentBased(
                            controller = mraidController,
                            content = html.content,
                            isPreloaded = true,
                        )
                    }
        }
    }

    private suspend fun loadHtmlAssetWithoutPreloading(
        html: HtmlContent,
        isEndCard: Boolean,
    ): Result<SceneAsset> {
        val mraidController = createMraidController(html.awaitHtmlLoadEvent, isEndCard)

        // Only the Downloadable branch can fail, from the file download; the other two always
        // succeed with isPreloaded false.
        return when (html) {
            is HtmlContent.Downloadable ->
                fileLoader
                    .loadAdFile(url = html.url, contentType = FileContentType.Html)
                    .map { fileResource ->
                        SceneAsset.Html.FileBased(
                            controller = mraidController,
                            resource = fileResource,
                            isPreloaded = false,
                        )
                    }

            is HtmlContent.NonDownloadable ->
                Result.success(
                    SceneAsset.Html.ContentBased(
                        controller = mraidController,
                        content = html.url,
                        isPreloaded = false,
                    ),
                )

            is HtmlContent.Embedded ->
                Result.success(
                    SceneAsset.Html.ContentBased(
                        controller = mraidController,
                        content = html.content,
                        isPreloaded = false,
                    ),
                )
        }
    }

    /**
     * Failures are logged and then passed on unchanged; a success wraps the downloaded file
     * resource in SceneAsset.Image.
     */
    private suspend fun loadImageAsset(url: String): Result<SceneAsset.Image> =
        fileLoader
            .loadAdFile(url = url, contentType = FileContentType.Image)
            .onFailure { error -> Logger.e(FULLSCREEN_SCENE_LOADER_TAG, error) }
            .map(SceneAsset::Image)

    /**
     * Follows the same log-then-wrap pattern as images, with the preload strategy and optional
     * metadata passed to the video loader.
     */
    private suspend fun loadVideoAsset(
        url: String,
        strategy: VideoPreloadStrategy,
        videoMetadata: VideoMetadata?,
    ): Result<SceneAsset> =
        videoLoader
            .load(url, strategy, videoMetadata)
            .onFailure { error -> Logger.e(FULLSCREEN_SCENE_LOADER_TAG, error) }
            .map(SceneAsset::Video)

    /**
     * A non-suspending lookup through the file loader, unlike loadPromotedAppAsset, which suspends
     * and returns a Result.
     */
    override fun getPromotedAppAsset(assetUrl: String): FileResource.Local? =
        fileLoader.getAdFile(assetUrl, FileContentType.Image)

    override suspend fun loadPromotedAppAsset(assetUrl: String): Result<FileResource.Local> =
        fileLoader.loadAdFile(assetUrl, FileContentType.Image)

    private companion object {
        const val FULLSCREEN_SCENE_LOADER_TAG = "FullscreenAdSceneLoader"
    }
}

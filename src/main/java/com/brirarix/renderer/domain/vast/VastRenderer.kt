/*
 * Loads and plays a VAST video ad, with an optional companion image shown after the video, and
 * reports each step to listeners and to a tracker. A call to load() parses the payload on an IO
 * coroutine under a timeout, builds the view model and preloads the media through the source
 * adapter. A call to show() is allowed only after that load succeeds, and it hands this renderer
 * to the adapter. The onVideo* and onCompanion* methods then drive tracking, listener calls and
 * closing. A private state field moves through INITIAL, LOADING, LOADED, SHOWING and SHOWN, and it
 * gates load() and show().
 */
package com.brirarix.renderer.domain.vast

import android.view.ViewGroup
import com.brirarix.renderer.Renderer
import com.brirarix.renderer.domain.LogLevel
import com.brirarix.renderer.domain.LogLevel.ERROR
import com.brirarix.renderer.domain.LogLevel.INFO
import com.brirarix.renderer.domain.Parser
import com.brirarix.renderer.domain.RendererLocator
import com.brirarix.renderer.domain.RendererState.INITIAL
import com.brirarix.renderer.domain.RendererState.LOADED
import com.brirarix.renderer.domain.RendererState.LOADING
import com.brirarix.renderer.domain.RendererState.SHOWING
import com.brirarix.renderer.domain.RendererState.SHOWN
import com.brirarix.renderer.domain.StdOutLogger
import com.brirarix.renderer.domain.vast.VastListExtension.toCompanionCreativeOrNull
import com.brirarix.renderer.domain.vast.VastListExtension.toVideoCreative
import com.brirarix.renderer.domain.vast.model.Vast
import com.brirarix.renderer.domain.vast.tracker.VastTracker
import com.brirarix.renderer.domain.vast.views.VastCompanionView
import com.brirarix.renderer.domain.vast.views.VastVideoView
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

@Suppress("TooManyFunctions")
class VastRenderer(
    private val parser: Parser<List<Vast>>,
    private val payload: String,
    private val sourceAdapter: VastSourceAdapter,
    private val tracker: VastTracker,
    private val timeoutInMillis: Long = 10000L,
    logLevel: LogLevel = LogLevel.INFO
) : Renderer {

    /**
     * The scope has no dispatcher of its own, so load() names Dispatchers.IO explicitly when it
     * launches.
     */
    private val scope: CoroutineScope = CoroutineScope(EmptyCoroutineContext)

    override val logger = StdOutLogger(logLevel)

    /**
     * Assigned only in parseAndLoad, so reading viewModel before a load has got that far throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var vm: VastViewModel

    val viewModel: VastViewModel
        get() = vm

    /**
     * Listeners default to no-ops, so events fired before a listener is registered are dropped.
     * Each setter below wraps the callback with a log line and replaces any earlier one.
     */
    private var adShowStarted: () -> Unit = { }
    private var adClosed: () -> Unit = { }
    private var adClicked: () -> Unit = { }
    private var adCompleted: () -> Unit = { }
    private var adLoaded: () -> Unit = { }
    private var adShowFailed: (Error) -> Unit = { _ -> }
    private var adLoadFailed: (Error) -> Unit = { _ -> }

    private var state = INITIAL

    override fun setOnAdShowStartedListener(callback: () -> Unit) {
        this.adShowStarted = {
            logger.log(INFO, "Ad started")
            callback()
        }
    }

    override fun setOnAdShowFailedListener(callback: (Error) -> Unit) {
        this.adShowFailed = {
            logger.log(ERROR, "Error while showing Ad (${it.message}): ${it.cause}")
            callback(it)
        }
    }

    override fun setOnAdClosedListener(callback: () -> Unit) {
        this.adClosed = {
            logger.log(INFO, "Ad was closed")
            callback()
        }
    }

    override fun setOnAdClickedListener(callback: () -> Unit) {
        this.adClicked = {
            logger.log(INFO, "Ad was clicked")
            callback()
        }
    }

    override fun setOnAdCompletedListener(callback: () -> Unit) {
        this.adCompleted = {
            logger.log(INFO, "Video ad completed")
            callback()
        }
    }

    override fun setOnAdLoadedListener(callback: () -> Unit) {
        this.adLoaded = {
            logger.log(INFO, "Ad was loaded")
            callback()
        }
    }

    override fun setOnAdLoadFailedListener(callback: (Error) -> Unit) {
        this.adLoadFailed = {
            logger.log(ERROR, "Error while loading Ad (${it.message}): ${it.cause}")
            callback(it)
        }
    }

    fun onCompanionViewCreated(
        vastCompanionView: VastCompanionView
    ) {
        val companionCreative = viewModel.companionCreative
        // When there is no companion creative, a null click value is passed to the adapter.
        sourceAdapter.updateBitmap(vastCompanionView, companionCreative?.companionClick)
    }

    fun onCompanionStarted() {
        logger.log(INFO, "End card started")
    }

    fun onCompanionEnded() {
        logger.log(INFO, "End card finished")
        closeAd()
    }

    fun onCompanionClicked() {
        logger.log(INFO, "End card clicked")
        // The click URL is tracked only when companionClickTracking is set, but adClicked fires
        // either way.
        viewModel.companionCreative?.companionClickTracking?.let {
            tracker.trackClick(
                listOf(VastTracker.Click(it))
            )
        }
        adClicked()
    }

    fun onCompanionError(error: String) {
        logger.log(INFO, "End card error: $error")
        closeAd()
    }

    fun onVideoViewCreated(view: VastVideoView) {
        val videoClick = viewModel.videoCreative.videoClick

        sourceAdapter.updatePlayer(
            view,
            videoClick,
            {
                onVideoStarted(view)
            },
            {
                onVideoError(view, it)
            },
            {
                onVideoFinished(view)
            },
            { currentPosition, duration ->
                view.updateProgress(duration)

                // Assumes the player reports its position in milliseconds.
                val progressInSeconds = currentPosition / 1000

                onVideoProgress(progressInSeconds.toInt())

                // The skip button is enabled only once progress is strictly greater than
                // skipOffset. For example, with a skipOffset of 5 it turns on at 6 seconds. A null
                // skipOffset falls back to Int.MAX_VALUE, so the button is never enabled.
                if (progressInSeconds > viewModel.videoCreative.skipOffset ?: Int.MAX_VALUE) {
                    view.enableSkipButton()
                }
            }
        )
    }

    fun onVideoViewResume(view: VastVideoView) {
        sourceAdapter.resumePlayer()
    }

    fun onVideoViewPaused(view: VastVideoView) {
        sourceAdapter.pausePlayer()
    }

    fun onVideoViewSkipped(view: VastVideoView) {
        logger.log(INFO, "Video skipped!")
        // A skip reports completion before the player is released and the SKIP event is tracked.
        adCompleted()
        closeVideo(view)
        viewModel.videoCreative.tracking?.let {
            tracker.trackEvent(it, VastTracker.Event.SKIP)
        }
        // The Elvis operator runs closeAd only when there is no companion; otherwise the end card
        // ends the ad through onCompanionEnded or onCompanionError.
        viewModel.companionCreative ?: closeAd()
    }

    fun onVideoViewClicked(view: VastVideoView) {
        logger.log(INFO, "Video clicked!")
        viewModel.videoCreative.videoClickTracking?.let { clicks ->
            val urls = clicks.mapNotNull { it.value }
            tracker.trackClick(urls.map { VastTracker.Click(it) })
        }
        adClicked()
    }

    private fun onVideoStarted(view: VastVideoView) {
        logger.log(INFO, "Video started")
        adShowStarted()
        // Each impression URL is tracked on start, followed by a 0% progress event.
        viewModel.videoCreative.impressions?.forEach {
            tracker.trackImpression(it)
        }
        viewModel.videoCreative.tracking?.let {
            tracker.trackProgress(it, 0)
        }
    }

    private fun onVideoProgress(progressInSeconds: Int) {
        logger.log(INFO, "Video progress: $progressInSeconds seconds")

        trackVideoProgress(progressInSeconds)
    }

    private fun trackVideoProgress(progressInSeconds: Int) {
        // Truncates toward zero: 7 seconds of a 30-second duration gives 23.33, which becomes 23.
        // A zero duration yields Infinity or NaN, which toInt turns into Int.MAX_VALUE or 0.
        val percentageProgress =
            (progressInSeconds / viewModel.videoCreative.duration.toDouble() * 100).toInt()

        logger.log(INFO, "Video progress: %$percentageProgress")
        viewModel.videoCreative.tracking?.let {
            tracker.trackProgress(it, percentageProgress, progressInSeconds)
        }
    }

    private fun onVideoError(view: VastVideoView, errorMessage: String?) {
        logger.log(INFO, "Video error: $errorMessage")
        // Releases the player and reports a show failure; closeAd is not called here.
        closeVideo(view)
        adShowFailed(Error(errorMessage))
    }

    private fun onVideoFinished(view: VastVideoView) {
        logger.log(INFO, "Video finished")
        closeVideo(view)
        viewModel.videoCreative.tracking?.let {
            // The finish reports 100% directly, whatever the last progress percentage was.
            tracker.trackProgress(it, 100)
        }
        adCompleted()
        viewModel.companionCreative ?: closeAd()
    }

    private fun closeVideo(view: VastVideoView) {
        view.close()
        sourceAdapter.releasePlayer()
    }

    private fun closeAd() {
        // Reached from companion end or error, or from video finish or skip when there is no
        // companion. It unregisters this ad by id, marks it SHOWN and fires adClosed.
        RendererLocator.remove(viewModel.id)
        state = SHOWN
        adClosed()
    }

    override fun hasLoaded(): Boolean {
        return state == LOADED
    }

    override fun load(): Job {
        return scope.launch(Dispatchers.IO) {
            // A load runs once per instance. A repeated call reports adLoadFailed instead of
            // throwing.
            if (state != INITIAL) {
                adLoadFailed(Error("Load ad called at invalid state"))
                logger.log(ERROR, "Load ad called at invalid state $state")
                return@launch
            }
            state = LOADING
            try {
                logger.log(INFO, "Loading Ad...")
                // The timeout cancels parseAndLoad after timeoutInMillis. The
                // TimeoutCancellationException clause must precede the Throwable clause or it
                // would never match. After either failure the state stays LOADING, so later load
                // calls are rejected.
                withTimeout(timeoutInMillis) { parseAndLoad(payload) }
            } catch (e: TimeoutCancellationException) {
                adLoadFailed(Error("Load ad took too long"))
                logger.log(ERROR, "Failed to load Ad: Load ad took too long")
            } catch (e: Throwable) {
                adLoadFailed(Error(e.message))
                logger.log(ERROR, "Failed to load Ad: ${e.message}")
            }
        }
    }

    private fun markLoaded() {
        state = LOADED
        adLoaded()
    }

    /**
     * Method for load(..) to call. Following steps:
     *
     * Parse the [payload] using [parser]
     * Use [VastTracker] to track the loaded event
     * Create [VastViewModel]
     * Load the video and, if present, the companion image
     */
    internal suspend fun parseAndLoad(payload: String) {
        // A parse failure propagates to load(), which reports it through adLoadFailed.
        val parsed = parser.parse(payload)

        val videoCreative = parsed.toVideoCreative()
        val companionCreative = parsed.toCompanionCreativeOrNull()

        // The LOADED event is tracked before any media is loaded, so it is sent even if loadVideo
        // then throws.
        videoCreative.tracking?.let {
            tracker.trackEvent(it, VastTracker.Event.LOADED)
        }

        // The view model is assigned before media loading, so it exists even when a later step
        // fails.
        vm = VastViewModel(videoCreative, companionCreative)
        sourceAdapter.loadVideo(videoCreative.url)

        // Only an image failure is swallowed here; a failure in loadVideo above aborts the load.
        try { // Companion ads are not vital
            companionCreative?.url?.let {
                sourceAdapter.loadImage(it)
            }
        } catch (e: Exception) {
            // nothing to do it's fine
        }

        logger.log(INFO, "Ad loaded")

        // Marked last, so hasLoaded() turns true only after the video load has returned.
        markLoaded()
    }

    override fun show(viewGroup: ViewGroup?): Boolean {
        // The viewGroup is ignored, and the result is true even when show() reported a failure.
        show()
        return true
    }

    override fun show() {
        // This requires the LOADED state, so a second show() call fails because the state is
        // already SHOWING.
        if (!hasLoaded()) {
            adShowFailed(Error("Vast not loaded or failed to load"))
            logger.log(ERROR, "Vast not loaded or failed to load")
            return
        }
        state = SHOWING
        logger.log(INFO, "Showing Ad...")
        sourceAdapter.presetView(this)
    }
}

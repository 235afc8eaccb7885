/*
 * Runs an MRAID ad inside a web view. It loads the HTML, sends the opening MRAID state through the
 * bridge, and turns web view and touch events into controller events on a shared flow. loadContent
 * and loadFile build a new FrameLayout that holds the web view, attach it at index 0 of the
 * activity's root container, wait for the bridge to load, then hide and detach the layout.
 * prepareForDisplay and show act only after a successful load, and show starts collecting touch,
 * bridge and playable analytics events. Open requests are delayed, then checked against the last
 * recorded click and the redirection strategy.
 */
package io.adn.sdk.internal.ui.common.mraid

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import io.adn.sdk.internal.domain.model.ad.RedirectionStrategy
import io.adn.sdk.internal.ui.common.model.ClickPosition
import io.adn.sdk.internal.ui.fullscreen.model.UserInteractionType
import io.adn.sdk.internal.ui.utils.addViewWithMatchParent
import io.adn.sdk.internal.ui.utils.detachView
import io.adn.sdk.internal.ui.utils.rootContainer
import io.adn.sdk.publisher.AdnClickElement
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A click counts as a user click only if it happened less than this many milliseconds before
 * isRecentUserClick runs.
 */
private const val USER_CLICK_WINDOW_MS = 500L

/**
 * Used as the wait before an Open event is evaluated and before not-viewable is reported after a
 * load.
 */
private const val CLICK_THROUGH_DELAY_MS = 200L

/**
 * loadFile puts this in front of the file content so the page loads the MRAID script; loadContent
 * does not add it.
 */
private const val MRAID_INIT_SCRIPT = "<script src=\"mraid.js\"></script>"

internal class MraidControllerImpl(
    private val placementType: MraidPlacementType,
    private val mraidBridge: MraidBridge = MraidBridgeImpl(),
    private val playableAnalyticsScript: String? = null,
    playableAnalyticsBridge: PlayableAnalyticsBridge? = null,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main),
) : MraidController {
    /**
     * The analytics bridge exists only when a script is given. A bridge passed without a script is
     * dropped, and a script passed without a bridge gets a new PlayableAnalyticsBridge.
     */
    private val playableAnalyticsBridge = playableAnalyticsScript?.let {
        playableAnalyticsBridge ?: PlayableAnalyticsBridge()
    }

    /**
     * With no replay, collectors that subscribe late miss earlier events.
     */
    private val eventFlow = MutableSharedFlow<MraidControllerEvent>()
    override val event: Flow<MraidControllerEvent> = eventFlow

    override var view: FrameLayout? = null
        private set

    private var rootContainer: ViewGroup? = null
    private var webView: MraidWebView? = null

    private var redirectionStrategy: RedirectionStrategy? = null

    /**
     * Null while loading, then set once by onLoadComplete; isLoaded is true only when the result
     * is a success.
     */
    private var loadResult: Result<Unit>? = null
    override val isLoaded: Boolean
        get() = loadResult?.isSuccess == true

    /**
     * The onClick callback writes these, and the Open handler reads them when it builds a
     * ClickThrough event.
     */
    private var lastClickTimeMs: Long? = null
    private var lastClickPosition: ClickPosition? = null

    /**
     * attachLayout replaces this with the root container's metrics, and updateLayoutMetrics sends
     * only changed values.
     */
    private var layoutMetrics = MraidLayoutMetrics()
    private var viewState: MraidViewState = MraidViewState.Loading

    override fun awaitHtmlLoadEvent(enabled: Boolean) = mraidBridge.awaitHtmlLoadEvent(enabled)

    /**
     * runCatching swallows any exception, so if an earlier step throws, the later teardown steps
     * are skipped.
     */
    override fun destroy() {
        runCatching {
            scope.cancel()
            webView?.destroy()
            webView = null
            mraidBridge.destroy()
        }
    }

    override fun prepareForDisplay() {
        // Before a successful load, the layout stays invisible.
        if (!isLoaded) return

        setLayoutVisible(true)
    }

    override fun setRedirectionStrategy(strategy: RedirectionStrategy?) {
        redirectionStrategy = strategy
    }

    override fun show() {
        if (!isLoaded) return

        // Touch and event collection start here, not at load, so nothing is reported before
        // display.
        observeUserInteractions()
        observeWebViewEvents()

        emitEvent(MraidControllerEvent.Displayed)
    }

    override fun updateForegroundState(isForeground: Boolean) {
        mraidBridge.sendIsViewable(isForeground)
    }

    override fun updateLayoutMetrics(metrics: MraidLayoutMetrics) {
        if (layoutMetrics == metrics) return

        layoutMetrics = metrics
        mraidBridge.sendLayoutMetrics(metrics)
    }

    /**
     * Runs on Main because it creates views. Any previous load state is cleared before the new
     * layout is built.
     */
    override suspend fun loadContent(activity: Activity, content: String): Result<Unit> =
        withContext(Dispatchers.Main) {
            resetLoadState()
            attachLayout(activity)
            mraidBridge.load(content).also { result ->
                onLoadComplete(result)
            }
        }

    /**
     * If the file can't be read, the call returns the failure without touching the layout, because
     * the return inside getOrElse exits loadFile.
     */
    override suspend fun loadFile(activity: Activity, filePath: String): Result<Unit> {
        val content = runCatching {
            withContext(Dispatchers.IO) {
                File(filePath).readText()
            }
        }.getOrElse { return Result.failure(it) }

        return loadContent(activity, MRAID_INIT_SCRIPT + content)
    }

    private fun resetLoadState() {
        loadResult = null
        viewState = MraidViewState.Loading
    }

    private fun attachLayout(activity: Activity) {
        val newView = FrameLayout(activity)
        MraidWebView(activity).also {
            // The previous web view is destroyed before the new one is attached to the bridge.
            webView?.destroy()
            webView = it
            mraidBridge.attachView(it)

            setupPlayableAnalytics(it)
            newView.addViewWithMatchParent(it)
        }
        // Clears the previously attached layout before replacing it
        view = newView.apply {
            view?.removeAllViews()
        }

        // If the activity has no root container, the layout is never attached and layoutMetrics
        // keeps its previous value.
        rootContainer = activity.rootContainer()?.also {
            it.addView(newView, 0)
            layoutMetrics = it.toAdLayoutMetrics()
        }
    }

    private fun detachLayout() {
        rootContainer.detachView(view)
    }

    /**
     * Each emission runs in its own coroutine, so callers never suspend; once destroy cancels the
     * scope, nothing more is emitted.
     */
    private fun emitEvent(event: MraidControllerEvent) {
        scope.launch { eventFlow.emit(event) }
    }

    /**
     * Only Close and Open are acted on; other events get an error reply when they come from MRAID
     * and are ignored otherwise.
     */
    private fun dispatchWebViewEvent(event: MraidWebViewEvent) {
        when (event) {
            is MraidWebViewEvent.Close -> event.handle()
            is MraidWebViewEvent.Open -> event.handle()
            else -> event.rejectUnsupported()
        }
    }

    private fun MraidWebViewEvent.rejectUnsupported() {
        if (origin == MraidEventOrigin.MRAID) {
            mraidBridge.sendError(command, msg = "Not implemented yet")
        }
    }

    /**
     * Only a close that comes from MRAID changes the view state, but every close emits Dismiss.
     */
    private fun MraidWebViewEvent.Close.handle() {
        if (origin == MraidEventOrigin.MRAID) {
            setViewState(MraidViewState.Hidden)
        }

        emitEvent(MraidControllerEvent.Dismiss)
    }

    private fun MraidWebViewEvent.Open.handle() {
        // Waiting first lets a click recorded in the meantime count as recent.
        scope.launch {
            delay(CLICK_THROUGH_DELAY_MS)

            val isUserClick = isRecentUserClick()
            val element = clickedElement
            if (shouldHandleClickThrough(element, isUserClick)) {
                emitEvent(
                    MraidControllerEvent.ClickThrough(
                        hasUserClicked = isUserClick,
                        clickElement = element,
                        clickPosition = lastClickPosition,
                    )
                )
            }
        }
    }

    /**
     * For example, a click at 1000 ms checked at 1400 ms gives 400 < 500, so true; checked at 1500
     * ms it gives false. With no click recorded, the result is false.
     */
    private fun isRecentUserClick(): Boolean =
        lastClickTimeMs
            ?.let { System.currentTimeMillis() - it < USER_CLICK_WINDOW_MS }
            ?: false

    /**
     * A CTA element always passes. Otherwise DisableAll blocks, OnlyClick needs a recent click,
     * and a null or any other strategy allows the click-through.
     */
    private fun shouldHandleClickThrough(
        element: AdnClickElement?,
        isUserClick: Boolean,
    ): Boolean {
        if (element is AdnClickElement.Cta) {
            return true
        }

        return when (redirectionStrategy) {
            RedirectionStrategy.DisableAll -> false
            RedirectionStrategy.OnlyClick -> isUserClick
            else -> true
        }
    }

    private fun observeWebViewEvents() {
        // If event() returns null, no collector is started.
        mraidBridge.event()?.onEach { dispatchWebViewEvent(it) }?.launchIn(scope)
        playableAnalyticsBridge?.event?.onEach {
            emitEvent(MraidControllerEvent.PlayableAnalytics(it.event, it.receivedAtMs))
        }?.launchIn(scope)
    }

    private suspend fun onLoadComplete(result: Result<Unit>) {
        // The first result is kept, so a later completion is ignored until resetLoadState clears
        // it.
        if (loadResult != null) return

        loadResult = result

        if (result.isSuccess) {
            sendInitialState()

            // After the ready state is sent, this waits and then reports not-viewable, since the
            // layout is hidden and detached right after.
            delay(CLICK_THROUGH_DELAY_MS)
            updateForegroundState(false)
        }

        // The layout stays hidden and detached until it is displayed
        setLayoutVisible(false)
        detachLayout()
    }

    /**
     * Sends the supported features, placement type, metrics, Default state and viewability first,
     * and sends ready last.
     */
    private fun sendInitialState() = with(mraidBridge) {
        sendSupports(
            sms = false,
            tel = false,
            calendar = false,
            storePicture = false,
            inlineVideo = false,
        )
        sendPlacementType(placementType)
        sendLayoutMetrics(layoutMetrics)
        setViewState(MraidViewState.Default)
        sendIsViewable(true)
        sendReady()
    }

    private fun setViewState(state: MraidViewState) {
        viewState = state
        mraidBridge.sendViewState(state)
    }

    private fun setupPlayableAnalytics(webView: MraidWebView) {
        // The field initializer sets both or neither; the null check also smart-casts them for the
        // call.
        if (playableAnalyticsScript == null || playableAnalyticsBridge == null) return

        webView.setupPlayableAnalytics(playableAnalyticsScript, playableAnalyticsBridge)
    }

    private fun observeUserInteractions() {
        // Touches and swipes emit events at once, while clicks only record the time and position
        // for a later Open.
        webView?.observeUserInteraction(
            onTouch = {
                emitEvent(MraidControllerEvent.UserInteraction(UserInteractionType.Touch))
            },
            onClick = { position ->
                lastClickTimeMs = System.currentTimeMillis()
                lastClickPosition = position
            },
            onSwipe = { duration ->
                emitEvent(MraidControllerEvent.UserInteraction(UserInteractionType.Swipe(duration)))
            },
        )
    }

    private fun setLayoutVisible(isVisible: Boolean) {
        // INVISIBLE rather than GONE, so the views keep their layout while hidden.
        view?.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
        webView?.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }
}

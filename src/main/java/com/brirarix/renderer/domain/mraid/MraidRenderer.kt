/*
 * Renders an MRAID ad in a web view shown by a separate activity. load() runs on an IO coroutine,
 * prepends the JS facade to the payload and loads the result, moving state from INITIAL to LOADING
 * and then to LOADED on success. show() requires LOADED, switches to SHOWING, wires the web view's
 * error, click and close listeners, and registers itself in RendererLocator under the html string
 * before starting the activity. The onWebView* methods pass web view events into the ad callbacks.
 */
package com.brirarix.renderer.domain.mraid

import android.content.Context
import android.content.Intent
import android.view.ViewGroup

import com.brirarix.renderer.Renderer
import com.brirarix.renderer.domain.LogLevel
import com.brirarix.renderer.domain.LogLevel.ERROR
import com.brirarix.renderer.domain.LogLevel.INFO
import com.brirarix.renderer.domain.LogLevel.WARNING
import com.brirarix.renderer.domain.Logger
import com.brirarix.renderer.domain.RendererLocator
import com.brirarix.renderer.domain.RendererState
import com.brirarix.renderer.domain.StdOutLogger
import com.brirarix.renderer.domain.mraid.views.MraidWebViewActivity
import com.brirarix.renderer.infrastructure.mraid.JsFacade

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class MraidRenderer(
    private val context: Context,
    private val payload: String,
    val webView: MraidWebView,
    logLevel: LogLevel = LogLevel.INFO
) : Renderer {

    override val logger: Logger = StdOutLogger(logLevel)
    private val scope = CoroutineScope(EmptyCoroutineContext)

    /**
     * Assigned only in load; show() refuses unless state is LOADED, so every read in show and
     * attachToView comes after assignment. The string also serves as the RendererLocator key.
     */
    lateinit var html: String
    private var state: RendererState = RendererState.INITIAL

    // User callbacks
    private var userClosedAdCallback: (() -> Unit)? = null
    private var pageErrorCallback: (() -> Unit)? = null
    private var userClickedAdCallback: ((String) -> Unit)? = null

    // Callbacks
    private var adShowStartedCallback: () -> Unit = {}
    private var adCompletedCallback: () -> Unit = {}
    private var adClosedCallback: () -> Unit = {}
    private var adClickedCallback: () -> Unit = {}
    private var adLoadedCallback: () -> Unit = {}
    private var adShowFailedCallback: (Error) -> Unit = {}
    private var adLoadFailedCallback: (Error) -> Unit = {}

    override fun hasLoaded(): Boolean = state == RendererState.LOADED

    override fun load(): Job = scope.launch(Dispatchers.IO) {
        // A failed load leaves state at LOADING, so a second load on the same instance also ends
        // here.
        if (state != RendererState.INITIAL) {
            adLoadFailedCallback(Error("Load ad called at invalid state"))
            logger.log(ERROR, "Load ad called at invalid state $state")
            return@launch
        }

        state = RendererState.LOADING
        // A rendering error moves state off LOADING, so loadWebView then drops the load result and
        // only this failure is reported.
        webView.setOnRenderingErrorListener {
            state = RendererState.WEBVIEW_RP_KILLED
            pageErrorCallback?.invoke()
            adLoadFailedCallback(Error(it.message))
        }
        html = JsFacade.facade + payload
        loadWebView(webView, html)
    }

    // Loads the markup and reports the outcome, unless the state changed meanwhile
    internal suspend fun loadWebView(webView: MraidWebView, xml: String) {
        var loadException: Exception? = null
        // A thrown exception is kept so its message ends up in the error. A plain false result has
        // no exception and falls back to the default text.
        val loaded = try {
            webView.load(xml)
        } catch (e: Exception) {
            loadException = e
            false
        }

        // The result is dropped once the renderer has left the loading state
        if (state != RendererState.LOADING) {
            return
        }

        when (loaded) {
            true -> {
                state = RendererState.LOADED
                adLoadedCallback()
            }
            false -> {
                pageErrorCallback?.invoke()
                RendererLocator.remove(html)
                adLoadFailedCallback(
                    Error(
                        "Failed to load a resource: ${loadException?.localizedMessage
                            ?: "Internal webView MraidWebView returned false when trying to load."}"
                    )
                )
            }
        }
    }

    /**
     * Each setter replaces the previous callback, so only the last one registered is used. The
     * wrapper logs before calling it.
     */
    override fun setOnAdClickedListener(callback: () -> Unit) {
        adClickedCallback = {
            logger.log(INFO, "Ad was clicked")
            callback()
        }
    }

    override fun setOnAdClosedListener(callback: () -> Unit) {
        adClosedCallback = {
            logger.log(INFO, "Ad was closed")
            callback()
        }
    }

    override fun setOnAdCompletedListener(callback: () -> Unit) {
        adCompletedCallback = {
            logger.log(INFO, "Ad completed")
            callback()
        }
    }

    override fun setOnAdLoadFailedListener(callback: (Error) -> Unit) {
        adLoadFailedCallback = {
            logger.log(ERROR, "Error while loading Ad (${it.message}): ${it.cause}")
            callback(it)
        }
    }

    override fun setOnAdLoadedListener(callback: () -> Unit) {
        adLoadedCallback = {
            logger.log(INFO, "Ad was loaded")
            callback()
        }
    }

    override fun setOnAdShowFailedListener(callback: (Error) -> Unit) {
        adShowFailedCallback = {
            logger.log(ERROR, "Error while showing Ad (${it.message}): ${it.cause}")
            callback(it)
        }
    }

    override fun setOnAdShowStartedListener(callback: () -> Unit) {
        adShowStartedCallback = {
            logger.log(INFO, "Ad started to been shown")
            callback()
        }
    }

    /**
     * Unlike the listeners above, this one is stored as given and does not log.
     */
    fun setOnPageErrorListener(callback: () -> Unit) {
        pageErrorCallback = callback
    }

    fun setOnUserClickedAdListener(callback: (url: String) -> Unit) {
        userClickedAdCallback = callback
    }

    fun setOnUserClosedAdListener(callback: () -> Unit) {
        userClosedAdCallback = callback
    }

    override fun show() {
        // The Boolean result is discarded, so callers of this overload learn of a failure only
        // through the show-failed callback.
        show(null)
    }

    override fun show(viewGroup: ViewGroup?): Boolean {
        // Only LOADED passes. A second show() finds SHOWING and reports a show failure.
        if (!hasLoaded()) {
            logger.log(WARNING, "Mraid not loaded or failed to load")
            adShowFailedCallback(Error("Mraid not loaded or failed to load"))
            return false
        } else {
            state = RendererState.SHOWING
            logger.log(INFO, "Showing Ad...")
        }

        // Replaces the listener set in load, so rendering errors after this point count as show
        // failures instead of load failures.
        webView.setOnRenderingErrorListener {
            state = RendererState.WEBVIEW_RP_KILLED
            pageErrorCallback?.invoke()
            adShowFailedCallback(Error(it.message))
        }

        webView.setOnClickListener {
            userClickedAdCallback?.invoke(it)
            adClickedCallback()
        }

        // Removes the locator entry and releases the web view before marking SHOWN. It then calls
        // adCompleted before the user close callback.
        webView.setOnCloseListener {
            RendererLocator.remove(html)
            webView.release()
            state = RendererState.SHOWN
            adCompletedCallback()
            userClosedAdCallback?.invoke()
        }
        attachToView(viewGroup)
        return true
    }

    open fun attachToView(viewGroup: ViewGroup?) {
        // This implementation ignores viewGroup. The html string goes out as the "id" extra and is
        // the key passed to RendererLocator.put, so a lookup by that extra can reach this
        // renderer.
        val displayIntent = Intent(context, MraidWebViewActivity::class.java)
        displayIntent.putExtra("id", html)
        RendererLocator.put(html, this)
        context.startActivity(displayIntent)
    }

    /**
     * This fires adClosed only. The close listener in show is what marks SHOWN and fires
     * adCompleted.
     */
    fun onWebViewClosed() {
        adClosedCallback()
    }

    fun onWebViewError(error: String) {
        // The web view is notified first, then the show-failed callback runs. State is left
        // unchanged.
        webView.notifyError(error)
        adShowFailedCallback(Error(error))
    }

    fun onWebViewStarted() {
        webView.notifyViewStarted()
        adShowStartedCallback()
    }
}

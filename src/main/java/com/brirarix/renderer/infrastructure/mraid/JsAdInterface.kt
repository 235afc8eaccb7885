/*
 * Connects an MRAID-style JavaScript API in a MraidWebView to Kotlin. Page script calls the
 * methods marked @JavascriptInterface, and the notify methods send events back by running
 * mraid.call(...) in the page. The state starts as LOADING and becomes DEFAULT only through
 * notifyViewStarted, which sends 'ready' and then a stateChange. Close and open requests from
 * script go to the listeners registered here; if no listener is set, the request does nothing.
 */
package com.brirarix.renderer.infrastructure.mraid

import android.webkit.JavascriptInterface
import com.brirarix.renderer.domain.mraid.MraidWebView

class JsAdInterface(private val webView: MraidWebView) {
    enum class State(val value: String){
        LOADING("loading"),
        DEFAULT("default"),
        EXPANDED("expanded")
    }

    private var closeListener: (() -> Unit)? = null
    private var clickListener: ((link: String) -> Unit)? = null
    private var state: State = State.LOADING

    @JavascriptInterface
    fun useCustomClose(useCustomClose: Boolean?) {}

    @JavascriptInterface
    fun getScreenWidth(): Int {
       return webView.getScreenSize().width
    }

    @JavascriptInterface
    fun getScreenHeight(): Int {
        return webView.getScreenSize().height
    }

    @JavascriptInterface
    fun getVersion(): String {
        return "2.0"
    }

    @JavascriptInterface
    fun getState(): String {
        return state.value
    }

    @JavascriptInterface
    fun close() {
        closeListener?.invoke()
    }
    @JavascriptInterface
    fun open(link: String?) {
        // A null link from script is dropped, so the click listener always receives a non-null
        // string.
        if(link != null) clickListener?.invoke(link)
    }

    @JavascriptInterface
    fun expand() {
        // Expansion is refused by sending an error event to the page; the state is left unchanged.
        notifyError("expand not supported")
    }

    fun setOnCloseListener(callback: () -> Unit) {
        closeListener = callback
    }

    fun setOnClickListener(callback: (link: String) -> Unit) {
        clickListener = callback
    }

    fun notifyError(error: String) {
        webView.evaluateJs("javascript:mraid.call('error', '$error');")
    }

    fun notifyViewStarted() {
        state = State.DEFAULT
        webView.evaluateJs("javascript:mraid.call('ready', undefined);")
        notifyStateChanged(state)
    }

    /**
     * This only tells the page about the state; the state field that getState reads is not
     * updated.
     */
    fun notifyStateChanged(state: State) {
        webView.evaluateJs("javascript:mraid.call('stateChange', '${state.value}');")
    }
}

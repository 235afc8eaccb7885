/*
 * Sends bridge calls to the one attached MraidWebView, turning each state update into a JavaScript
 * call on the page's mraidbridge object. attachView must run first: until then load returns a
 * failure and every send is silently dropped. awaitHtmlLoadEvent only records a flag, which load
 * passes on to the view. destroy releases the view and cancels the scope.
 */
package io.adn.sdk.internal.ui.common.mraid

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.SharedFlow
import org.json.JSONObject

internal class MraidBridgeImpl(
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)
) : MraidBridge {

    private var webView: MraidWebView? = null
    private var htmlLoadAwaited = false

    override fun attachView(view: MraidWebView) {
        this.webView = view
    }

    override fun event(): SharedFlow<MraidWebViewEvent>? {
        return webView?.event()
    }

    override fun awaitHtmlLoadEvent(enabled: Boolean) {
        this.htmlLoadAwaited = enabled
    }

    override suspend fun load(content: String): Result<Unit> {
        // Copied into a local because the field is a mutable var, so the null check and the call
        // must use the same reference.
        val webView = this.webView
        return if (webView == null) Result.failure(Exception("Webview not attached"))
        else webView.load(content, htmlLoadAwaited)
    }

    override fun sendLayoutMetrics(metrics: MraidLayoutMetrics) {
        // The four setters go out as one script, and the size-change notification is sent after
        // them in its own call.
        sendJs(
            """
                mraidbridge.setScreenSize(${toSizeString(metrics.screenDpRect)});
                mraidbridge.setMaxSize(${toSizeString(metrics.rootViewDpRect)});
                mraidbridge.setCurrentPosition(${toRectString(metrics.currentAdDpRect)});
                mraidbridge.setDefaultPosition(${toRectString(metrics.defaultAdDpRect)})
            """
        )
        sendJs("mraidbridge.notifySizeChangeEvent(${toSizeString(metrics.currentAdDpRect)})")
    }

    override fun sendViewState(state: MraidViewState) {
        // JSONObject.quote wraps the value in double quotes and escapes it, so it reaches the
        // script as a valid string literal.
        sendJs("mraidbridge.setState(${JSONObject.quote(state.value)})")
    }

    override fun sendIsViewable(isViewable: Boolean) {
        // A Kotlin Boolean interpolates as true or false, which JavaScript reads directly.
        sendJs("mraidbridge.setIsViewable($isViewable)")
    }

    override fun sendReady() {
        // The image-hiding style is injected before the ready event is sent.
        hideEmptyImages()
        sendJs("mraidbridge.notifyReadyEvent()")
    }

    override fun sendSupports(
        sms: Boolean, tel: Boolean, calendar: Boolean, storePicture: Boolean, inlineVideo: Boolean
    ) {
        sendJs("mraidbridge.setSupports($sms,$tel,$calendar,$storePicture,$inlineVideo)")
    }

    override fun sendPlacementType(placementType: MraidPlacementType) {
        sendJs("mraidbridge.setPlacementType(${JSONObject.quote(placementType.value)})")
    }

    override fun sendError(command: String, msg: String) {
        sendJs("mraidbridge.notifyErrorEvent(${JSONObject.quote(command)}, ${JSONObject.quote(msg)})")
    }

    override fun destroy() {
        // After this, sends become no-ops and load fails until another view is attached.
        webView?.destroy()
        webView = null
        scope.cancel()
    }

    private fun toRectString(values: RectValues): String {
        // For left 10, top 20, width 300 and height 250, this returns "10,20,300,250", while
        // toSizeString returns "300,250".
        return "${values.left},${values.top},${values.width},${values.height}"
    }

    private fun toSizeString(values: RectValues): String {
        return "${values.width},${values.height}"
    }

    private fun hideEmptyImages() {
        // Appends a CSS rule to the document head that hides every img element whose src attribute
        // is empty.
        sendJs(
            """
                    var style = document.createElement('style');
                    style.innerHTML = 'img[src=""] {  display: none; }';
                    document.head.appendChild(style);
                """
        )
    }

    private fun sendJs(js: String) {
        this.webView?.sendJs(js)
    }
}

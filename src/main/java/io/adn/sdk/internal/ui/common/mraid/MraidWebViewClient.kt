package io.adn.sdk.internal.ui.common.mraid

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

import androidx.webkit.WebViewAssetLoader
import androidx.webkit.WebViewClientCompat

import io.adn.sdk.internal.common.utils.DebouncedEventEmitter
import io.adn.sdk.internal.domain.error.AdError
import io.adn.sdk.internal.domain.error.AdException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

@Suppress("DEPRECATION")
internal class MraidWebViewClient(
    context: Context,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main),
) : WebViewClientCompat() {
    private val assetLoader =
        WebViewAssetLoader
            .Builder()
            .addPathHandler("/", WebViewAssetLoader.AssetsPathHandler(context.applicationContext))
            .build()

    private val mutableLoadResult = MutableSharedFlow<Result<Unit>>()
    val loadResult: SharedFlow<Result<Unit>> = mutableLoadResult
    private var loadNotified = false

    private val eventEmitter =
        DebouncedEventEmitter<MraidWebViewEvent>(scope, 500L) { it.command }

    val event = eventEmitter.event

    // Script evaluated once when the next page starts loading.
    private var injectedScript: String? = null

    /**
     * When true, a finished page load does not report success by itself; success
     * (or failure) is reported once the page navigates to a `load-success` or
     * `load-error` URL. Default is false — success is reported from the first
     * `onPageFinished`.
     */
    private var awaitingHtmlLoadEvent = false

    fun setInjectedScript(script: String) {
        injectedScript = script
    }

    fun awaitHtmlLoadEvent(value: Boolean) {
        awaitingHtmlLoadEvent = value
    }

    private fun injectPendingScript(view: WebView?) {
        val js = injectedScript ?: return
        // The script is cleared before it is evaluated, so a later page start does not run it
        // again.
        injectedScript = null
        view?.evaluateJavascript(js, null)
    }

    private fun notifyLoadComplete(result: Result<Unit>) {
        // Only the first outcome is ever reported. The flag is never reset, so later page loads,
        // errors or load-success/load-error URLs on this instance are ignored.
        if (loadNotified) return
        loadNotified = true
        // The shared flow has no replay, so a collector must already be subscribed when this emits
        // or the result is lost.
        scope.launch { mutableLoadResult.emit(result) }
    }

    private fun notifyLoadSuccess() {
        notifyLoadComplete(Result.success(Unit))
    }

    private fun notifyLoadFailed(exception: AdException) {
        notifyLoadComplete(Result.failure(exception))
    }

    override fun onPageFinished(
        view: WebView?,
        url: String?,
    ) {
        super.onPageFinished(view, url)
        // With the explicit load-event handshake, success is reported from
        // shouldOverrideUrlLoading's `load-success` dispatch instead.
        if (awaitingHtmlLoadEvent) {
            return
        }
        notifyLoadSuccess()
    }

    override fun onPageStarted(
        view: WebView?,
        url: String?,
        favicon: Bitmap?,
    ) {
        super.onPageStarted(view, url, favicon)
        // Inject the pending script as soon as the page starts loading
        injectPendingScript(view)
    }

    @Suppress("DeprecatedCallableAddReplaceWith")
    @Deprecated("Deprecated in Android API 23")
    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?,
    ) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        notifyLoadFailed(
            AdException(
                error = AdError.WebviewLoadError,
                details = "WebView load failed (code=$errorCode, description=$description, url=$failingUrl)",
            ),
        )
    }

    override fun onRenderProcessGone(
        view: WebView?,
        detail: RenderProcessGoneDetail?,
    ): Boolean {
        notifyLoadFailed(
            AdException(
                error = AdError.WebviewLoadError,
                details = "WebView render process gone (didCrash=${detail?.didCrash()})",
            ),
        )
        // Returning true tells the system the crash was handled, so the app process is not killed.
        // This WebView instance cannot be used again afterwards.
        return true
    }

    // Every navigation is intercepted and handled as a bridge command
    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest,
    ): Boolean {
        val url: Uri = request.url
        Log.d("WebView", "OverrideUrlLoading: $url")
        dispatchOverrideUri(url)
        // True cancels the navigation, so the page stays put and the URL acts only as a command.
        // This includes load-success and load-error.
        return true
    }

    private fun dispatchOverrideUri(uri: Uri) {
        when (uri.host) {
            "load-success" -> notifyLoadSuccess()
            "load-error" -> {
                // getQueryParameter throws for opaque URIs such as "scheme:foo"; in that case the
                // code falls back to "unknown".
                val code = runCatching { uri.getQueryParameter("error") }.getOrNull()
                notifyLoadFailed(
                    AdException(
                        error = AdError.WebviewLoadError,
                        details = "Load error: ${code ?: "unknown"} (url=$uri)",
                    ),
                )
            }
            else -> MraidWebViewEvent.from(uri)?.let { eventEmitter.emit(it) }
        }
    }

    // Only the first request ending in "mraid.js" on this instance is redirected
    // to the bundled adn_mraid.js asset; later requests are passed on unchanged.
    private var mraidScriptServed = false

    /**
     * Resolves which URI to feed to [WebViewAssetLoader.shouldInterceptRequest]:
     * the first mraid.js request is redirected to the bundled script, everything
     * else is passed through unchanged.
     */
    private fun resolveRequestUri(request: WebResourceRequest): Uri {
        val originalUrl = request.url.toString()
        return when {
            // The match is on the whole URL string, so "…/mraid.js?v=1" does not end in "mraid.js"
            // and is not redirected.
            !mraidScriptServed && originalUrl.endsWith("mraid.js") -> {
                mraidScriptServed = true
                // This is WebViewAssetLoader's default domain; the "/" handler maps it to the
                // assets root, so the file must be assets/adn_mraid.js.
                Uri.parse("https://appassets.androidplatform.net/adn_mraid.js")
            }
            else -> Uri.parse(originalUrl)
        }
    }

    override fun shouldInterceptRequest(
        view: WebView,
        request: WebResourceRequest,
    ): WebResourceResponse? =
        runCatching {
            // A null result, whether from an unmatched URL or a caught exception, lets the WebView
            // load the request normally.
            assetLoader.shouldInterceptRequest(resolveRequestUri(request))
        }.getOrNull()
}

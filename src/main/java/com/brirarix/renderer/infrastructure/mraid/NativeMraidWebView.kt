/*
 * Renders HTML ad markup in an Android WebView, links it to JavaScript through JsAdInterface and
 * reports renderer failures to a listener. Construction starts a main-thread setup coroutine that
 * builds and configures the WebView. load waits for that setup, installs its own client and
 * suspends until the page finishes or the renderer dies. Most other calls post work to the main
 * thread and act only while webView is non-null. The state shared by these calls is webView,
 * receivedError and the one-shot loadResult.
 */
package com.brirarix.renderer.infrastructure.mraid

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.view.ViewGroup
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import com.brirarix.renderer.domain.mraid.MraidWebView
import com.brirarix.renderer.domain.mraid.ScreenSize
import com.brirarix.renderer.infrastructure.WebViewBuilder
import com.brirarix.renderer.infrastructure.mraid.exceptions.RenderingProcessKilledByInternalErrorException
import com.brirarix.renderer.infrastructure.mraid.exceptions.RenderingProcessRanOutOfMemoryException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("SetJavaScriptEnabled")
open class NativeMraidWebView(webViewBuilder: WebViewBuilder) : MraidWebView {

    /**
     * Null until setup finishes, when the builder throws, or after release. Every use goes through
     * a safe call.
     */
    protected var webView: WebView? = null
    /**
     * Set by any resource error during load. onPageFinished completes with its negation, so a page
     * that finishes after an error yields false.
     */
    private var receivedError = false
    /**
     * A CompletableDeferred completes only once and ignores later calls. Whichever of
     * onPageFinished or onRenderProcessGone fires first decides what load returns.
     */
    private val loadResult = CompletableDeferred<Boolean>()

    /**
     * Assigned at the end of setup. notifyError, notifyViewStarted and the click and close setters
     * throw UninitializedPropertyAccessException if they are called before then.
     */
    private lateinit var jsInterface: JsAdInterface

    private var onRenderingErrorListener: (Throwable) -> Unit = {}

    /**
     * Runs on Dispatchers.Main because WebView must be created on the UI thread. load joins this
     * job and then clears it.
     */
    private var setupJob: Job? = GlobalScope.launch(Dispatchers.Main) {
        webView = try {
            webViewBuilder.build()
        } catch (ex: RuntimeException) {
            null
        }
        // The renderer priority API exists only from Android O onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webView?.setRendererPriorityPolicy(WebView.RENDERER_PRIORITY_BOUND, true)
        }
        webView?.isVerticalScrollBarEnabled = false
        webView?.isHorizontalScrollBarEnabled = false
        webView?.settings?.setSupportZoom(false)
        webView?.settings?.javaScriptEnabled = true
        webView?.setBackgroundColor(Color.BLACK)
        // Created even when the build failed, so later calls on jsInterface still find it
        // assigned.
        jsInterface = JsAdInterface(this@NativeMraidWebView)
        webView?.addJavascriptInterface(jsInterface, "JsAdInterface")
    }

    /**
     * Adds WebView to ViewGroup using app Coroutine scope.
     * This is a fire&forget method.
     */
    override fun addWebViewToViewGroup(viewGroup: ViewGroup) {
        GlobalScope.launch(Dispatchers.Main) {
            webView?.let {
                viewGroup.safeAddWebView(it)
            }
        }
    }

    /**
     * Adds WebView to ViewGroup using app Coroutine scope.
     * This is a fire&forget method.
     */
    override fun addWebViewToViewGroup(viewGroup: ViewGroup, layoutParams: RelativeLayout.LayoutParams) {
        GlobalScope.launch(Dispatchers.Main) {
            webView?.let {
                viewGroup.safeAddWebView(it, layoutParams)
            }
        }
    }

    override fun evaluateJs(script: String) {
        GlobalScope.launch(Dispatchers.Main) {
            webView?.evaluateJavascript(script, null)
        }
    }

    /**
     * Converts the system display's pixels to density-independent units by truncation. For
     * example, 1080x2340 at density 2.75 gives 392x850.
     */
    override fun getScreenSize(): ScreenSize {
        val metrics = Resources.getSystem().displayMetrics
        val density = metrics.density

        val width = ((metrics.widthPixels / density).toInt())
        val height = ((metrics.heightPixels / density).toInt())
        return ScreenSize(
            width = width,
            height = height
        )
    }

    override suspend fun load(xml: String): Boolean {
        // Make sure the web view is ready.
        setupJob?.join()
        setupJob = null

        // Checked after the join, because only a completed setup can leave webView null for a
        // build failure.
        webView ?: throw RuntimeException("WebView could not be initiated.")

        withContext(Dispatchers.Main) {
            // The client is installed before loadDataWithBaseURL so that no page callback can be
            // missed.
            webView?.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    loadResult.complete(!receivedError)
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    receivedError = true
                }

                // On O and later, this returns true for a non-crash kill such as memory reclaim,
                // after releasing the view. It returns false for a crash, which lets the system
                // terminate the app.
                override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean {
                    loadResult.complete(false)
                    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val crash = detail.didCrash()
                        if (!crash) {
                            release()
                            onRenderingErrorListener(RenderingProcessRanOutOfMemoryException())
                        } else {
                            onRenderingErrorListener(RenderingProcessKilledByInternalErrorException())
                        }
                        !crash
                    } else {
                        // Below O, the reason cannot be read, so any exit is reported as an
                        // internal error and the default return value is used.
                        onRenderingErrorListener(RenderingProcessKilledByInternalErrorException())
                        super.onRenderProcessGone(view, detail)
                    }
                }
            }
            // The markup is loaded as UTF-8 HTML with no base URL and no history URL.
            webView?.loadDataWithBaseURL(null, xml, "text/html; charset=UTF-8", null, null)
        }

        return loadResult.await()
    }

    override fun notifyError(error: String) {
        jsInterface.notifyError(error)
    }

    override fun notifyViewStarted() {
        jsInterface.notifyViewStarted()
    }

    /**
     * Posted to the main thread. Clearing webView at the end makes any later posted calls do
     * nothing.
     */
    override fun release() {
        GlobalScope.launch(Dispatchers.Main) {
            webView?.clearCache(true)
            webView?.context?.deleteDatabase("webview.db")
            webView?.context?.deleteDatabase("webviewCache.db")
            webView?.clearHistory()
            webView?.clearFormData()
            webView?.destroy()
            webView = null
        }
    }

    override fun setOnClickListener(callback: (String) -> Unit) {
        jsInterface.setOnClickListener { callback(it) }
    }

    override fun setOnCloseListener(callback: () -> Unit) {
        jsInterface.setOnCloseListener { callback() }
    }

    override fun setOnRenderingErrorListener(callback: (Throwable) -> Unit) {
        onRenderingErrorListener = callback
    }

    /**
     * load installs its own client. A client set here before load is overwritten, and one set
     * during load replaces the callbacks that complete loadResult.
     */
    override fun setWebViewClient(client: WebViewClient) {
        GlobalScope.launch(Dispatchers.Main) {
            webView?.webViewClient = client
        }
    }

    companion object
}

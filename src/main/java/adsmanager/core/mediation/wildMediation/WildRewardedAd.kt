/*
 * Simulates a rewarded full-screen ad whose loading and showing run as coroutines on the main
 * dispatcher, with optional delays and forced failures taken from the config, and results reported
 * through a listener that must be set first. A successful load marks the ad loaded, creates a
 * random id and keeps the ad info. Showing opens a full-screen dialog holding a WebView with HTML
 * from WildHTMLAds. Page script calls back through a JavaScript bridge named "Android" to close,
 * report clicks or grant the reward. Closing tears down the WebView and clears the loaded state,
 * so another load is needed before showing again.
 */
package adsmanager.core.mediation.wildMediation

import adsmanager.core.api.AdError
import adsmanager.core.configuration.WildAdUnitConfig
import adsmanager.core.mediation.AdUnderlayController
import adsmanager.core.mediation.WildAdInfo
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WildRewardedAd(var config: WildAdUnitConfig) {

    private var adId: String = ""
    private var currentDialog: Dialog? = null
    private var currentWebView: WebView? = null
    private var adInfo: WildAdInfo? = null
    /**
     * Must be set through setListener before loadAd or showAd, because their coroutines call it
     * without a check.
     */
    private lateinit var listener: WildFullScreenAdAdapter
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    var isLoaded: Boolean = false

    /**
     * Leaves adInfo in place so closeDialog can still report the close with it afterwards.
     */
    private fun clearAd() {
        currentDialog?.dismiss()
        currentDialog = null
        currentWebView = null
        isLoaded = false
        adId = ""
    }

    /**
     * The WebView is blanked and its bridge removed while the field still holds it. The local copy
     * keeps it alive past clearAd so it can be destroyed. onAdClosed fires only while adInfo is
     * held, and clearing adInfo afterwards stops a second close from reporting again.
     */
    private fun closeDialog() {
        currentWebView?.let { webView ->
            webView.loadUrl("about:blank")
            webView.removeJavascriptInterface("Android")
        }
        val webView = currentWebView
        clearAd()
        webView?.destroy()
        adInfo?.let { listener.onAdClosed(it) }
        adInfo = null
    }

    private fun generateMockAdId(): String = "test-ad-${UUID.randomUUID()}"

    @SuppressLint("SetJavaScriptEnabled")
    private fun showPopupDialog(placementId: String, activity: Activity, isPlayable: Boolean) {
        // Prefers the underlay controller's active activity, but the bridge below still posts its
        // work through the activity passed in.
        val context = AdUnderlayController.activeActivity ?: activity
        val webView = WebView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = true
                cacheMode = WebSettings.LOAD_NO_CACHE
            }
            clearCache(true)
            clearHistory()
            // The name must match the one removed in closeDialog.
            addJavascriptInterface(AdInterface(placementId, activity), "Android")
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                }
            }
        }
        currentWebView = webView
        val dialog = Dialog(
            context,
            android.R.style.Theme_Black_NoTitleBar_Fullscreen
        ).apply {
            setContentView(webView)
            // Back presses do not dismiss the dialog, so the page's closeAd call is the way it
            // closes.
            setCancelable(false)
        }
        currentDialog = dialog
        val adHtml = if (isPlayable) {
            WildHTMLAds.getPlayableRewardedAd(adId)
        } else {
            WildHTMLAds.getNonPlayableRewardedAd(adId)
        }
        webView.loadDataWithBaseURL(null, adHtml, "text/html", "UTF-8", null)
        dialog.show()
        // Safe to unwrap here because isLoaded is only true while adInfo is set: loadAd sets both
        // together, and clearAd drops isLoaded whenever adInfo is later nulled.
        listener.onAdDisplayed(adInfo!!)
    }

    fun loadAd() {
        scope.launch {
            if (config.shouldDelayLoadWithFallback()) delay(config.loadDelayMsWithFallback())
            if (config.shouldFailLoadWithFallback()) {
                // A forced failure discards any ad on screen. An open dialog is closed, which
                // reports onAdClosed, and otherwise only the state is reset.
                if (currentDialog != null) closeDialog() else clearAd()
                adInfo = null
                listener.onAdLoadFailed(AdError.FailedToLoad("Should fail to load"))
                return@launch
            }

            val wildAdInfo = config.getWildAdInfo()
            isLoaded = true
            adId = generateMockAdId()
            adInfo = wildAdInfo
            listener.onAdLoaded(wildAdInfo)
        }
    }

    fun setListener(listener: WildFullScreenAdAdapter) {
        this.listener = listener
    }

    fun showAd(placementId: String, activity: Activity) {
        scope.launch {
            if (config.shouldDelayShowWithFallback()) delay(config.showDelayMsWithFallback())
            if (!isLoaded) {
                // With nothing loaded, adInfo may be null, so the config's info is used for the
                // report.
                listener.onAdDisplayFailed(error = AdError.AdNotReady(), wildAdInfo = adInfo ?: config.getWildAdInfo())
                return@launch
            }
            if (config.shouldFailShowWithFallback()) {
                listener.onAdDisplayFailed(
                    error = AdError.AdPresentationFailed("Should fail to show ad"),
                    wildAdInfo = adInfo!!
                )
                return@launch
            }

            try {
                showPopupDialog(
                    placementId = placementId,
                    activity = activity,
                    isPlayable = config.isPlayableWithFallback
                )
            } catch (e: Exception) {
                listener.onAdDisplayFailed(
                    error = AdError.AdPresentationFailed(e.message ?: "Unexpected presentation failed"),
                    wildAdInfo = adInfo!!
                )
            }
        }
    }

    inner class AdInterface(private val placementId: String, private val activity: Activity) {

        @JavascriptInterface
        fun closeAd() {
            // Bridge methods are called off the UI thread, so dialog and listener work is posted
            // to it.
            activity.runOnUiThread { closeDialog() }
        }

        @JavascriptInterface
        fun onAdClicked(randomNumber: Int) {
            // A click is reported only while an ad info is held, so clicks after close are
            // ignored.
            activity.runOnUiThread { adInfo?.let { listener.onAdClicked(it) } }
        }

        @JavascriptInterface
        fun onRewardEarned() {
            activity.runOnUiThread {
                adInfo?.let { listener.onAdRewarded(it) }
            }
        }

    }
}

/*
 * Simulates an interstitial ad: loadAd and showAd run on a main-thread coroutine scope, wait and
 * optionally fail as the config dictates, and report each outcome to the listener. setListener
 * must be called first. A successful load stores the ad info, a generated id and isLoaded, and
 * showAd then opens a full-screen dialog holding a WebView whose HTML comes from WildHTMLAds for
 * that id. The page calls back through the AdInterface bridge named "Android" to report clicks and
 * close requests. closeDialog tears down the WebView, resets the load state and reports the close.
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

class WildInterstitialAd(
    var config: WildAdUnitConfig
) {
    /**
     * Lateinit, so any callback that runs before setListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: WildFullScreenAdAdapter
    var isLoaded: Boolean = false

    /**
     * Main dispatcher keeps listener callbacks and all dialog and WebView work on the UI thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Empty while no ad is loaded; set by loadAd and reset by clearAd.
     */
    private var adId: String = ""
    private var adInfo: WildAdInfo? = null
    private var currentDialog: Dialog? = null
    private var currentWebView: WebView? = null

    fun setListener(listener: WildFullScreenAdAdapter) {
        this.listener = listener
    }

    /**
     * Resets the load state but neither destroys the WebView nor notifies the listener; adInfo is
     * left in place so closeDialog can still report it.
     */
    private fun clearAd() {
        currentDialog?.dismiss()
        currentDialog = null
        currentWebView = null
        isLoaded = false
        adId = ""
    }

    /**
     * adInfo is read only after clearAd and nulled last, so onAdClosed fires once per shown ad; a
     * repeated call finds adInfo null and reports nothing.
     */
    private fun closeDialog() {
        currentWebView?.let { webView ->
            webView.loadUrl("about:blank")
            webView.removeJavascriptInterface("Android")
            (webView.parent as? ViewGroup)?.removeView(webView)
            webView.destroy()
        }
        clearAd()
        adInfo?.let { listener.onAdClosed(it) }
        adInfo = null
    }

    /**
     * Bridge methods are called on a WebView background thread, so each posts its work to the UI
     * thread before touching state or the listener.
     */
    inner class AdInterface(
        private val placementId: String,
        private val activity: Activity
    ) {
        @JavascriptInterface
        fun closeAd() {
            activity.runOnUiThread {
                closeDialog()
            }
        }

        @JavascriptInterface
        fun onAdClicked(randomNumber: Int) {
            activity.runOnUiThread {
                adInfo?.let { listener.onAdClicked(it) }
            }
        }
    }

    private fun generateMockAdId(): String {
        return "test-ad-" + UUID.randomUUID().toString()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun showPopupDialog(placementId: String, activity: Activity) {
        // Prefers the underlay controller's active activity and falls back to the caller's; the
        // bridge still receives the caller's activity.
        val activityContext = AdUnderlayController.activeActivity ?: activity

        val popupWebView = WebView(activityContext).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE)
            clearCache(true)
            clearHistory()
            // Registered as "Android", the same name closeDialog removes.
            addJavascriptInterface(AdInterface(placementId, activity), "Android")
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                }
            }
        }
        currentWebView = popupWebView

        val dialog = Dialog(activityContext, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.setContentView(popupWebView)
        // Back presses do not dismiss the dialog, so only the page's closeAd call closes it.
        dialog.setCancelable(false)
        currentDialog = dialog

        popupWebView.loadDataWithBaseURL(
            null,
            WildHTMLAds.getInterstitialAd(adId),
            "text/html",
            "UTF-8",
            null
        )

        dialog.show()
        // The non-null assertion relies on an earlier successful load having set adInfo.
        listener.onAdDisplayed(adInfo!!)
    }

    fun loadAd() {
        // Simulated load: optional delay and forced failure come from the config
        scope.launch {
            if (config.shouldDelayLoadWithFallback()) {
                delay(config.loadDelayMsWithFallback())
            }
            if (config.shouldFailLoadWithFallback()) {
                // On a forced failure, an open dialog is torn down first, which reports onAdClosed
                // for the shown ad, before the failure is reported.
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

    fun showAd(placementId: String, activity: Activity) {
        scope.launch {
            if (config.shouldDelayShowWithFallback()) {
                delay(config.showDelayMsWithFallback())
            }
            // The optional show delay runs before this check.
            if (!isLoaded) {
                // With nothing loaded, adInfo may be null, so fresh info from the config is passed
                // instead.
                listener.onAdDisplayFailed(AdError.AdNotReady(), adInfo ?: config.getWildAdInfo())
                return@launch
            }
            if (config.shouldFailShowWithFallback()) {
                listener.onAdDisplayFailed(
                    AdError.AdPresentationFailed("Should fail to show ad"),
                    adInfo!!
                )
                return@launch
            }
            try {
                showPopupDialog(placementId, activity)
            } catch (e: Exception) {
                listener.onAdDisplayFailed(
                    AdError.AdPresentationFailed(e.message ?: "Unexpected presentation failed"),
                    adInfo!!
                )
            }
        }
    }
}

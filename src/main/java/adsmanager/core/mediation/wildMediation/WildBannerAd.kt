package adsmanager.core.mediation.wildMediation

import adsmanager.core.api.AdError
import adsmanager.core.api.BannerSize
import adsmanager.core.configuration.WildAdUnitConfig
import adsmanager.core.mediation.WildAdInfo

import android.content.Context
import android.graphics.Color
import android.view.MotionEvent
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * A mock banner ad implementation that simulates a banner ad lifecycle.
 *
 * ## **Ad Lifecycle**:
 * 1) [WildBannerAd.load] - Ad content loaded and then displayed as a banner
 *    - [WildBannerAdapter.onAdLoadFailed] - Ad content failed to load
 *    - [WildBannerAdapter.onAdDisplayFailed] - An unrecoverable error occurred during ad display
 *
 * ## **Events**:
 * * **[WildBannerAdapter.onAdDisplayFailed]**: An unrecoverable error occurred during ad presentation.
 * * **[WildBannerAdapter.onAdClicked]**: User interaction with the ad creative.
 *
 * @property config Configuration for the banner ad unit, including test behaviors
 * @property context Android application or activity context
 * @property listener Callback interface for ad lifecycle events
 */
class WildBannerAd(
  val config: WildAdUnitConfig,
  private val context: Context,
) {
  /**
   * Callback interface for mock banner ad lifecycle events.
   *
   */
  lateinit var listener: WildBannerAdapter

  /**
   * Empty until the first successful load; each successful load replaces it with a fresh
   * UUID-based id.
   */
  private var adId: String = ""
  private var adInfo: WildAdInfo? = null
  /** Coroutine scope for async ad operations. */
  private var scope = CoroutineScope(Dispatchers.Main)

  /**
   * A null autoRefreshScope means no refresh loop is running. load() checks this to decide whether
   * to start one.
   */
  private var autoRefreshJob: Job? = null
  private var autoRefreshScope: CoroutineScope? = null

  /**
   * The same FrameLayout instance stays in place across reloads. Only its children are swapped, so
   * hosts can hold onto getView().
   */
  var bannerView: FrameLayout = FrameLayout(context)

  var isLoaded: Boolean = false

  // Used here to fake a banner ad view
  private fun initBanner(adSize: BannerSize) {
    // Each load or refresh leaves exactly one WebView in the container instead of stacking
    // creatives.
    val previousWebView = bannerView.findViewWithTag<WebView>("banner_webview")
    bannerView.removeAllViews()
    previousWebView?.destroy()

    val webView =  WebView(context).apply {
      // clearAd relies on this tag to find the WebView to blank and destroy.
      tag = "banner_webview"

      layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT,
      )

      settings.apply {
        javaScriptEnabled = true
        domStorageEnabled = true
        loadWithOverviewMode = true
        useWideViewPort = true
      }

      setBackgroundColor(Color.TRANSPARENT)

      loadDataWithBaseURL(
        null,
        WildHTMLAds.getBannerAd(config.adUnitId),
        "text/html",
        "UTF-8",
        null
      )
    }
    bannerView.addView(webView)
    webView.setOnTouchListener { _, event ->
      if (event.action == MotionEvent.ACTION_UP) bannerView.performClick()
      false
    }

    // adInfo is read when the click happens, so clicks after clearAd report nothing.
    bannerView.setOnClickListener {
      adInfo?.let { info -> listener.onAdClicked(info) }
    }
  }

  fun clearAd() {
    // A load still in its delay would otherwise rebuild the creative and restart refresh.
    scope.coroutineContext.cancelChildren()
    bannerView.findViewWithTag<WebView>("banner_webview")?.apply {
      loadUrl("about:blank")
      destroy()
    }
    bannerView.removeAllViews()

    adInfo = null
    isLoaded = false
  }

  // Generate a mock ad ID for tracking.
  private fun generateMockAdId(): String {
    return "test-ad-${UUID.randomUUID()}"
  }

  /**
   * Loads the mock ad with delay and failure simulation, then displays it as a banner.
   *
   * ## **Behavior**:
   * * Applies configured load delay via coroutine
   * * Fails to load if [WildAdUnitConfig.shouldFailLoadWithFallback] is true
   * * Applies configured show delay via coroutine
   * * Fails to display if [WildAdUnitConfig.shouldFailShowWithFallback] is true
   * * On success, shows the banner and starts auto refresh if not started yet
   *
   * @see [WildAdUnitConfig.shouldDelayLoadWithFallback], [WildAdUnitConfig.loadDelayMsWithFallback],
   *   [WildAdUnitConfig.shouldFailLoadWithFallback]
   */
  fun load() {
    // Each call runs as its own coroutine on this scope, not on autoRefreshScope. Pausing refresh
    // does not cancel a load that has already started; clearAd does.
    scope.launch {
      // Apply configured load delay
      if (config.shouldDelayLoadWithFallback()) {
        delay(config.loadDelayMsWithFallback())
      }

      // Check if load should fail
      if (!config.shouldFailLoadWithFallback()) {
        // Mark as ready
        isLoaded = true
        // isLoaded stays true even if the later show step fails.
        adId = generateMockAdId()
        val info = config.getWildAdInfo()
        adInfo = info

        // Notify listener of loaded ad
        listener.onAdLoaded(info)

        // The show delay runs only after onAdLoaded has been delivered.
        if (config.shouldDelayShowWithFallback()) {
          delay(config.showDelayMsWithFallback())
        }

        if (config.shouldFailShowWithFallback()) {
          listener.onAdDisplayFailed(
            info,
            AdError.AdPresentationFailed("Test mediation configured to fail banner show")
          )
        } else {
          // The view is built before onAdDisplayed, so the listener already finds content in
          // bannerView.
          initBanner(BannerSize.BANNER)

          // Only the first successful show starts the loop. Refresh-driven loads find the scope
          // set and do not start a second one.
          if (autoRefreshScope == null) {
            resumeAutoRefresh()
          }

          listener.onAdDisplayed(info)
        }
      } else {
        // A failed load does not start auto refresh.
        isLoaded = false
        listener.onAdLoadFailed(AdError.FailedToLoad("Should fail to load"))
      }
    }
  }

  /**
   * Pauses automatic ad refresh by canceling the refresh job.
   *
   * Use this when you need to temporarily stop automatic ad refreshes,
   * such as when the ad is not visible or during user interaction.
   * The ad can be resumed later with [resumeAutoRefresh].
   */
  fun pauseAutoRefresh() {
    autoRefreshJob?.cancel()
    autoRefreshJob = null
    // Clearing the scope means the next successful load() starts refresh again.
    autoRefreshScope?.cancel()
    autoRefreshScope = null
  }

  /**
   * Resumes automatic ad refresh.
   *
   * Starts a new coroutine that refreshes the ad every 30 seconds while the scope is active.
   */
  fun resumeAutoRefresh() {
    // Each call creates a new scope. The first refresh comes 30 s later, not immediately.
    autoRefreshScope?.cancel()
    autoRefreshScope = CoroutineScope(Dispatchers.Main)
    autoRefreshJob = autoRefreshScope?.launch {
      while (isActive) {
        delay(30_000) // Refresh every 30 seconds
        // This skips the reload if cancellation arrives just as the delay completes.
        if (isActive) {
          load()
        }
      }
    }
  }

}

package adsmanager.core.mediation.max

import adsmanager.core.api.AdError
import adsmanager.core.api.AdType
import adsmanager.core.api.BannerDimensions
import adsmanager.core.api.BannerFormat
import adsmanager.core.configuration.MaxConfig
import adsmanager.core.mediation.IWildBannerAd
import adsmanager.core.mediation.IWildBannerAdListener
import adsmanager.core.mediation.aps.ApsBidOutcome
import adsmanager.core.mediation.aps.ApsBidRunner
import adsmanager.core.mediation.aps.ApsController

import android.app.Activity
import android.graphics.Color
import android.view.ViewGroup
import android.widget.FrameLayout

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxAdViewConfiguration
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils

import java.util.concurrent.atomic.AtomicBoolean

/**
 * IWildBannerAd backed by an AppLovin MAX banner view.
 */
internal class MaxBannerAdapter(
    override val adUnitId: String,
    private val activity: Activity,
    private val format: BannerFormat? = null,
    private val adaptiveBanner: Boolean = false,
    private val apsController: ApsController? = null,
    maxConfig: MaxConfig? = null,
) : IWildBannerAd, MaxAdViewAdListener, MaxAdRevenueListener {

    companion object {
        const val BANNER_PLACEMENT = "global-banner"

        /** MAX local extra-parameter key for the anchored adaptive width. */
        const val ADAPTIVE_WIDTH_KEY = "adaptive_banner_width"

        /**
         * Resolves the dp height the view should lay out to for an anchored adaptive ad.
         * Prefers the loaded creative's height; falls back to [baselineDp].
         */
        internal fun resolveAdaptiveHeightDp(loadedDp: Int?, baselineDp: Int): Int =
            loadedDp ?: baselineDp

        /**
         * Extra parameters applied to every new ad view. "disable_auto_retries" is
         * omitted when false; "ad_refresh_seconds" only when a refresh interval is set.
         */
        internal fun viewExtraParameters(disableAutoRetries: Boolean, refreshSeconds: Int? = null): Map<String, String> =
            buildMap {
                put("allow_pause_auto_refresh_immediately", "true")
                if (disableAutoRetries) put("disable_auto_retries", "true")
                if (refreshSeconds != null) put("ad_refresh_seconds", refreshSeconds.toString())
            }
    }

    @Volatile
    private var bannerAd: MaxAdView
    @Volatile
    private var bannerFormat: MaxAdFormat
    private val viewabilityTrackingEnabled = maxConfig?.bannerViewabilityTrackingEnabled == true
    private val disableAutoRetries = maxConfig?.bannerDisableAutoRetries == true
    private val refreshSeconds: Int? = maxConfig?.bannerRefreshSeconds
    private val refreshGuard = MaxBannerRefreshGuard(maxConfig?.bannerRecoverPausedRefresh == true)
    /** Resolved once from the banner* knobs; non-null ⇒ [createBannerAd] builds a SmoothingMaxAdView. */
    private val smoothingHoldMs: Int? = maxConfig
        ?.takeIf { it.bannerSmoothingEnabled == true }
        ?.bannerSmoothingDurationMs
        ?.let(BannerRefreshSmoothing::clampHoldMs)
        ?.takeIf { it > 0 }
    /** Whether the owner currently wants auto-refresh running. */
    private val autoRefreshActive = AtomicBoolean(false)
    /** Tracks whether the "mCv4b" bid-ceiling extra parameter is set on the current view. */
    private val bidCeilingParameter = MaxBidCeilingParameter()

    /**
     * Runs after the config-derived fields above, which createBannerAd reads. Fields declared
     * below are still at their defaults here, so the first view is built without an
     * adaptiveWidthDp.
     */
    init {
        // Assigned directly so the compiler sees bannerFormat initialised. createBannerAd sets it
        // again to the same value.
        bannerFormat = resolveBannerFormat()
        bannerAd = createBannerAd()
    }

    // Caller-provided listener
    private var listener: IWildBannerAdListener? = null
    private var pendingApsBidOutcome: ApsBidOutcome? = null

    // Creative size reported by the last loaded or paid ad.
    @Volatile
    override var creativeSize: BannerDimensions? = null
        private set

    // Adaptive only: publisher's ad-slot width in dp, and the loaded creative's dp size.
    // Null values keep anchored adaptive sizing on MAX's own baseline dimensions.
    @Volatile
    private var adaptiveWidthDp: Int? = null

    @Volatile
    private var loadedCreativeHeightDp: Int? = null

    @Volatile
    private var loadedCreativeWidthDp: Int? = null

    /**
     * Anchored-adaptive creative height in px, or null when this adapter is not
     * adaptive. Once a loaded creative reports its dp height, that is the slot
     * height; before load it is MAX's baseline anchored height
     * ([bannerFormat]#getAdaptiveSize(activity)).
     */
    override fun adaptiveContentHeightPx(): Int? =
        if (adaptiveBanner) anchoredHeightPx() else null

    /** Loaded creative's reported width in px, adaptive only. */
    override fun adaptiveContentWidthPx(): Int? = if (adaptiveBanner) {
        // Null until a loaded creative reports a positive width.
        loadedCreativeWidthDp?.let { AppLovinSdkUtils.dpToPx(activity, it) }
    } else null

    /**
     * Stores the ad-slot width for the next created view and passes it to the
     * current view as a local extra parameter.
     */
    override fun setAdaptiveContentWidthDp(widthDp: Int) {
        // Non-positive widths are ignored. The stored width reaches later views through the
        // configuration builder in createBannerAd.
        if (!adaptiveBanner || widthDp <= 0) return
        adaptiveWidthDp = widthDp
        bannerAd.setLocalExtraParameter(ADAPTIVE_WIDTH_KEY, widthDp)
    }

    /** Anchored height in px for the current creative or baseline size. */
    private fun anchoredHeightPx(): Int = AppLovinSdkUtils.dpToPx(
        activity,
        resolveAdaptiveHeightDp(
            loadedCreativeHeightDp,
            bannerFormat.getAdaptiveSize(activity).height,
        ),
    )

    override val fixedSlotSize: BannerDimensions?
        get() {
            val fmt = bannerFormat
            // Only a non-adaptive LEADER has a fixed slot. BANNER and any adaptive ad return null.
            if (adaptiveBanner || fmt != MaxAdFormat.LEADER) return null
            return BannerDimensions.ofDp(fmt.size.width.toDouble(), fmt.size.height.toDouble(), activity.resources.displayMetrics.density)
        }

    override val formatSlotWidthDp: Double
        get() = bannerFormat.size.width.toDouble()

    override val formatSlotHeightDp: Double
        get() = bannerFormat.size.height.toDouble()

    override val isAdaptive: Boolean
        get() = adaptiveBanner

    override val isAutoRefreshActive: Boolean
        get() = autoRefreshActive.get()

    override fun layoutAnalyticsParams(): Map<String, String> = mapOf("banner_adaptive" to adaptiveTypeValue())

    private fun adaptiveTypeValue(): String =
        if (adaptiveBanner) "anchored" else "off"

    /** With no explicit format, tablets get LEADER and phones get BANNER. */
    private fun resolveBannerFormat(): MaxAdFormat = when (format) {
        BannerFormat.LEADER -> MaxAdFormat.LEADER
        BannerFormat.BANNER -> MaxAdFormat.BANNER
        null -> if (AppLovinSdkUtils.isTablet(activity)) MaxAdFormat.LEADER else MaxAdFormat.BANNER
    }

    /** Builds a new banner view for the current format, with auto-refresh stopped. */
    private fun createBannerAd(): MaxAdView {
        // Re-resolved per view, so with no explicit format the tablet check runs again on each
        // rebuild.
        val adFormat = resolveBannerFormat()
        bannerFormat = adFormat
        loadedCreativeHeightDp = null
        loadedCreativeWidthDp = null

        val view = if (adaptiveBanner) {
            // Pin the publisher's ad-slot width when known.
            val viewConfiguration = MaxAdViewConfiguration.builder()
                .setAdaptiveType(MaxAdViewConfiguration.AdaptiveType.ANCHORED)
                .apply { adaptiveWidthDp?.let { setAdaptiveWidth(it) } }
                .build()
            smoothingHoldMs?.let { ms ->
                SmoothingMaxAdView(adUnitId, adFormat, viewConfiguration, ms)
            } ?: MaxAdView(adUnitId, adFormat, viewConfiguration)
        } else {
            smoothingHoldMs?.let { ms ->
                SmoothingMaxAdView(adUnitId, adFormat, activity, ms)
            } ?: MaxAdView(adUnitId, adFormat, activity)
        }
        view.setPlacement(BANNER_PLACEMENT)
        // Creative sizes were just cleared, so the adaptive height here is MAX's baseline anchored
        // height.
        val height = if (adaptiveBanner) {
            adaptiveContentHeightPx() ?: fixedHeightPx(adFormat)
        } else {
            fixedHeightPx(adFormat)
        }
        view.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            height,
        )
        view.setBackgroundColor(Color.TRANSPARENT)
        view.setListener(this)
        view.setRevenueListener(this)
        // For example, (true, 30) sets three parameters; (false, null) sets only the pause one.
        viewExtraParameters(disableAutoRetries, refreshSeconds).forEach { (k, v) -> view.setExtraParameter(k, v) }
        // A new view stays paused until the owner starts refresh, matching autoRefreshActive being
        // false.
        view.stopAutoRefresh()
        return view
    }

    private fun fixedHeightPx(adFormat: MaxAdFormat): Int =
        AppLovinSdkUtils.dpToPx(activity, adFormat.size.height)

    // Contract: [IWildBannerAd.setBidCeiling].
    override fun setBidCeiling(bidCeiling: Double?) = bidCeilingParameter.push(bidCeiling) { key, value ->
        bannerAd.setExtraParameter(key, value)
    }

    /**
     * Called when a load settles; restarts auto-refresh when the guard owes a resume,
     * and reloads as well if the load failed.
     */
    private fun onLoadSettled(filled: Boolean) {
        // Runs before the listener is told of the outcome, so a RESUME_AND_LOAD reload has already
        // started when the listener hears of the failure.
        when (refreshGuard.onLoadSettled(filled, autoRefreshActive.get())) {
            MaxBannerRefreshGuard.SettleAction.NONE -> Unit
            MaxBannerRefreshGuard.SettleAction.RESUME -> bannerAd.startAutoRefresh()
            MaxBannerRefreshGuard.SettleAction.RESUME_AND_LOAD -> {
                bannerAd.startAutoRefresh()
                // The guard cleared its owed resume, so this reload is retried once per pause, not
                // on every failure.
                load()
            }
        }
    }

    override fun load() {
        refreshGuard.onLoadStarted()
        val adView = bannerAd
        val tablet = AppLovinSdkUtils.isTablet(activity)
        // Without an ApsController the banner loads directly, with no pre-bid.
        val controller = apsController ?: run { adView.loadAd(); return }
        controller.preBid(
            AdType.BANNER,
            tablet,
            ApsBidRunner.deliverOnMainThread(),
        ) { bid, outcome ->
            pendingApsBidOutcome = outcome
            // The view may have been destroyed and replaced while the bid resolved.
            if (adView !== bannerAd) return@preBid
            // Parameters go only to the view captured when load started.
            MaxApsAttach.apply(bid) { key, value -> adView.setLocalExtraParameter(key, value) }
            adView.loadAd()
        }
    }

    /**
     * Read-and-clear: each bid outcome is returned once, then null until the next pre-bid
     * resolves.
     */
    override val lastApsBidOutcome: ApsBidOutcome?
        get() = pendingApsBidOutcome?.also {
            pendingApsBidOutcome = null
        }

    override fun destroy() {
        (bannerAd as? SmoothingMaxAdView)?.markDestroying()
        bannerAd.destroy()
        // A fresh MaxAdView starts paused; reset all per-view state alongside.
        autoRefreshActive.set(false)
        refreshGuard.reset()
        // After reset, a null ceiling is a no-op, so a ceiling must be pushed again to reach the
        // new view.
        bidCeilingParameter.reset()
        // The adapter stays reusable after destroy.
        bannerAd = createBannerAd()
    }

    override val view: ViewGroup get() = bannerAd

    // region IWildBannerAd
    override val bannerFormatName: String get() = if (bannerFormat == MaxAdFormat.LEADER) "LEADER" else "BANNER"

    override fun setListener(listener: IWildBannerAdListener) {
        this.listener = listener
    }

    override fun removeListener() {
        listener = null
    }

    override fun startAutoRefresh() {
        // Set before the guard check so that a load settling meanwhile sees refresh as wanted.
        autoRefreshActive.set(true)
        // Retry a failed load on resume when the guard allows it.
        if (refreshGuard.shouldLoadOnResume()) load()
        bannerAd.startAutoRefresh()
    }

    override fun stopAutoRefresh() {
        autoRefreshActive.set(false)
        // Marks a resume as owed, so the next settled load can restart refresh if the owner has
        // resumed by then.
        refreshGuard.onPause()
        bannerAd.stopAutoRefresh()
    }

    override fun onBannerAttached() {
        // Already active means no repeat of startAutoRefresh and its possible reload.
        if (autoRefreshActive.get()) return
        startAutoRefresh()
    }

    override fun onBannerDetached() {
        stopAutoRefresh()
    }
    // endregion

    // region MaxAdViewAdListener
    override fun onAdLoaded(ad: MaxAd) {
        creativeSize = ad.wildCreativeSize(activity)
        if (adaptiveBanner) {
            // Only positive sizes are kept. A zero or missing size keeps the previous value, which
            // is null on a fresh view, so sizing falls back to the baseline.
            ad.size?.let { size ->
                if (size.height > 0) loadedCreativeHeightDp = size.height
                if (size.width > 0) loadedCreativeWidthDp = size.width
            }
        }
        onLoadSettled(filled = true)
        listener?.onAdLoaded(ad.getWildAdInfo(AdType.BANNER))
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        onLoadSettled(filled = false)
        listener?.onAdLoadFailed(
            AdError.FailedToLoad(error.message, error.waterfall.toAnalyticsParams()),
        )
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        listener?.onAdDisplayFailed(AdError.AdPresentationFailed(error.message), ad.getWildAdInfo(AdType.BANNER))
    }

    override fun onAdRevenuePaid(ad: MaxAd) {
        creativeSize = ad.wildCreativeSize(activity)
        var adInfo = ad.getWildAdInfo(AdType.BANNER)
        if (viewabilityTrackingEnabled) {
            // Read from the current view at revenue time.
            val flags = AppLovinViewabilityProbe.readBannerViewabilityFlags(bannerAd)
            adInfo = adInfo.copy(internalParams = adInfo.internalParams + ("viewability_flags" to flags.toString()))
        }
        // Display is reported on revenue.
        listener?.onAdDisplayed(adInfo, false)
    }

    override fun onAdClicked(ad: MaxAd) {
        listener?.onAdClicked(ad.getWildAdInfo(AdType.BANNER))
    }

    override fun onAdDisplayed(ad: MaxAd) {
    }

    override fun onAdHidden(ad: MaxAd) {
    }

    override fun onAdExpanded(ad: MaxAd) {
    }

    override fun onAdCollapsed(ad: MaxAd) {
    }
    // endregion
}

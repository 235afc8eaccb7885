/*
 * Places one banner on screen and keeps it loaded, positioned and reported. Construction registers
 * for configuration broadcasts and activity lifecycle callbacks, then starts an opportunity if the
 * gate allows. showBanner, showHosted, hideBanner and destroyBanner drive visibility, while a
 * coroutine cache loop issues loads, backing off exponentially while the memory limit holds. Each
 * layout pass builds a slot from the format, configured heights, system insets and cutouts,
 * applies it either in the activity's content or inside a host container, and reports size changes
 * to the delegate. Lifecycle callbacks move a non-hosted banner to another activity, or park it,
 * when its host goes away; view work is posted to the host's UI thread, and shared state lives in
 * atomic flags and small synchronized sections.
 */
package adsmanager.core.mediation

import adsmanager.core.analytics.BannerViewOpportunity
import adsmanager.core.analytics.IAnalyticsReporter
import adsmanager.core.analytics.SessionViewStats
import adsmanager.core.api.AdError
import adsmanager.core.api.AdType
import adsmanager.core.api.BannerAdSize
import adsmanager.core.api.BannerAutoPosition
import adsmanager.core.api.BannerDimensions
import adsmanager.core.api.BannerOffset
import adsmanager.core.api.BannerPosition
import adsmanager.core.api.BannerPositions
import adsmanager.core.api.IAdsDelegate
import adsmanager.core.api.LogLevel
import adsmanager.core.configuration.MediationId
import adsmanager.core.configuration.WildAdsConfig
import adsmanager.core.internal.IBidCeilingCalculator
import adsmanager.core.internal.IMemoryMonitor
import adsmanager.core.utils.BannerPositioner
import adsmanager.core.utils.WildLogger

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Drives banner opportunities for one placement. A controller given a container hosts its
 * banner inside that container; otherwise the banner is added to the host activity's content.
 */
internal class BannerController(
    private val ad: IWildBannerAd,
    private val analytics: IAnalyticsReporter,
    private var adsConfig: WildAdsConfig,
    activity: Activity,
    private val memoryMonitor: IMemoryMonitor,
    private val bidCeilingCalculator: IBidCeilingCalculator,
    private val mediationId: MediationId,
    bannerPreferredPositions: BannerPositions?,
    private var adsDelegate: IAdsDelegate?,
    private val bannerGate: () -> AdError?,
    private val currentActivityProvider: () -> Activity? = { null },
    private val isFullScreenAdShowing: () -> Boolean = { false },
    private val deviceSdkInt: Int = Build.VERSION.SDK_INT,
    val scope: CoroutineScope,
    private val placementId: String = GLOBAL_BANNER_PLACEMENT,
    container: ViewGroup? = null,
    private val hostedHeightDp: Double? = null,
    private val onHostDestroyed: (BannerController) -> Unit = {},
) : BroadcastReceiver(), IWildBannerAdListener, Application.ActivityLifecycleCallbacks {

    // Volatile because lifecycle callbacks, the cache coroutine and UI posts all read it; it
    // changes when the banner moves to another activity or showHosted is given a different owner.
    @Volatile private var hostActivity = activity

    // Reassigned in onConfigurationChanged; every layout computation reads the current value, so a
    // new config takes effect on the next pass.
    private var bannerConfig = adsConfig.getSpecificBannerConfig(placementId)
    // Set by showHosted; while non-null, applyLayout takes the hosted path and adaptive spans come
    // from this container's size.
    @Volatile private var hostContainer: ViewGroup? = container
    val adType = AdType.BANNER
    // Fixed by the constructor argument alone; showHosted can set hostContainer later without
    // changing it. It selects the placement config lookup, the height source and how host
    // destruction is handled.
    private val isHosted = container != null

    val adUnitId: String
        get() = ad.adUnitId

    // Screen-space bounds of the banner's parent, or of a fallback, that all position and span
    // arithmetic is measured against.
    private data class LayoutBox(val leftPx: Int, val topPx: Int, val widthPx: Int, val heightPx: Int)

    // --- Placement state ---
    @Volatile private var gamePositions = bannerPreferredPositions
    // Replaced by createBannerViewOpportunity at each new session; every analytics event carries
    // the instance current at the time.
    private var opportunity: BannerViewOpportunity = BannerViewOpportunity(placementId)
    // Set by destroyBanner to halt the cache loop and cleared by startCacheWithBackoff; it also
    // keeps adoptHost from reattaching a destroyed banner.
    private val isStopped = AtomicBoolean(false)
    // True while a cache loop coroutine is running; the compareAndSet in launchCacheLoop keeps a
    // second loop from starting.
    internal val isCaching = AtomicBoolean(false)
    // Sticky "a cache was asked for" flag: a request always marks it; a running loop drains it
    // before stopping.
    private val cacheRequested = AtomicBoolean(false)
    // Counts consecutive memory-limit skips; cacheWithBackoff derives its wait from it and resets
    // it to 0 once a load is issued.
    internal var retryCount = 0
    // Doubled per retry, so with retryCount 1 the first wait is 2000 ms.
    private val baseDelayMs = 1000L
    // Upper bound on the wait: retryCount 5 gives 1000 × 32 = 32000 ms, and every higher count is
    // clamped to this.
    private val maxDelayMs = 32_000L
    // Whether the banner should be shown; setBannerVisible keeps ImpressionSessionTracker in step
    // with it.
    internal var isBannerVisible = AtomicBoolean(false)
    // Guards opportunity creation, so a session creates one opportunity until reevaluateBanner
    // clears the flag.
    private val sessionStarted = AtomicBoolean(false)
    // Decides whether announceBannerSize reports a first showing or a resize; hide and destroy
    // reset it, so the next showing is reported as shown again.
    internal val hasNotifiedBannerShown = AtomicBoolean(false)
    // Last size passed to the delegate; announceBannerSize compares against it to skip duplicate
    // reports, under synchronized(this).
    private var reportedSize: BannerAdSize? = null
    // --- Adaptive span: the width we last asked for, and the lock guarding that memory. ---
    private var lastAdaptiveWidthDp: Int? = null
    // Separate lock for lastAdaptiveWidthDp, so the compare-and-store in pushAdaptiveWidth and the
    // read in slotWidthDp see a consistent value from any thread.
    private val adaptiveSpanLock = Any()
    // Set when the host activity went away with no other activity to move the banner to.
    private var awaitingHost = false

    // Hosted placements look up their own entry in bannerPlacementConfigs; non-hosted ones use the
    // placement's resolved banner config.
    private val isPlacementEnabled: Boolean
        get() = if (isHosted) {
            // No hosted placement config counts as enabled.
            (adsConfig.bannerPlacementConfigs[placementId]?.enabled ?: true)
        } else bannerConfig.enabled

    // Hosted banners never display themselves; they appear only through showHosted.
    private val automaticDisplay: Boolean
        get() = !isHosted && bannerConfig.enableAutomaticDisplay

    // Positions passed to showBanner win; otherwise the config's automatic position is used for
    // both orientations.
    private val activePositions: BannerPositions
        get() = gamePositions ?: BannerPositions.all(bannerConfig.automaticPosition)

    internal val currentOpportunity: BannerViewOpportunity
        get() = opportunity

    // Called when the conditions behind bannerGate may have changed. A non-null error tears down a
    // visible banner and reports the opportunity as failed, while a hidden banner is left alone.
    // With no error, an automatic banner that is not visible starts or resumes its session.
    internal fun reevaluateBanner() {
        val error = bannerGate()
        if (error != null) {
            if (isBannerVisible.get()) {
                val current = currentOpportunity
                destroyBanner()
                analytics.bannerViewOpportunityFail(current, error)
                // Lets the next session start a new opportunity.
                sessionStarted.set(false)
            }
            return
        }
        if (!isBannerVisible.get() && automaticDisplay) {
            beginBannerSession()
        }
    }

    // Extra gap in px between the banner and its anchored edge. A positive bannerEdgeGap applies
    // to every position; otherwise only side positions in landscape get sideBannerEdgeGap, and
    // every other case gets 0.
    private fun edgeGapPx(position: BannerPosition): Int {
        val density = hostActivity.resources.displayMetrics.density
        val gapDp = when {
            bannerConfig.bannerEdgeGap > 0.0 -> bannerConfig.bannerEdgeGap
            BannerPositioner.isSide(position) &&
                hostActivity.resources.configuration.orientation ==
                Configuration.ORIENTATION_LANDSCAPE -> bannerConfig.sideBannerEdgeGap
            else -> return 0
        }
        // Truncated to whole px; for example 8 dp at density 2.75 gives 22 px.
        return (gapDp * density).toInt()
    }

    // Last insets the banner should avoid, as computed by bannerInsetsFrom; onSystemInsetsChanged
    // replaces the value and relays out only when it really changes.
    @Volatile private var systemInsets: Insets =
        Insets.NONE

    // Wrap-content height unless the format is adaptive or the host gave a height.
    private fun flatHostedHeight(): Int =
        if (ad.isAdaptive || hostedHeightDp != null) hostedBannerHeightPx()
        else FrameLayout.LayoutParams.WRAP_CONTENT

    // The view currently carrying bannerFrameSizeListener, so watchBannerFrame can move the
    // listener without registering it twice.
    private var bannerFrameHost: View? = null
    // Position used by the last configureBannerLayout; the frame listener reapplies its transform
    // when the frame is resized later.
    private var configuredPosition: BannerPosition? = null

    private fun watchBannerFrame(banner: View) {
        // Already watching this view; adding the listener again would register it twice.
        if (banner === bannerFrameHost) return
        bannerFrameHost?.removeOnLayoutChangeListener(bannerFrameSizeListener)
        banner.addOnLayoutChangeListener(bannerFrameSizeListener)
        bannerFrameHost = banner
    }

    // Re-applies the side transform once the banner frame's laid-out size changes.
    private val bannerFrameSizeListener = View.OnLayoutChangeListener { banner, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
        val width = right - left
        val height = bottom - top
        // Only a change of size matters: a move that keeps width and height leaves the transform
        // valid, and the transform math needs positive sizes.
        val layoutChanged = width != oldRight - oldLeft || height != oldBottom - oldTop
        if (layoutChanged && width > 0 && height > 0 &&
            bannerConfig.syncSideBannerTransformWithLayout
        ) {
            configuredPosition?.let { applyDrawTransform(banner, it, width, height) }
        }
    }

    // Lays out a non-hosted banner: computes the slot, picks gravity and margins for the current
    // position from insets, edge gap and cutout, then applies the draw transform either now or
    // after the next layout pass. Called on the UI thread from applyLayout and the configuration
    // broadcast handler.
    private fun configureBannerLayout(banner: ViewGroup) {
        val slot = bannerSlot()
        val width = slot.widthPx
        val height = slot.heightPx
        // Slot sizes are exact px, so the frame always takes the computed slot size rather than
        // wrapping its content.
        val params = FrameLayout.LayoutParams(width, height)
        val position = currentPosition()
        val insets = effectiveSystemInsets()
        val gap = edgeGapPx(position)
        when (position) {
            BannerPosition.TOP -> {
                params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                params.topMargin = insets.top + gap
            }
            BannerPosition.BOTTOM -> {
                params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                params.bottomMargin = insets.bottom + gap
            }
            // Side banners are centered here and moved to their edge by the draw transform.
            BannerPosition.LEFT, BannerPosition.RIGHT -> {
                params.gravity = Gravity.CENTER
            }
            // Corner banners are pushed in from their corner by whatever the cutout intersects.
            BannerPosition.TOP_RIGHT -> {
                params.gravity = Gravity.TOP or Gravity.RIGHT
                params.topMargin = insets.top + gap
                // For example, a cutout reaching 80 px into the slot adds 80 px to the right
                // margin.
                params.rightMargin = insets.right + gap + cornerCutoutInsetPx(position, slot)
            }
            BannerPosition.TOP_LEFT -> {
                params.gravity = Gravity.TOP or Gravity.LEFT
                params.topMargin = insets.top + gap
                params.leftMargin = insets.left + gap + cornerCutoutInsetPx(position, slot)
            }
        }
        banner.layoutParams = params
        configuredPosition = position
        watchBannerFrame(banner)
        // Deferral only applies when the frame already has a size that differs from the target; an
        // unlaid frame, or one already at the target size, gets the transform below at once.
        if (banner.width > 0 && banner.height > 0 &&
            (banner.width != width || banner.height != height) &&
            bannerConfig.syncSideBannerTransformWithLayout
        ) {
            // The frame listener applies the transform once the new size is laid out.
            if (WildLogger.isLoggable(LogLevel.DEBUG)) {
                WildLogger.log(
                    "[Banner] side transform deferred to the layout pass " +
                        "from_px=${banner.width}x${banner.height} to_px=${width}x$height",
                    LogLevel.DEBUG,
                )
            }
            return
        }
        // Uses the requested size, which the frame either already has or will take on its first
        // layout.
        applyDrawTransform(banner, position, width, height)
    }

    /**
     * Rotates side banners and shifts them to their edge; other positions are drawn
     * untransformed.
     */
    private fun applyDrawTransform(
        banner: View,
        position: BannerPosition,
        frameWidthPx: Int,
        frameHeightPx: Int,
    ) {
        // Always cleared, because vertical placement comes from gravity and margins alone.
        banner.translationY = 0f
        val side = BannerPositioner.isSide(position)
        if (!side) {
            banner.rotation = 0f
            banner.translationX = 0f
            return
        }
        val insets = effectiveSystemInsets()
        val gap = edgeGapPx(position)
        // Width of the parent's box, inside which the frame was centered by gravity.
        val screenWidth = layoutBoxOnScreen().widthPx
        // The frame rotates about its center, so after rotation its visual left edge sits at this
        // compensation. Example: a 1080 px box and a 600×150 frame give (1080 − 600) / 2 + 300 −
        // 75 = 465, so a LEFT banner with no inset or gap gets translationX −465 and lands at x 0.
        val compensation = (screenWidth - frameWidthPx) / 2 +
            frameWidthPx / 2f - frameHeightPx / 2f
        if (position == BannerPosition.LEFT) {
            banner.rotation = -90f
            banner.translationX = insets.left + gap - compensation
        } else {
            banner.rotation = 90f
            // The target left edge is the box width minus the rotated width (the frame's height),
            // inset and gap; with the numbers above that is 1080 − 150 − 465 = 465.
            banner.translationX =
                screenWidth - frameHeightPx - insets.right - gap - compensation
        }
    }

    // Puts the hosted edge margin on a flat banner inside its container and caps a definite height
    // so the margins on both sides still fit.
    private fun applyFlatEdgeMargin(banner: ViewGroup, margin: Int) {
        val params = banner.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        val matchesTarget = params.leftMargin == margin &&
            params.topMargin == margin &&
            params.rightMargin == margin &&
            params.bottomMargin == margin
        // Wrap-content formats keep their intrinsic height; an inset banner with a definite
        // height is capped to fit inside its slot.
        var targetHeight = flatHostedHeight()
        // WRAP_CONTENT is negative, so wrap-content heights skip the cap. Example: a slot 200 px
        // tall with a 20 px margin caps a 180 px height to 160.
        if (margin > 0 && targetHeight > 0) {
            // Without a container the params are left as they are.
            val slot = hostContainer ?: return
            slot.slotSizePx()?.let { size ->
                targetHeight = minOf(targetHeight, size.second - margin * 2)
            }
        }
        // Params are only rewritten when some margin or the height differs.
        if (matchesTarget && params.height == targetHeight) return

        setUniformMargin(params, margin)
        params.height = targetHeight
        banner.layoutParams = params
    }

    // Height chosen for a hosted banner: a served height beats the adaptive content height, which
    // beats the format's slot height scaled by density.
    private fun hostedBannerHeightPx(): Int {
        val density = hostActivity.resources.displayMetrics.density
        val adaptiveHeight = if (ad.isAdaptive) ad.adaptiveContentHeightPx() else null
        val servedHeight = servedHeightPx(density)
        return when {
            servedHeight != null -> servedHeight
            adaptiveHeight != null -> adaptiveHeight
            else -> (ad.formatSlotHeightDp * density).toInt()
        }
    }

    // Zero when there is no container, its size is unknown, or hostedEdgeMarginPx rejects the
    // margin for that slot.
    private fun hostedEdgeMarginPx(): Int =
        hostContainer?.let { container ->
            container.slotSizePx()?.let { (width, height) ->
                hostedEdgeMarginPx(
                    bannerConfig.edgeMarginPoints,
                    bannerConfig.edgeMarginPixels,
                    hostActivity.resources.displayMetrics.density,
                    width,
                    height,
                )
            }
        } ?: 0

    // Hosted layout. A container at least as wide as it is tall gets a flat banner; a taller one
    // gets the banner rotated by 90 degrees so it runs along the container's long side.
    private fun configureHostedLayout(banner: ViewGroup) {
        val params = banner.layoutParams ?: return
        val margin = hostedEdgeMarginPx()
        if (!isHostedSlotRotated()) {
            // A banner left rotated by an earlier pass gets its rotation, width, height and
            // gravity reset before the flat margin is applied; an unrotated one keeps its params.
            if (banner.rotation != 0f) {
                banner.rotation = 0f
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = flatHostedHeight()
                (params as? FrameLayout.LayoutParams)?.gravity = FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY
                banner.layoutParams = params
            }
            applyFlatEdgeMargin(banner, margin)
            return
        }

        val box = layoutBoxOnScreen()
        val dstHeightPx = box.heightPx
        // Width is measured before rotation, so it takes the container's height. Example: a
        // 200×900 container with a 20 px margin gives a width of 860.
        params.width = dstHeightPx - margin * 2
        val rotatedHeight = hostedBannerHeightPx()
        // Height becomes the visual width after rotation, so it is capped to fit between the
        // margins: with the numbers above, at most 200 − 40 = 160.
        params.height = if (margin > 0) {
            minOf(rotatedHeight, box.widthPx - margin * 2)
        } else {
            rotatedHeight
        }
        (params as? ViewGroup.MarginLayoutParams)?.let { setUniformMargin(it, 0) }
        (params as? FrameLayout.LayoutParams)?.gravity = Gravity.CENTER
        banner.layoutParams = params

        val centerX = box.leftPx + (box.widthPx / 2)
        val displayWidth = hostActivity.realDisplayMetrics().widthPixels
        // Example: a container box at left 0 and 200 px wide on a 1080 px display has centerX 100
        // < 540, so the rotation is −90; a container right of center gets 90.
        banner.rotation = if (centerX >= displayWidth / 2) 90f else -90f
    }

    // Re-reads the bars shortly after the window regains focus.
    private val onWindowFocus = ViewTreeObserver.OnWindowFocusChangeListener { hasFocus ->
        if (hasFocus) scheduleBarsSettle(ad.view)
    }
    // View carrying onWindowFocus; cleared by stopWatchingWindowFocus.
    private var windowFocusHost: View? = null
    // Parent view carrying bannerLayoutChangeListener; cleared whenever the banner leaves that
    // parent.
    private var layoutBoxHost: View? = null
    // Cached result of measureLayoutBox, refreshed on parent layout changes and dropped when the
    // banner moves to a new host.
    @Volatile private var laidOutBox: LayoutBox? = null

    // The parent's bounds changed: the cached box is refreshed, and a visible banner gets a
    // relayout posted through updateLayout.
    private val bannerLayoutChangeListener = View.OnLayoutChangeListener {
            _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
        if (left == oldLeft && top == oldTop && right == oldRight && bottom == oldBottom) return@OnLayoutChangeListener
        refreshLayoutBox()
        if (isBannerVisible.get()) updateLayout()
        else announceSizeOfLaidOutBanner()
    }

    // The last laid-out box, measured on demand until the first layout pass.
    private fun layoutBoxOnScreen(): LayoutBox = laidOutBox ?: measureLayoutBox()
    private fun refreshLayoutBox() { laidOutBox = measureLayoutBox() }

    // Tries, in order, the laid-out parent, the hosted container's exact requested size, the decor
    // view and finally the display metrics; the first source with a known size wins.
    private fun measureLayoutBox(): LayoutBox {
        val host = ad.view.parent as? View
        if (host != null) {
            if (host.width > 0 && host.height > 0) return host.boxOnScreen()
            if (isHosted) {
                // A hosted container not yet laid out gives its exact layout params, with the
                // origin at 0,0.
                host.slotSizePx()?.let { (width, height) -> return LayoutBox(0, 0, width, height) }
            }
        }
        val decorView = hostActivity.window.decorView
        if (decorView.width > 0 && decorView.height > 0) return decorView.boxOnScreen()
        return hostActivity.resources.displayMetrics.let {
            LayoutBox(
                0,
                0,
                it.widthPixels,
                it.heightPixels
            )
        }
    }

    // Absolute screen coordinates, so offsets reported to the delegate are in screen space.
    private fun View.boxOnScreen(): LayoutBox {
        val xy = IntArray(2)
        getLocationOnScreen(xy)
        return LayoutBox(xy[0], xy[1], width, height)
    }

    // Undoes watchWindowFocus and drops the cached bar readings, so the next insets dispatch reads
    // the bars afresh.
    private fun stopWatchingWindowFocus() {
        val host = windowFocusHost ?: return
        host.removeCallbacks(settleSystemBars)
        host.viewTreeObserver?.removeOnWindowFocusChangeListener(onWindowFocus)
        windowFocusHost = null
        settledBars = null
        dispatchedInsets = null
    }

    // Ceiling in effect for the load that produced the current creative; copied onto each info
    // object passed to analytics.
    @Volatile private var loadedBidCeiling: Double? = null
    // Latest ceiling handed to the ad; onAdLoaded promotes it to loadedBidCeiling.
    @Volatile private var requestedBidCeiling: Double? = null
    // Info from the latest load or display callback; its presence also gates the creative size in
    // currentBannerSize and in size announcements.
    @Volatile internal var lastAdInfo: WildAdInfo? = null
    // True only after onAdLoaded; it makes the view clickable and, together with isBannerLoaded,
    // gates displayedBannerSize.
    @Volatile private var hasLoadedCreative = false
    // Becomes true as soon as cacheWithBackoff issues a load, before any creative arrives; it ends
    // the retry loop and is cleared on destroy and on memory-limit teardown.
    @Volatile internal var isBannerLoaded = false

    /** Time of the last reported impression, used for the gap sent with the next one. */
    private var lastImpressionTimestamp: Long? = null

    // Exactly 1.0, or a value strictly between 0 and 1, passes silently; anything else, including
    // 0 and negatives, logs a warning. cornerSpanCapPx applies no cap for 1.0 or for the warned
    // values.
    private fun warnIfCornerCapIgnored() {
        val fraction = bannerConfig.cornerWidthCapFraction
        if (fraction == 1.0 || fraction > 0.0 && fraction < 1.0) return
        WildLogger.log(
            "[Config] ignoring cornerWidthCapFraction outside 0 to 1 value=$fraction",
            LogLevel.WARNING,
        )
    }

    private fun reportImpression(info: WildAdInfo) {
        // Null for the first impression of an opportunity, since createBannerViewOpportunity
        // clears the timestamp.
        val maybeTimeSinceLastImpression = lastImpressionTimestamp?.let { lastTimestamp ->
            System.currentTimeMillis() - lastTimestamp
        }
        ImpressionSessionTracker.countSessionView(AdType.BANNER)
        // Snapshot taken after the session view is counted and before the impression and revenue
        // are recorded.
        val stats = SessionViewStats.capture(AdType.BANNER)
        ImpressionSessionTracker.recordBannerImpression()
        ImpressionSessionTracker.recordBannerRevenue(info.revenue)
        analytics.bannerViewStart(
            opportunity, info, maybeTimeSinceLastImpression, stats, bannerLayoutAnalyticsParams(),
        )
        // Stamped after reporting, so the next impression measures its gap from this one.
        lastImpressionTimestamp = System.currentTimeMillis()
    }

    // Starts a session at most once until sessionStarted is cleared; a repeat call only
    // re-presents a hidden automatic banner. A new session creates an opportunity, presents
    // automatic banners and starts caching when autoCacheBanner is on.
    private fun beginBannerSession() {
        if (!sessionStarted.compareAndSet(false, true)) {
            if (automaticDisplay && !isBannerVisible.get()) presentBanner()
            return
        }
        opportunity = createBannerViewOpportunity()
        if (automaticDisplay) presentBanner()
        if (adsConfig.effectiveCacheConfig().autoCacheBanner) startCacheWithBackoff()
    }

    private fun createBannerViewOpportunity(): BannerViewOpportunity {
        // Cleared so the first impression of each opportunity reports no gap.
        lastImpressionTimestamp = null
        return BannerViewOpportunity(
            placementId,
        ).also { analytics.bannerViewOpportunityStart(it) }
    }

    // Keeps the atomic flag and the tracker in step; every visibility change goes through here.
    private fun setBannerVisible(visible: Boolean) {
        isBannerVisible.set(visible)
        ImpressionSessionTracker.setBannerVisible(this, visible)
    }

    // AdUnderlayActivity instances never receive the banner when it is moved or parked.
    private fun canHostBanner(activity: Activity): Boolean = activity !is AdUnderlayActivity

    fun showBanner(position: BannerAutoPosition) = showBanner(BannerPositions.all(position))
    // Reuses the running opportunity if a session exists, otherwise starts one. Unlike
    // beginBannerSession it does not start caching itself; presentBanner does so when nothing is
    // loaded.
    fun showBanner(positions: BannerPositions) {
        gamePositions = positions
        if (sessionStarted.compareAndSet(false, true)) {
            opportunity = createBannerViewOpportunity()
        }
        presentBanner()
    }

    // Moves the banner into the container. When the owner differs from the current host, the
    // configuration receiver moves to the owner first, so later broadcasts come from it.
    fun showHosted(container: ViewGroup, owner: Activity = hostActivity) {
        hostContainer = container
        if (owner !== hostActivity) {
            // Wrapped because unregistering a receiver that is not registered throws.
            runCatching { hostActivity.unregisterReceiver(this) }
            hostActivity = owner
            owner.registerReceiver(this, IntentFilter(Intent.ACTION_CONFIGURATION_CHANGED))
        }
        if (sessionStarted.compareAndSet(false, true)) {
            opportunity = createBannerViewOpportunity()
        }
        presentBanner()
    }

    // The flag and the announced size are cleared at once, and the view work runs on the UI
    // thread. The banner stays attached and loaded, only invisible with refresh stopped, so
    // presentBanner can show it again without a new load.
    fun hideBanner() {
        setBannerVisible(false)
        resetAnnouncedSize()
        hostActivity.runOnUiThread {
            if (ad.isAutoRefreshActive) {
                ad.stopAutoRefresh()
                analytics.bannerPauseAutoRefresh(opportunity)
            }
            ad.onBannerDetached()
            ad.view.visibility = View.INVISIBLE
        }
    }

    private fun presentBanner() {
        // Returns early unless the banner was already visible and loaded; applyLayout below
        // announces once the layout is in place.
        announceSizeOfLaidOutBanner()
        // Without a loaded creative, caching starts once the layout is applied.
        val needsCache = !isBannerLoaded
        setBannerVisible(true)
        // View work must run on the UI thread; the flags above are set first so other threads
        // already see the banner as visible.
        hostActivity.runOnUiThread {
            // A loaded adaptive banner reloads when its span changed.
            if (!needsCache && pushAdaptiveWidth()) loadWithBidCeiling()
            attachBannerReportingAutoRefresh()
            applyLayout(isVisible = true)
            // Caching starts after the view is attached, so the loop's layout and span
            // measurements see the new placement.
            if (needsCache) startCacheWithBackoff()
        }
    }

    // Full teardown. The flags are cleared immediately so other threads stop treating the banner
    // as loaded, and isStopped halts any cache loop; the UI thread then detaches the view, removes
    // listeners, stops refresh and destroys the ad. A later startCacheWithBackoff clears isStopped
    // again.
    fun destroyBanner() {
        setBannerVisible(false)
        resetAnnouncedSize()
        isStopped.set(true)
        isBannerLoaded = false
        lastAdInfo = null
        hasLoadedCreative = false
        hostActivity.runOnUiThread {
            val adView = ad.view
            stopWatchingWindowFocus()
            (adView.parent as? ViewGroup)?.removeView(adView)
            layoutBoxHost?.removeOnLayoutChangeListener(bannerLayoutChangeListener)
            layoutBoxHost = null
            if (ad.isAutoRefreshActive) {
                ad.stopAutoRefresh()
                analytics.bannerPauseAutoRefresh(opportunity)
            }
            ad.destroy()
        }
    }

    // Applies a new ads config, not an Android configuration. The bid ceiling is recomputed first
    // so the next load uses it; then a disabled placement is hidden, a hidden automatic banner the
    // gate allows starts a session, and a visible one is relaid out and reloaded if its adaptive
    // span changed.
    fun onConfigurationChanged(newConfig: WildAdsConfig) {
        adsConfig = newConfig
        bannerConfig = newConfig.getSpecificBannerConfig(placementId)
        warnIfCornerCapIgnored()
        pushBidCeiling()
        // A disabled placement hides its banner.
        if (!isPlacementEnabled) {
            hideBanner()
            return
        }
        if (automaticDisplay && !isBannerVisible.get() && bannerGate() == null) {
            beginBannerSession()
        } else if (isBannerVisible.get()) {
            updateLayout()
            if (pushAdaptiveWidth() && isBannerLoaded) loadWithBidCeiling()
        }
    }

    // Callers unregister the receiver from the old host before this registers it on the new
    // activity.
    private fun adoptHost(activity: Activity) {
        WildLogger.log(
            "[Banner] re-anchoring the banner to the current activity",
            LogLevel.WARNING,
        )
        hostActivity = activity
        activity.registerReceiver(this, IntentFilter(Intent.ACTION_CONFIGURATION_CHANGED))
        // A stopped banner only changes host; it is not moved onto the new activity.
        if (!isStopped.get()) moveBannerToHost()
    }

    // SDK level used by the bar-reading functions; kept apart from deviceSdkInt, which only
    // cornerCutoutInsetPx reads.
    internal var platformSdkInt = Build.VERSION.SDK_INT
    // Latest insets from the view's listener, read by the delayed settle pass; cleared by
    // stopWatchingWindowFocus.
    private var dispatchedInsets: WindowInsetsCompat? = null
    private val settleSystemBars = Runnable {
        val view = ad.view
        val insets = dispatchedInsets
        // Skipped when no dispatch has been seen yet or the window has lost focus.
        if (insets != null && view.hasWindowFocus()) {
            // Re-reads the bars once they have settled, since no new inset dispatch may follow.
            val bars = visibleBars(insets)
            settledBars = bars
            onSystemInsetsChanged(bannerInsetsFrom(insets, barsOnScreen(insets, visible = bars)))
        }
    }

    // Runs the settle pass after 500 ms, replacing any pending one.
    private fun scheduleBarsSettle(view: View) {
        // Removing first means a burst of dispatches or focus gains yields one settle, 500 ms
        // after the last of them.
        view.removeCallbacks(settleSystemBars)
        view.postDelayed(settleSystemBars, BARS_SETTLE_MS)
    }

    // Bar visibility read at the last settle point, reused by later inset dispatches.
    private var settledBars: Int? = null

    /**
     * The system bars currently visible: read from the insets on API 30 and later, from the
     * legacy system UI flags before that.
     */
    internal fun visibleBars(
        insets: WindowInsetsCompat,
        sdkInt: Int = platformSdkInt,
    ): Int {
        // From API 30, each bar type the insets report as visible is OR-ed in; for example,
        // visible status and navigation bars with no caption bar give statusBars or
        // navigationBars.
        if (sdkInt >= Build.VERSION_CODES.R) {
            return SYSTEM_BAR_TYPES.fold(0) { bars, type ->
                if (insets.isVisible(type)) bars or type else bars
            }
        }
        // Before API 30, starts from all three bar types and clears those hidden by the decor
        // view's legacy flags.
        val legacy = hostActivity.window.decorView.systemUiVisibility
        var bars = SYSTEM_BAR_TYPES.fold(0) { acc, type -> acc or type }
        if (legacy and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION != 0) {
            bars = bars and WindowInsetsCompat.Type.navigationBars().inv()
        }
        if (legacy and View.SYSTEM_UI_FLAG_FULLSCREEN != 0) {
            // Fullscreen removes the status and caption bars; navigation keeps whatever the
            // hide-navigation check left.
            return TOP_BAR_TYPES.inv() and bars
        }
        return bars
    }

    // Insets of the visible bars only: raw sizes, with the sides of hidden bars zeroed. Navigation
    // visibility governs left, right and bottom; status or caption visibility governs top.
    internal fun barsOnScreen(
        insets: WindowInsetsCompat,
        sdkInt: Int = platformSdkInt,
        visible: Int = visibleBars(insets, sdkInt),
    ): Insets {
        // From API 30 the raw sizes ignore visibility, so a hidden bar still has a size and the
        // visible mask alone decides; earlier levels read the current insets.
        val raw = if (sdkInt >= Build.VERSION_CODES.R) {
            insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
        } else {
            insets.getInsets(WindowInsetsCompat.Type.systemBars())
        }
        val navVisible =
            WindowInsetsCompat.Type.navigationBars() and visible != 0
        val topBarVisible = visible and TOP_BAR_TYPES != 0
        return Insets.of(
            if (navVisible) raw.left else 0,
            if (topBarVisible) raw.top else 0,
            if (navVisible) raw.right else 0,
            if (navVisible) raw.bottom else 0,
        )
    }

    internal fun onWindowInsets(view: View, insets: WindowInsetsCompat) {
        // Stored for the delayed settle pass.
        dispatchedInsets = insets
        // Reuses the last settled reading; only the first dispatch reads the bars itself.
        val visibleBars = settledBars ?: visibleBars(insets).also { settledBars = it }
        // A dispatch while the window holds focus fires no focus event, so the settle is
        // scheduled here.
        if (view.hasWindowFocus()) scheduleBarsSettle(view)
        onSystemInsetsChanged(bannerInsetsFrom(insets, barsOnScreen(insets, visible = visibleBars)))
    }

    // Tappable insets limited to the bars on screen, widened vertically by the display cutout.
    internal fun bannerInsetsFrom(
        insets: WindowInsetsCompat,
        bars: Insets = barsOnScreen(insets),
    ): Insets {
        // Tappable insets are capped by the bars on screen, so a hidden navigation bar contributes
        // 0. Example: tappable bottom 48 with bars bottom 0 gives 0, and a tappable top of 60 with
        // a cutout top of 90 gives 90.
        val tappable = Insets.min(
            insets.getInsets(WindowInsetsCompat.Type.tappableElement()),
            bars,
        )
        val cutout = insets.getInsets(WindowInsetsCompat.Type.displayCutout())
        // The cutout only widens top and bottom; left and right come from the tappable insets
        // alone.
        return Insets.of(
            tappable.left,
            maxOf(tappable.top, cutout.top),
            tappable.right,
            maxOf(tappable.bottom, cutout.bottom),
        )
    }

    // Entry point for computed insets; a visible banner is relaid out only when the value differs
    // from the stored one.
    internal fun onSystemInsetsChanged(insets: Insets) {
        if (insets == systemInsets) return
        systemInsets = insets
        if (isBannerVisible.get()) updateLayout()
    }

    // With avoidTappableInsets off, every layout and offset computation ignores the insets
    // captured from the window.
    private fun effectiveSystemInsets(): Insets =
        if (bannerConfig.avoidTappableInsets) systemInsets else Insets.NONE

    // Adaptive span in dp, truncated; for example 1080 px at density 2.625 gives 411.
    private fun adaptiveSpanDp(): Int {
        val density = hostActivity.resources.displayMetrics.density
        // A non-positive density yields 0, which pushAdaptiveWidth treats as no request.
        if (density <= 0f) return 0
        return (requestedAdaptiveSpanPx() / density).toInt()
    }

    // True when the banner's long side runs vertically: a rotated hosted container, or a side
    // position for non-hosted banners. Callers swap width and height on it.
    private val swapsDisplayedAxes: Boolean
        get() = if (isHosted) isHostedSlotRotated() else BannerPositioner.isSide(currentPosition())

    // Starts from the ad's layout params and adds the format name, a positive creative size
    // rounded to whole units, and the slot width in dp when known; for adaptive banners that width
    // is absent until a span has been pushed.
    private fun bannerLayoutAnalyticsParams(): Map<String, String> = ad.layoutAnalyticsParams().toMutableMap().apply {
        put("banner_format", ad.bannerFormatName)
        ad.creativeSize
            ?.takeIf { it.width > 0.0 && it.height > 0.0 }
            ?.let {
                put("banner_width", it.width.roundToInt().toString())
                put("banner_height", it.height.roundToInt().toString())
            }
        slotWidthDp()?.let { put("banner_slot_width_dp", it.toString()) }
    }

    // Runs after each load result. When the banner memory limit is reached while auto-refresh is
    // on, it drops the loaded state, removes and destroys the view on the UI thread and restarts
    // caching, which then backs off until the limit clears.
    private fun checkMemoryLimit() {
        if (memoryMonitor.isMemoryLimitShowForAdTypeReached(
                AdType.BANNER
            ) && ad.isAutoRefreshActive
        ) {
            // Cleared before the UI work, so the restarted cache loop does not see a loaded banner
            // and return at once.
            isBannerLoaded = false
            lastAdInfo = null
            hasLoadedCreative = false
            hostActivity.runOnUiThread {
                val adView = ad.view
                stopWatchingWindowFocus()
                (adView.parent as? ViewGroup)?.removeView(adView)
                layoutBoxHost?.removeOnLayoutChangeListener(bannerLayoutChangeListener)
                layoutBoxHost = null
                ad.destroy()
            }
            analytics.bannerPauseAutoRefresh(opportunity)
            startCacheWithBackoff()
        }
    }

    // Clears isStopped, so calling it after destroyBanner resumes caching.
    private fun startCacheWithBackoff() {
        isStopped.set(false)
        cacheRequested.set(true)
        launchCacheLoop()
    }

    // Runs at most one loop at a time; requests arriving meanwhile are drained by it, or by a
    // relaunch once it ends.
    private fun launchCacheLoop() {
        scope.launch {
            // The check runs inside the coroutine, so several launches may be pending; only the
            // one that wins the flag loops.
            if (!isCaching.compareAndSet(false, true)) return@launch
            try {
                // Each pass consumes one request; a request made during a pass sets the flag again
                // and earns another pass.
                while (!isStopped.get() && cacheRequested.compareAndSet(true, false)) {
                    cacheWithBackoff()
                }
            } finally {
                isCaching.set(false)
                // Picks up a request that arrived after the loop's last check but before isCaching
                // was cleared; otherwise it would wait for the next request.
                if (cacheRequested.get() && !isStopped.get()) launchCacheLoop()
            }
        }
    }

    // Waits out the memory limit with exponential backoff, then issues one load on the main
    // thread. Returns without loading when stopped or already loaded.
    private suspend fun cacheWithBackoff() {
        while (true) {
            if (isStopped.get()) return
            if (isBannerLoaded) return
            if (retryCount > 0) {
                // The shift is capped at 30 so it cannot overflow the Long; the min below clamps
                // to maxDelayMs long before that.
                val shift = retryCount.coerceAtMost(30)
                val backoffInterval = minOf(baseDelayMs * (1L shl shift), maxDelayMs)
                delay(backoffInterval)
            }
            // Rechecked after the delay, since destroyBanner may have run meanwhile.
            if (isStopped.get()) return
            if (!memoryMonitor.isMemoryLimitShowForAdTypeReached(AdType.BANNER)) break
            // Each skip is reported with the retry count before it is incremented.
            analytics.cacheSkip(
                mediationId,
                AdType.BANNER,
                AdError.MemoryLimitReached(),
                retryCount,
                ad.adUnitId
            )
            retryCount++
        }
        // Layout and load touch views, so they run on Main; applyLayout attaches the view first so
        // the adaptive span is measured from its placement.
        withContext(Dispatchers.Main) {
            if (isStopped.get()) return@withContext
            applyLayout(isBannerVisible.get())
            pushAdaptiveWidth()
            loadWithBidCeiling()
            // A destroy during the calls above leaves the loaded flag false.
            if (isStopped.get()) return@withContext
            // The request is now in flight, so stop retrying even if the creative has not arrived.
            isBannerLoaded = true
            // A banner that became visible while loading gets refresh and layout now.
            if (isBannerVisible.get()) {
                attachBannerReportingAutoRefresh()
                applyLayout(true)
            }
        }
        // Reset only after a load was issued; an early return keeps the count.
        retryCount = 0
    }

    // Every load goes through here, so each one carries a freshly computed ceiling.
    private fun loadWithBidCeiling() {
        pushBidCeiling()
        ad.load()
    }

    /** Recomputes the bid ceiling and hands it to the ad. */
    private fun pushBidCeiling() {
        requestedBidCeiling =
            bidCeilingCalculator.calculateBidCeiling(AdType.BANNER, ad.adUnitId)
        ad.setBidCeiling(requestedBidCeiling)
    }

    // Reports a refresh start only when attaching turned auto-refresh on.
    private fun attachBannerReportingAutoRefresh() {
        // Comparing before and after gives analytics one start event per transition from off to
        // on.
        val wasAutoRefreshing = ad.isAutoRefreshActive
        ad.onBannerAttached()
        if (!wasAutoRefreshing && ad.isAutoRefreshActive) {
            analytics.bannerStartAutoRefresh(opportunity)
        }
    }

    // When the placement's config asks for it, stops auto-refresh and reports the pause; the
    // banner stays attached and visible.
    fun onFullScreenAdDisplayed() {
        if (!pausesRefreshDuringFullScreenAds()) return
        hostActivity.runOnUiThread {
            if (ad.isAutoRefreshActive) {
                ad.stopAutoRefresh(); analytics.bannerPauseAutoRefresh(opportunity)
            }
        }
    }

    // Resumes only a banner that is visible and has a load issued; attaching restarts refresh and
    // reports it.
    fun onFullScreenAdDismissed() {
        if (pausesRefreshDuringFullScreenAds() && isBannerVisible.get() && isBannerLoaded) {
            hostActivity.runOnUiThread { attachBannerReportingAutoRefresh() }
        }
    }

    // Looks the config up by the opportunity's placement name in the current adsConfig on every
    // call instead of using the cached bannerConfig.
    private fun pausesRefreshDuringFullScreenAds(): Boolean =
        adsConfig.getSpecificBannerConfig(opportunity.placementName).pauseAutoRefreshDuringFullScreenAds

    // Detaches from the old parent and lays out again on the new host.
    private fun moveBannerToHost() {
        hostActivity.runOnUiThread {
            val adView = ad.view
            stopWatchingWindowFocus()
            (adView.parent as? ViewGroup)?.removeView(adView)
            layoutBoxHost?.removeOnLayoutChangeListener(bannerLayoutChangeListener)
            layoutBoxHost = null
            // Cleared so measureLayoutBox is used until the new parent reports a layout.
            laidOutBox = null
            applyLayout(isVisible = isBannerVisible.get())
            if (isBannerVisible.get()) attachBannerReportingAutoRefresh()
        }
    }

    // Returns whether the creative must reload: true only when the adaptive span changed.
    private fun pushAdaptiveWidth(): Boolean {
        // Non-adaptive formats never request a reload, nor do spans that truncate to 0.
        if (!ad.isAdaptive) return false
        val spanDp = adaptiveSpanDp()
        if (spanDp <= 0) return false
        // Compare and store under the lock, so concurrent callers with the same span get true at
        // most once. Example: 411 first gives true, 411 again false, and a rotation to 731 true.
        synchronized(adaptiveSpanLock) {
            val previous = lastAdaptiveWidthDp
            if (previous != null && spanDp == previous) return false
            lastAdaptiveWidthDp = spanDp
        }
        ad.setAdaptiveContentWidthDp(spanDp)
        WildLogger.log("[Banner] adaptive span requested span_dp=$spanDp", LogLevel.DEBUG)
        return true
    }

    // Resolves the auto position for the current orientation into a concrete position through
    // BannerPositioner.
    private fun currentPosition(): BannerPosition =
        BannerPositioner.getBannerPosition(hostActivity, positionForCurrentOrientation())

    private fun positionForCurrentOrientation(): BannerAutoPosition {
        val isLandscape = hostActivity.resources.configuration.orientation ==
                Configuration.ORIENTATION_LANDSCAPE
        return if (isLandscape) activePositions.landscape else activePositions.portrait
    }

    // Hosted banners use hostedHeightDp and others the config's bannerHeightDp; zero or less means
    // no served height. Example: 40 dp requested, a 50 dp format slot and density 2 give 100 px.
    private fun servedHeightPx(density: Float): Int? {
        val heightDp = if (isHosted) hostedHeightDp ?: 0.0 else bannerConfig.bannerHeightDp
        if (heightDp <= 0.0) return null
        // Never below the format's own slot height.
        return (maxOf(heightDp, ad.formatSlotHeightDp) * density).toInt()
    }

    // Fixed-format slot: 320×50 dp when the ad reports no fixed size, otherwise its px size with
    // the width capped at the display's short edge.
    private fun fixedSlot(density: Float): BannerDimensions {
        val fixedSlot = ad.fixedSlotSize
        if (fixedSlot == null) {
            return BannerDimensions.ofDp(
                320.0,
                50.0,
                density,
            )
        }
        return BannerDimensions.ofPx(
            minOf(fixedSlot.widthPx, deviceShortEdgePx()),
            fixedSlot.heightPx,
            density,
        )
    }

    // Slot used for layout and reported size, before any axis swap for side positions.
    private fun bannerSlot(): BannerDimensions {
        val displayMetrics = hostActivity.resources.displayMetrics
        val density = displayMetrics.density
        val dimensions = if (ad.isAdaptive) {
            val targetWidthPx = requestedAdaptiveSpanPx()
            // Adaptive width is the content width when known, never more than the requested span;
            // the height falls back to 50 dp.
            val widthPx = minOf(ad.adaptiveContentWidthPx() ?: targetWidthPx, targetWidthPx)
            val heightPx = ad.adaptiveContentHeightPx() ?: (50.0 * density).toInt()
            BannerDimensions.ofPx(widthPx, heightPx, density)
        } else {
            fixedSlot(density)
        }
        // The width never exceeds the extent available along the banner's axis.
        val safeWidthPx = minOf(dimensions.widthPx, spanLimitPx())
        // A configured or hosted height replaces the slot's own height.
        val servedHeightPx = servedHeightPx(density)
        val safeHeightPx = servedHeightPx ?: dimensions.heightPx
        return BannerDimensions.ofPx(safeWidthPx, safeHeightPx, density)
    }

    /**
     * Span requested from adaptive creatives: the hosted slot's long side minus its margins,
     * otherwise the positioner's span, capped for corner positions.
     */
    private fun requestedAdaptiveSpanPx(): Int {
        // Hosted: the long side minus a margin at each end; for example 1080×200 with a 20 px
        // margin gives 1040.
        hostContainer?.let { container ->
            container.slotSizePx()?.let { (width, height) ->
                return maxOf(width, height) - hostedEdgeMarginPx() * 2
            }
        }

        val screen = hostActivity.realDisplayMetrics()
        // The non-hosted span comes from the real display size, areas under system bars included.
        val base = BannerPositioner.adaptiveSpan(
            screen.widthPixels,
            screen.heightPixels,
            currentPosition(),
            bannerConfig.fullEdgeSpanFamily,
        )
        val cap = cornerSpanCapPx(screen.widthPixels) ?: return base
        return minOf(base, cap)
    }

    // Null, meaning no cap, unless the fraction lies strictly between 0 and 1 and the position is
    // a corner. Example: fraction 0.5 on 1080 px at density 2.625 gives max(540, 840) = 840 px.
    private fun cornerSpanCapPx(screenWidthPx: Int): Int? {
        val fraction = bannerConfig.cornerWidthCapFraction
        if (fraction <= 0.0 || fraction >= 1.0) return null
        if (!BannerPositioner.isCorner(currentPosition())) return null
        // The cap never goes below 320 dp.
        return maxOf(
            (screenWidthPx * fraction).toInt(),
            (hostActivity.resources.displayMetrics.density * 320.0).toInt(),
        )
    }

    // Adaptive: the last span pushed, null before the first push; otherwise the format width
    // rounded.
    private fun slotWidthDp(): Int? =
        if (ad.isAdaptive) {
            synchronized(adaptiveSpanLock) { lastAdaptiveWidthDp }
        } else ad.formatSlotWidthDp.roundToInt()

    // Screen-space top-left of the banner as displayed, mirroring configureBannerLayout and
    // applyDrawTransform. Side positions use the slot's height as horizontal extent and its width
    // as vertical, since those banners are rotated.
    private fun displayedOffset(): BannerOffset {
        val density = hostActivity.resources.displayMetrics.density
        val box = layoutBoxOnScreen()
        val slot = bannerSlot()
        val position = currentPosition()
        val insets = effectiveSystemInsets()
        val gap = edgeGapPx(position)
        val cutoutInset = cornerCutoutInsetPx(position, slot)
        val relative = when (position) {
            // Centered horizontally; for example a 1080 px box and a 728 px slot give x 176.
            BannerPosition.TOP ->
                Pair((box.widthPx - slot.widthPx) / 2, insets.top + gap)
            BannerPosition.BOTTOM ->
                Pair(
                    (box.widthPx - slot.widthPx) / 2,
                    box.heightPx - slot.heightPx - insets.bottom - gap,
                )
            // A rotated banner is centered vertically; for example a 2000 px box and a 728 px slot
            // give y 636.
            BannerPosition.LEFT ->
                Pair(insets.left + gap, (box.heightPx - slot.widthPx) / 2)
            BannerPosition.RIGHT ->
                Pair(
                    box.widthPx - slot.heightPx - insets.right - gap,
                    (box.heightPx - slot.widthPx) / 2,
                )
            BannerPosition.TOP_RIGHT ->
                Pair(
                    box.widthPx - slot.widthPx - insets.right - gap - cutoutInset,
                    insets.top + gap,
                )
            BannerPosition.TOP_LEFT ->
                Pair(insets.left + gap + cutoutInset, insets.top + gap)
        }
        // Relative offsets are added to the box origin, so the result is in absolute screen px.
        return BannerOffset.ofPx(
            box.leftPx + relative.first,
            box.topPx + relative.second,
            density,
        )
    }

    // Swaps width and height, in dp and px, when the banner runs vertically, so the reported size
    // matches what is seen.
    private fun displayedDimensions(): BannerDimensions {
        val slot = bannerSlot()
        return if (swapsDisplayedAxes) {
            BannerDimensions(
                slot.height,
                slot.width,
                slot.heightPx,
                slot.widthPx,
            )
        } else {
            slot
        }
    }

    // The creative size is reported only after a load or display callback set lastAdInfo;
    // otherwise it is zero.
    private fun currentBannerSize(): BannerAdSize =
        BannerAdSize(
            creative = (if (lastAdInfo == null) null else ad.creativeSize) ?: BannerDimensions.ZERO,
            displayed = displayedDimensions(),
            offset = displayedOffset(),
        )

    /** The extent available along the banner's running axis. */
    private fun spanLimitPx(): Int {
        // Rotated banners run along the box height, flat ones along its width.
        val box = layoutBoxOnScreen()
        return if (swapsDisplayedAxes) {
            box.heightPx
        } else {
            box.widthPx
        }
    }

    // False without a container or while its size is unknown.
    private fun isHostedSlotRotated(): Boolean =
        hostContainer?.let { isRotatedSlot(it) } ?: false

    /** The shorter side of the real display. */
    private fun deviceShortEdgePx(): Int = hostActivity.realDisplayMetrics()
        .let { minOf(it.widthPixels, it.heightPixels) }

    // Real metrics include system decoration areas, unlike the resources' display metrics.
    private fun Activity.realDisplayMetrics(): DisplayMetrics =
        DisplayMetrics().also {
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.getRealMetrics(it)
        }

    // A cutout only matters where a corner anchor actually reaches it.
    @Suppress("DEPRECATION")
    private fun cornerCutoutInsetPx(
        position: BannerPosition,
        slot: BannerDimensions,
    ): Int {
        // Only corner positions on API 28 and later consult the cutout, which needs API 28.
        if (!BannerPositioner.isCorner(position) ||
            deviceSdkInt < Build.VERSION_CODES.P
        ) {
            return 0
        }

        // A missing window, missing insets or no cutout all give 0.
        val rects = hostActivity.window?.decorView?.rootWindowInsets
            ?.displayCutout?.boundingRects
        if (rects.isNullOrEmpty()) return 0

        val box = layoutBoxOnScreen()
        val insets = effectiveSystemInsets()
        val gap = edgeGapPx(position)
        // Slot rectangle in screen px as anchored before any cutout push, matching
        // configureBannerLayout's margins.
        val slotLeft = if (position == BannerPosition.TOP_RIGHT) {
            box.leftPx + box.widthPx - slot.widthPx - insets.right - gap
        } else {
            box.leftPx + insets.left + gap
        }
        val slotRight = slotLeft + slot.widthPx
        val slotTop = box.topPx + insets.top + gap
        val slotBottom = slotTop + slot.heightPx

        var inset = 0
        for (cutout in rects) {
            // Rectangles that do not overlap the slot are skipped; edges that merely touch do not
            // count.
            if (slotLeft >= cutout.right || slotRight <= cutout.left ||
                slotTop >= cutout.bottom || slotBottom <= cutout.top
            ) {
                continue
            }
            // The inset is how far the cutout reaches into the slot from the anchored side, and
            // the deepest overlap wins. Example: a slot from 480 to 1080 and a cutout from 1000 to
            // 1080 give 80.
            inset = maxOf(
                inset,
                if (position == BannerPosition.TOP_RIGHT) {
                    slotRight - cutout.left
                } else {
                    cutout.right - slotLeft
                },
            )
        }
        if (inset <= 0) return 0

        // Never push the slot past the opposite edge's anchor.
        val anchored = if (position == BannerPosition.TOP_RIGHT) {
            slotLeft - (box.leftPx + insets.left + gap)
        } else {
            (box.leftPx + box.widthPx - insets.right - gap) - slotRight
        }
        // Continuing the example, the room to the opposite anchor is 480, so the result is min(80,
        // 480) = 80; negative room gives 0.
        return minOf(inset, maxOf(0, anchored))
    }

    /** The size the user is actually seeing, or null when nothing is on screen. */
    internal val displayedBannerSize: BannerAdSize?
        get() = if (isBannerVisible.get() && isBannerLoaded && hasLoadedCreative) currentBannerSize() else null

    // Synchronized with announceBannerSize, so a reset cannot land between its compare and its
    // store.
    private fun resetAnnouncedSize() {
        synchronized(this) {
            hasNotifiedBannerShown.set(false)
            reportedSize = null
        }
    }

    /** Reports the banner's size when a loaded banner is visible. */
    private fun announceSizeOfLaidOutBanner() {
        // Requires a load issued, visibility and info from a callback; any missing one skips the
        // report.
        if (!isBannerLoaded || !isBannerVisible.get()) return
        val info = lastAdInfo ?: return
        announceBannerSize(info)
    }

    // Receives ACTION_CONFIGURATION_CHANGED broadcasts for the registered host; only an attached,
    // visible banner is relaid out.
    override fun onReceive(context: Context?, intent: Intent?) {
        val adView = ad.view
        if (adView.parent != null && isBannerVisible.get()) {
            // Posted so the relayout runs after the configuration change has been applied.
            adView.post {
                // Rechecked because the banner may be hidden or detached before the posted block
                // runs.
                if (adView.parent != null && isBannerVisible.get()) {
                    refreshLayoutBox()
                    if (isHosted) configureHostedLayout(adView) else configureBannerLayout(adView)
                    adView.requestLayout()
                    announceSizeOfLaidOutBanner()
                    if (pushAdaptiveWidth()) loadWithBidCeiling()
                }
            }
        }
    }

    // Central layout step, run on the UI thread. It resets the view's properties, then takes the
    // hosted path (attach to the container, measure, hosted layout) or the activity path (insets
    // and focus listeners, add to content, position); both end by announcing the size.
    private fun applyLayout(isVisible: Boolean) {
        val adView = ad.view
        adView.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
        // Clicks reach the view only once a creative has loaded.
        adView.isClickable = hasLoadedCreative
        adView.elevation = 1_000f
        adView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        adView.setWillNotDraw(false)
        adView.setBackgroundColor(0x01000000)
        adView.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS

        val slot = hostContainer
        if (slot != null) {
            // Hosted banners use neither window insets nor bar settling, so any focus watching
            // from an earlier placement is dropped.
            stopWatchingWindowFocus()
            attachToHost(adView, slot)
            watchLayoutBox(adView)
            refreshLayoutBox()
            configureHostedLayout(adView)
            announceSizeOfLaidOutBanner()
            return
        }

        // Feeds every dispatch to onWindowInsets and returns the insets unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(adView) { v, insets ->
            onWindowInsets(v, insets)
            insets
        }
        watchWindowFocus(adView)

        // Added only when unparented, so repeated passes never add the view twice; existing layout
        // params are reused.
        if (adView.parent == null) {
            hostActivity.addContentView(
                adView,
                adView.layoutParams ?: FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                ),
            )
        }
        watchLayoutBox(adView)
        refreshLayoutBox()
        configureBannerLayout(adView)
        // Asks for a fresh dispatch so the listener above computes insets for the new placement.
        ViewCompat.requestApplyInsets(adView)
        announceSizeOfLaidOutBanner()
    }

    /** Tracks the banner's parent so its laid-out box stays current. */
    private fun watchLayoutBox(adView: View) {
        val newHost = adView.parent as? View ?: return
        // Already watching this parent.
        if (newHost === layoutBoxHost) return
        layoutBoxHost?.removeOnLayoutChangeListener(bannerLayoutChangeListener)
        newHost.addOnLayoutChangeListener(bannerLayoutChangeListener)
        layoutBoxHost = newHost
    }

    /** Settles the bars again whenever the window regains focus. */
    private fun watchWindowFocus(adView: View) {
        // Remove then add keeps exactly one registration on the observer.
        adView.viewTreeObserver?.let { observer ->
            observer.removeOnWindowFocusChangeListener(onWindowFocus)
            observer.addOnWindowFocusChangeListener(onWindowFocus)
        }
        windowFocusHost = adView
    }

    private fun attachToHost(adView: ViewGroup, slot: ViewGroup) {
        // Already in this container; its params and position are kept.
        if (adView.parent === slot) return
        (adView.parent as? ViewGroup)?.removeView(adView)
        // Full container width with the flat hosted height; configureHostedLayout adjusts both
        // afterwards.
        slot.addView(adView, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, flatHostedHeight(),
        ))
    }

    // Records the creative and the ceiling that produced it, recomputes the ceiling for the next
    // load, makes the view clickable, reports the cache success and notifies the delegate.
    // checkMemoryLimit may then tear down and recache, and a visible adaptive banner is relaid out
    // to take the creative's content size.
    override fun onAdLoaded(adInfo: WildAdInfo) {
        lastAdInfo = adInfo
        ImpressionSessionTracker.recordBannerLoaded()
        // Promoted before pushBidCeiling replaces the requested value.
        loadedBidCeiling = requestedBidCeiling
        adInfo.bidCeiling = loadedBidCeiling
        bidCeilingCalculator.recordCeilingEcpmCached(AdType.BANNER, adInfo.ecpm)
        pushBidCeiling()
        hasLoadedCreative = true
        hostActivity.runOnUiThread { ad.view.isClickable = hasLoadedCreative }
        analytics.bannerCacheSuccess(
            opportunity, adInfo, ad.lastApsBidOutcome, bannerLayoutAnalyticsParams(),
            bidCeilingCalculator.getParams(ad.adUnitId),
        )
        adsDelegate?.bannerAdLoaded(adInfo, opportunity.placementName, loadedBannerSize())
        checkMemoryLimit()
        if (ad.isAdaptive && isBannerVisible.get()) updateLayout()
    }

    // Delegate size on load: the live creative size, but displayed size and offset from the last
    // announcement, zero when none has been made.
    private fun loadedBannerSize(): BannerAdSize =
        synchronized(this) {
            val size = reportedSize
            BannerAdSize(
                creative = ad.creativeSize ?: BannerDimensions.ZERO,
                displayed = size?.displayed ?: BannerDimensions.ZERO,
                offset = size?.offset ?: BannerOffset.ZERO,
            )
        }

    // Reports the failure with the ceiling that was requested; the memory check follows as it does
    // for successes.
    override fun onAdLoadFailed(error: AdError) {
        analytics.bannerCacheFail(
            opportunity, error, ad.lastApsBidOutcome,
            requestedBidCeiling, bidCeilingCalculator.getParams(ad.adUnitId),
        )
        adsDelegate?.bannerAdFailedToLoad(error, opportunity.placementName)
        checkMemoryLimit()
    }

    // With a paid impression pending, only a display is reported and the impression comes later
    // from onAdImpressionPaid; otherwise the paid eCPM is recorded and the impression reported
    // now. The size is announced on every display, so the first one triggers bannerAdShown.
    override fun onAdDisplayed(adInfo: WildAdInfo, paidImpressionPending: Boolean) {
        lastAdInfo = adInfo
        adInfo.bidCeiling = loadedBidCeiling
        if (paidImpressionPending) {
            // view_start is reported once the paid impression arrives.
            analytics.bannerViewDisplay(opportunity, adInfo, bannerLayoutAnalyticsParams())
        } else {
            bidCeilingCalculator.recordLatestECPMPaid(AdType.BANNER, adInfo.ecpm)
            reportImpression(adInfo)
        }
        announceBannerSize(adInfo)
        adsDelegate?.adImpression(adInfo, opportunity.placementName)
    }

    // Completes an impression left pending by onAdDisplayed.
    override fun onAdImpressionPaid(adInfo: WildAdInfo) {
        lastAdInfo = adInfo
        adInfo.bidCeiling = loadedBidCeiling
        reportImpression(adInfo)
    }

    override fun onAdClicked(adInfo: WildAdInfo) {
        analytics.bannerViewClick(opportunity, adInfo)
    }

    override fun onAdDisplayFailed(error: AdError, adInfo: WildAdInfo) {
        analytics.bannerViewFail(opportunity, error, adInfo)
    }

    // The first call after a reset reports the banner as shown; later calls report a resize only
    // when the size differs from the last report. Synchronized so two callers cannot both claim
    // the first showing.
    private fun announceBannerSize(info: WildAdInfo) {
        synchronized(this) {
            val size = currentBannerSize()
            val firstPresentation = hasNotifiedBannerShown.compareAndSet(false, true)
            if (!firstPresentation && size == reportedSize) return
            reportedSize = size
            val shape = "width=${size.displayed.width} height=${size.displayed.height} offset_x=${size.offset.x} offset_y=${size.offset.y} creative_width=${size.creative.width} creative_height=${size.creative.height}"
            if (firstPresentation) {
                WildLogger.log("[Banner] size reported $shape", LogLevel.DEBUG)
                adsDelegate?.bannerAdShown(info, opportunity.placementName, size)
            } else {
                WildLogger.log("[Banner] size changed $shape", LogLevel.DEBUG)
                adsDelegate?.bannerAdResized(info, opportunity.placementName, size)
            }
        }
    }

    // Posts a relayout as visible, then reloads a loaded adaptive banner whose span changed.
    fun updateLayout() {
        hostActivity.runOnUiThread {
            applyLayout(isVisible = true)
            if (pushAdaptiveWidth() && isBannerLoaded) loadWithBidCeiling()
        }
    }

    // Unregisters from the host's broadcasts and the application's lifecycle callbacks; the view
    // is handled by destroyBanner.
    internal fun release() {
        runCatching { hostActivity.unregisterReceiver(this) }
        hostActivity.application.unregisterActivityLifecycleCallbacks(this)
    }

    // When the host stops for a reason other than a configuration change, the banner moves to
    // another eligible activity reported by the provider; otherwise nothing changes.
    override fun onActivityStopped(activity: Activity) {
        // A configuration change re-creates the same activity, so the banner stays.
        if (activity !== hostActivity || activity.isChangingConfigurations) return
        // Not moved while a full-screen ad is showing.
        if (isFullScreenAdShowing()) return
        val live = currentActivityProvider()?.takeIf { it !== activity && canHostBanner(it) } ?: return
        runCatching { activity.unregisterReceiver(this) }
        adoptHost(live)
    }

    /**
     * Moves the banner to the current activity when its host is destroyed, or parks it until a
     * suitable activity resumes.
     */
    override fun onActivityDestroyed(activity: Activity) {
        // Only the host's own destruction matters.
        if (activity !== hostActivity) return
        // A hosted banner's owner decides what happens when its activity goes away.
        if (isHosted) {
            onHostDestroyed(this)
            return
        }
        runCatching { activity.unregisterReceiver(this) }

        // No successor while the host is being re-created or a full-screen ad is showing; the
        // banner is parked instead.
        val next = when {
            activity.isChangingConfigurations -> null
            isFullScreenAdShowing() -> null
            else -> currentActivityProvider()?.takeIf { it !== activity && canHostBanner(it) }
        }

        if (next == null) {
            // Park until a suitable activity resumes.
            awaitingHost = true
            if (ad.isAutoRefreshActive) {
                ad.stopAutoRefresh()
                analytics.bannerPauseAutoRefresh(opportunity)
            }
            // Nothing is removed here; moveBannerToHost detaches the view from its old parent once
            // onActivityResumed adopts a new host.
            ad.onBannerDetached()
            return
        }

        adoptHost(next)
    }

    /** A parked banner moves to the first suitable activity that resumes. */
    override fun onActivityResumed(activity: Activity) {
        // Only a parked, non-hosted banner moves, and never back onto the host it left.
        if (isHosted || !awaitingHost || activity === hostActivity) return
        if (isFullScreenAdShowing()) return
        if (!canHostBanner(activity)) return
        awaitingHost = false
        adoptHost(activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    // Runs after every property initializer above, so the listeners and runnables exist before any
    // session or layout starts.
    init {
        // Set before registration and the first session, so callbacks from the first load reach
        // this controller.
        ad.setListener(this)
        warnIfCornerCapIgnored()

        hostActivity.registerReceiver(this, IntentFilter(Intent.ACTION_CONFIGURATION_CHANGED))
        hostActivity.application.registerActivityLifecycleCallbacks(this)

        // A gate error skips the session; reevaluateBanner can start it later.
        if (bannerGate() == null) beginBannerSession()
    }

    companion object {
        /**
         * Default placement id, also the key used to look up bannerConfig.
         */
        const val GLOBAL_BANNER_PLACEMENT = "global-banner"
    }
}

/**
 * Delay before bars are re-read after a dispatch or a focus gain.
 */
private const val BARS_SETTLE_MS = 500L

/**
 * Bar types considered by visibleBars and barsOnScreen.
 */
private val SYSTEM_BAR_TYPES: IntArray = intArrayOf(
    WindowInsetsCompat.Type.statusBars(),
    WindowInsetsCompat.Type.navigationBars(),
    WindowInsetsCompat.Type.captionBar(),
)

/**
 * Bars along the top edge; any of them being visible keeps the top inset.
 */
private val TOP_BAR_TYPES: Int =
    WindowInsetsCompat.Type.statusBars() or
        WindowInsetsCompat.Type.captionBar()

/**
 * Sets the same margin (in px) on every edge.
 */
private fun setUniformMargin(params: ViewGroup.MarginLayoutParams, marginPx: Int) {
    params.leftMargin = marginPx
    params.topMargin = marginPx
    params.rightMargin = marginPx
    params.bottomMargin = marginPx
}

/**
 * `true` when [host]'s slot is taller than it is wide. The slot size is the `host` measured size
 * when laid out, else the requested `layoutParams`, so this also works on a `host` that hasn't
 * been laid out yet. `false` when the slot size is unknown.
 */
internal fun isRotatedSlot(host: View): Boolean {
    // For example 200×900 gives true, and a square slot gives false.
    val (w, h) = host.slotSizePx() ?: return false
    return h > w
}

/** The slot size in px: `host`'s measured width/height, else its requested `layoutParams` when
 *  exact, or `null` when neither is known — the fallback for a `host` whose layout hasn't run. */
internal fun View.slotSizePx(): Pair<Int, Int>? {
    // Only exact params count: MATCH_PARENT and WRAP_CONTENT are negative and give null.
    val host = this
    if (host.width > 0 && host.height > 0) return host.width to host.height
    val lp = host.layoutParams ?: return null
    return if (lp.width > 0 && lp.height > 0) lp.width to lp.height else null
}

/** Converts a hosted-mode edge margin to safe px. Pixels are used as supplied; points are scaled by
 *  [density]. Returns 0 when the margin would leave no room in the slot. */
internal fun hostedEdgeMarginPx(
    points: Double,
    pixels: Double,
    density: Float,
    slotWidthPx: Int,
    slotHeightPx: Int,
): Int {
    // Positive pixels override points. Example: 8 points at density 2.5 give 20 px, kept in a
    // 1080×200 slot but dropped to 0 in a 1080×40 slot, since 40 ≤ 40.
    val requested = if (pixels > 0) pixels.toInt() else (points * density).toInt()
    if (requested <= 0 || slotWidthPx <= requested * 2 || slotHeightPx <= requested * 2) return 0
    return requested
}

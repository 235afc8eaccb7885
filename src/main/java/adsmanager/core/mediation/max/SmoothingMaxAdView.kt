/*
 * Subclasses the AppLovin banner view so that a BannerRefreshSmoothing controller can hold a
 * picture of the old ad while a refresh swaps children. Each child-removal override first asks
 * whether real ad content is leaving and passes that to the controller. onViewAdded reports new
 * content. The controller calls back through the SnapshotHost methods to capture the visible ad
 * into a reused bitmap, test it for blankness and request redraws. The held snapshot is then
 * painted during drawing. bind must run after the superclass constructor, because the child
 * present at that moment is taken as the background.
 */
package adsmanager.core.mediation.max

import adsmanager.core.api.LogLevel
import adsmanager.core.internal.MainThreadDelayedRunner
import adsmanager.core.utils.WildLogger
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Looper
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdViewConfiguration
import com.applovin.mediation.ads.MaxAdView
import java.util.concurrent.atomic.AtomicBoolean

/**
 * [MaxAdView] that hides AppLovin banner refresh gaps using [BannerRefreshSmoothing].
 *
 * This subclass owns the view-specific work: capturing the current ad view, detecting blank
 * replacements and invalidating on snapshot changes.
 */
@SuppressLint("ViewConstructor")
internal class SmoothingMaxAdView : MaxAdView, BannerRefreshSmoothing.SnapshotHost {
    /**
     * Set in bind, so it is still null while the superclass constructor runs, and every call
     * through it is a safe call that does nothing then.
     */
    private var smoothing: BannerRefreshSmoothing? = null
    /**
     * Child at index 0 after construction, or null if there was none; it is left out of captures
     * and of the ad-removal checks.
     */
    private var backgroundChild: View? = null
    private var reusableBitmap: Bitmap? = null
    private var rowBuffer: IntArray? = null

    /**
     * Bitmap filtering smooths the snapshot when it is stretched to a different view size; the two
     * rects are reused so drawing allocates nothing.
     */
    private val snapshotPaint = Paint(Paint.FILTER_BITMAP_FLAG)
    private val snapshotSource = Rect()
    private val snapshotBounds = Rect()

    constructor(
        adUnitId: String,
        adFormat: MaxAdFormat,
        configuration: MaxAdViewConfiguration,
        holdMs: Int,
    ) : super(adUnitId, adFormat, configuration) { bind(holdMs) }

    constructor(
        adUnitId: String,
        adFormat: MaxAdFormat,
        context: Context,
        holdMs: Int,
    ) : super(adUnitId, adFormat, context) { bind(holdMs) }

    /**
     * Remembers the child present right after construction as the background, so the snapshot
     * can be drawn above it and its removal is not treated as ad content removal.
     */
    private fun bind(holdMs: Int) {
        backgroundChild = getChildAt(0)
        smoothing = BannerRefreshSmoothing(
            this,
            holdMs,
            { Looper.myLooper() == Looper.getMainLooper() },
            MainThreadDelayedRunner,
        )
    }

    override fun removeAllViews() {
        beforeRemoval(removesAdContent(0, childCount))
        super.removeAllViews()
    }

    override fun removeAllViewsInLayout() {
        beforeRemoval(removesAdContent(0, childCount))
        super.removeAllViewsInLayout()
    }

    override fun removeView(view: View?) {
        // Only a current child other than the background counts; a null view or one not in this
        // group reports false.
        beforeRemoval(view != null && view !== backgroundChild && indexOfChild(view) >= 0)
        super.removeView(view)
    }

    override fun removeViewAt(index: Int) {
        beforeRemoval(removesAdContent(index, 1))
        super.removeViewAt(index)
    }

    override fun removeViewInLayout(view: View?) {
        beforeRemoval(view != null && view !== backgroundChild && indexOfChild(view) >= 0)
        super.removeViewInLayout(view)
    }

    override fun removeViews(start: Int, count: Int) {
        beforeRemoval(removesAdContent(start, count))
        super.removeViews(start, count)
    }

    override fun removeViewsInLayout(start: Int, count: Int) {
        beforeRemoval(removesAdContent(start, count))
        super.removeViewsInLayout(start, count)
    }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        smoothing?.onChildAdded()
    }

    override fun isShownOnScreen(): Boolean = isShown

    override val widthPx get() = width

    override val heightPx get() = height

    override fun invalidateHost() { invalidate() }

    /**
     * Draws only visible, non-background children into a transparent ARGB bitmap, so an ad that
     * has gone leaves a fully transparent result. The bitmap is reused while the size matches; a
     * 320x50 view captured twice allocates once.
     */
    override fun capture(): Bitmap {
        val width = width
        val height = height
        val bitmap = reusableBitmap
            ?.takeIf { it.width == width && it.height == height }
            ?: Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { reusableBitmap = it }
        // A reused bitmap still holds the last capture, and without erasing, old pixels would hide
        // a blank replacement.
        bitmap.eraseColor(Color.TRANSPARENT)
        val canvas = Canvas(bitmap)
        val adChildren = (0 until childCount).map(::getChildAt).filterNot { child ->
            child === backgroundChild || child.visibility != View.VISIBLE
        }
        adChildren.forEach { child ->
            val clipSave = canvas.save()
            // Each child draws in its own coordinates, so the canvas is shifted to the child's
            // position inside this view.
            canvas.translate(child.left.toFloat(), child.top.toFloat())
            child.draw(canvas)
            canvas.restoreToCount(clipSave)
        }
        // Video frames are painted after the normal child drawing, on top of it.
        drawVideoSurfaces(canvas, adChildren)
        return bitmap
    }

    override fun releaseBuffer() {
        reusableBitmap = null
    }

    /**
     * True only if every pixel has zero alpha; the one-row buffer is kept and reallocated only
     * when the width changes.
     */
    override fun isBlank(bitmap: Bitmap): Boolean {
        val buffer = rowBuffer
            ?.takeIf { it.size == bitmap.width }
            ?: IntArray(bitmap.width).also { rowBuffer = it }
        return isFullyTransparent(bitmap, buffer)
    }

    /** Forwards the destroy notice to the smoothing controller. */
    fun markDestroying() { smoothing?.markDestroying() }

    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        // Only the change to hidden is reported; becoming visible is not forwarded.
        if (!isVisible) smoothing?.onHidden()
    }

    override fun onDetachedFromWindow() {
        // The controller hears about detach before the superclass handles it.
        smoothing?.onDetached()
        super.onDetachedFromWindow()
    }

    /** Notifies the smoothing controller before children are removed. */
    private fun beforeRemoval(removesAdContent: Boolean) {
        smoothing?.beforeRemoval(removesAdContent)
    }

    private fun removesAdContent(start: Int, count: Int): Boolean {
        // Clamps the range to existing children. For example, start=-1, count=3 and childCount=2
        // give end=2 and indices 0 and 1, so the result is true if index 1 is an ad view and index
        // 0 is the background.
        val end = minOf(start + count, childCount)
        for (index in maxOf(start, 0) until end) {
            val child = getChildAt(index)
            if (child != null && child !== backgroundChild) return true
        }
        return false
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (SNAPSHOT_LAYER == SnapshotLayer.OVER_AD) drawSnapshot(canvas)
    }

    override fun drawChild(canvas: Canvas, child: View, drawingTime: Long): Boolean {
        val didDraw = super.drawChild(canvas, child, drawingTime)
        // In UNDER_AD mode the snapshot is painted right after the background child, so it covers
        // the background but not children drawn after it.
        if (SNAPSHOT_LAYER == SnapshotLayer.UNDER_AD && child === backgroundChild) {
            drawSnapshot(canvas)
        }
        return didDraw
    }

    private fun drawSnapshot(canvas: Canvas) {
        val snapshot = smoothing?.snapshot ?: return
        if (width <= 0 || height <= 0) return
        // Stretches the whole snapshot over the current size; a 320x50 snapshot in a 640x100 view
        // is scaled twice.
        snapshotSource.set(0, 0, snapshot.width, snapshot.height)
        snapshotBounds.set(0, 0, width, height)
        canvas.drawBitmap(snapshot, snapshotSource, snapshotBounds, snapshotPaint)
    }

    /**
     * Draws hardware-backed video frames from [TextureView]s into the software capture, using
     * [TextureView.getBitmap]. [SurfaceView]s are only counted.
     */
    private fun drawVideoSurfaces(canvas: Canvas, adChildren: List<View>) {
        // Window positions are used because a TextureView may sit deep in nested groups where
        // left/top alone would give the wrong offset.
        val rootLocation = IntArray(2)
        getLocationInWindow(rootLocation)
        val childLocation = IntArray(2)
        val stack = ArrayDeque(adChildren)
        var surfaceViews = 0
        var textureViews = 0
        while (stack.isNotEmpty()) {
            // Walks the whole subtree depth-first, skipping hidden views and everything below
            // them.
            val child = stack.removeLast()
            if (child.visibility != View.VISIBLE) continue
            when (child) {
                is SurfaceView -> surfaceViews++
                is TextureView -> {
                    textureViews++
                    val frame = if (child.isAvailable) child.bitmap else null
                    if (frame != null) {
                        child.getLocationInWindow(childLocation)
                        // A view at window (0,1800) with a texture at (10,1810) gives a target
                        // rect starting at (10,10).
                        val left = childLocation[0] - rootLocation[0]
                        val top = childLocation[1] - rootLocation[1]
                        canvas.drawBitmap(
                            frame, null,
                            Rect(left, top, left + child.width, top + child.height), null,
                        )
                        // The copied frame is recycled right after drawing, so a new one is
                        // allocated on each capture.
                        frame.recycle()
                    }
                }
                is ViewGroup -> for (index in 0 until child.childCount) {
                    stack.addLast(child.getChildAt(index))
                }
            }
        }
        // The AtomicBoolean lives in the companion, so across all instances at most one such debug
        // line is written per process.
        if (surfaceViews + textureViews > 0 &&
            WildLogger.isLoggable(LogLevel.DEBUG) && videoViewsReported.compareAndSet(false, true)
        ) {
            WildLogger.log(
                "[Banner] refresh smoothing video views " +
                    "surface_views=$surfaceViews texture_views=$textureViews",
                LogLevel.DEBUG,
            )
        }
    }

    private enum class SnapshotLayer {
        UNDER_AD,
        OVER_AD,
    }

    companion object {
        // Where the snapshot is drawn: above the background child or over the whole ad.
        private val SNAPSHOT_LAYER = SnapshotLayer.UNDER_AD

        internal val videoViewsReported = AtomicBoolean(false)

        /**
         * Reads the bitmap one row at a time into row, which must be at least the bitmap width
         * long. It returns false at the first non-zero alpha, and a bitmap with zero height counts
         * as transparent.
         */
        internal fun isFullyTransparent(bitmap: Bitmap, row: IntArray): Boolean {
            for (y in 0 until bitmap.height) {
                bitmap.getPixels(row, 0, bitmap.width, 0, y, bitmap.width, 1)
                if (row.any { Color.alpha(it) != 0 }) return false
            }
            return true
        }
    }
}

package adsmanager.core.mediation

import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat

private const val BARS_SETTLE_MS = 500L

private val SYSTEM_BAR_TYPES: IntArray = intArrayOf(
    WindowInsetsCompat.Type.statusBars(),
    WindowInsetsCompat.Type.navigationBars(),
    WindowInsetsCompat.Type.captionBar(),
)

private val TOP_BAR_TYPES: Int =
    WindowInsetsCompat.Type.statusBars() or
        WindowInsetsCompat.Type.captionBar()

/**
 * Sets the same margin (in px) on every edge.
 */
private fun ViewGroup.MarginLayoutParams.setUniformMargin(marginPx: Int) {
    leftMargin = marginPx
    topMargin = marginPx
    rightMargin = marginPx
    bottomMargin = marginPx
}

/**
 * `true` when [host]'s slot is taller than it is wide. The slot size is the `host` measured size
 * when laid out, else the requested `layoutParams`, so this also works on a `host` that hasn't
 * been laid out yet. `false` when the slot size is unknown.
 */
internal fun isRotatedSlot(host: View): Boolean {
    val (w, h) = slotSizePx(host) ?: return false
    return h > w
}

/** The slot size in px: `host`'s measured width/height, else its requested `layoutParams` when
 *  exact, or `null` when neither is known — the fallback for a `host` whose layout hasn't run. */
internal fun slotSizePx(host: View): Pair<Int, Int>? {
    // A zero measured side falls back to layoutParams, where negative MATCH_PARENT/WRAP_CONTENT
    // count as unknown.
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
    // Positive pixels win over points. Otherwise points are scaled and truncated, e.g. 8 points at
    // density 2.5 gives 20px.
    val requested = if (pixels > 0) pixels.toInt() else (points * density).toInt()
    // Both sides must exceed twice the margin so space remains between opposite edges, e.g. a
    // 100x50 slot with 25px returns 0 because 50 <= 50.
    if (requested <= 0 || slotWidthPx <= requested * 2 || slotHeightPx <= requested * 2) return 0
    return requested
}

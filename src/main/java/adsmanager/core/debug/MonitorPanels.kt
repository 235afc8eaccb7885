/*
 * Draws debug text overlays on the current debug activity. Each subclass gives its own switch,
 * corner and text, and the shared showIfEnabled finds or creates a tagged TextView on the decor
 * view. It then refreshes the text on the UI thread.
 */
package adsmanager.core.debug

import adsmanager.core.WildlifeAdsManager
import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

/**
 * A small text overlay on the debug activity, shown when its DebugPreferences switch is on.
 */
internal abstract class MonitorPanel(private val tag: String) {
    protected abstract fun isEnabled(activity: Activity): Boolean

    protected abstract fun text(manager: WildlifeAdsManager): String

    protected abstract val gravity: Int

    fun showIfEnabled(manager: WildlifeAdsManager) {
        // Nothing happens when no debug activity is open or its switch is off.
        val activity = manager.currentDebugActivity() ?: return
        if (!isEnabled(activity)) return
        activity.runOnUiThread {
            val decor = activity.window?.decorView as? ViewGroup ?: return@runOnUiThread
            // The panel is looked up by tag, so repeated calls reuse one TextView and only change
            // its text.
            val view = decor.findViewWithTag(tag) as? TextView ?: TextView(activity).apply {
                this.tag = this@MonitorPanel.tag
                setTextColor(Color.WHITE)
                setBackgroundColor(Color.argb(150, 0, 0, 0))
                textSize = 10f
                // FrameLayout params carry the gravity that pins the panel to its corner.
                decor.addView(this, FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    this@MonitorPanel.gravity,
                ))
            }
            view.text = text(manager)
        }
    }
}

/** Per-ad-unit load states. */
internal object LoadMonitorPanel : MonitorPanel("wild_ads_load_monitor") {
    override fun isEnabled(activity: Activity) = DebugPreferences.isLoadMonitorEnabled(activity)

    override val gravity = Gravity.TOP or Gravity.START

    /**
     * The first line shows mediation and load behavior, then there is one line per load-state
     * snapshot.
     */
    override fun text(manager: WildlifeAdsManager): String =
        "${manager.getMediationLabel()} ${manager.getLoadBehavior()}\n" +
            manager.getLoadStateSnapshots().joinToString("\n")
}

/** The displayed banner and the banner-adjusted pricing. */
internal object BannerMonitorPanel : MonitorPanel("wild_ads_banner_monitor") {
    override fun isEnabled(activity: Activity) = DebugPreferences.isBannerMonitorEnabled(activity)

    override val gravity = Gravity.TOP or Gravity.END

    /**
     * The dash shows when there is no banner-adjusted snapshot.
     */
    override fun text(manager: WildlifeAdsManager): String =
        "banner=${manager.getDisplayedBannerSize()}\n${manager.getBannerAdjustedDebugSnapshot() ?: "—"}"
}

package adsmanager.core.mediation.forceclose

import adsmanager.core.internal.DelayedHandle
import adsmanager.core.internal.DelayedRunner
import adsmanager.core.internal.MainThreadDelayedRunner
import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import java.lang.ref.WeakReference

/** What the force-close button did during one show, for the view analytics. */
data class ForceCloseSummary(
    val shown: Boolean,
    val clicked: Boolean,
    val delaySeconds: Int,
)

/**
 * Puts a close "x" over the presented full-screen ad once the configured delay has passed, so
 * the player can leave an ad whose own close never appears. A click runs the show's close path.
 */
internal class ForceCloseController(
    private val delayedRunner: DelayedRunner = MainThreadDelayedRunner,
) {
    @Volatile private var enabled = false
    @Volatile private var delaySeconds = 0
    @Volatile private var shown = false
    @Volatile private var clicked = false
    private var pending: DelayedHandle? = null
    private var button: WeakReference<TextView>? = null

    fun applyConfig(isEnabled: Boolean, delaySeconds: Int) {
        enabled = isEnabled
        this.delaySeconds = delaySeconds
    }

    /** Schedules the button over the activity [determinePresentingActivity] returns at that time. */
    fun arm(determinePresentingActivity: () -> Activity?, onClose: () -> Unit) {
        cancel()
        shown = false
        clicked = false
        if (!enabled) return
        pending = delayedRunner.schedule(delaySeconds.coerceAtLeast(0) * 1000L) {
            pending = null
            val activity = determinePresentingActivity() ?: return@schedule
            if (activity.isFinishing || activity.isDestroyed) return@schedule
            showButton(activity, onClose)
        }
    }

    private fun showButton(activity: Activity, onClose: () -> Unit) {
        val decor = activity.window?.decorView as? ViewGroup ?: return
        val density = activity.resources.displayMetrics.density
        val size = (40 * density).toInt()
        val view = TextView(activity).apply {
            text = "\u2715"
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.argb(160, 0, 0, 0))
            gravity = Gravity.CENTER
            // Looked up by name: the app's resource table assigns its own ids.
            contentDescription = activity.resources
                .getIdentifier(CONTENT_DESCRIPTION, "string", activity.packageName)
                .takeIf { it != 0 }
                ?.let { activity.getString(it) }
            setOnClickListener {
                clicked = true
                removeButton()
                onClose()
            }
        }
        val margin = (12 * density).toInt()
        decor.addView(view, FrameLayout.LayoutParams(size, size, Gravity.TOP or Gravity.END).apply {
            topMargin = margin
            rightMargin = margin
        })
        button = WeakReference(view)
        shown = true
    }

    private fun removeButton() {
        val view = button?.get()
        button = null
        (view?.parent as? ViewGroup)?.removeView(view)
    }

    /** Drops a pending or visible button; the summary of the show stays readable. */
    fun cancel() {
        pending?.cancel()
        pending = null
        removeButton()
    }

    fun summary(): ForceCloseSummary = ForceCloseSummary(shown, clicked, delaySeconds)

    private companion object {
        const val CONTENT_DESCRIPTION = "wild_ads_force_close_content_description"
    }
}

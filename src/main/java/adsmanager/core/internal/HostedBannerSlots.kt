package adsmanager.core.internal

import adsmanager.core.api.HostedBannerFrame

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * One persistent container [FrameLayout] per hosted placement. The slot is added to the
 * Activity's `android.R.id.content` and repositioned via [FrameLayout.LayoutParams] on every
 * [place] call. A slot created under a different Activity is rebuilt fresh; a slot of the
 * same Activity is reused.
 */
internal class HostedBannerSlots(
    private val newSlot: (Context) -> FrameLayout = { FrameLayout(it) },
) {
    private val slots = mutableMapOf<String, FrameLayout>()

    /** Positions the placement's slot (creating/reparenting as needed) and returns it. */
    fun place(activity: Activity, placementId: String, frame: HostedBannerFrame): ViewGroup? {
        // Returns null when the Activity has no content view, creating no slot.
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return null
        // Identity check on context: a slot from another Activity is replaced and detached.
        val slot = slots[placementId].takeIf { it != null && it.context === activity }
            ?: newSlot(activity).also { created ->
                slots.put(placementId, created)?.removeFromParent()
            }
        (slot.parent as? ViewGroup).let { parent ->
            if (parent !== content) {
                // A view can have only one parent, so detach before adding to content.
                parent?.removeView(slot)
                content.addView(slot)
            }
        }
        // Margins offset the slot inside the content FrameLayout.
        slot.layoutParams = FrameLayout.LayoutParams(frame.width, frame.height).apply {
            width = frame.width
            height = frame.height
            leftMargin = frame.x
            topMargin = frame.y
        }
        return slot
    }

    /** Detaches and forgets the placement's slot. */
    fun remove(placementId: String) {
        slots.remove(placementId)?.removeFromParent()
    }

    private fun View.removeFromParent() {
        (parent as? ViewGroup)?.removeView(this)
    }
}

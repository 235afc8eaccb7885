/*
 * Makes a FrameLayout that accepts at most one child, the native ad's container. Every addView
 * overload checks first and throws TooManyChildrenException if a child is already present. The
 * single child can be read back through adContainerView, and each instance gets its own random
 * UUID.
 */
package com.brirarix.ads

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.children
import java.util.UUID

class NativeAdView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    /**
     * A new random value is created for each view instance.
     */
    val uuid: UUID = UUID.randomUUID()

    /**
     * Runs before every addView overload, so a second child is rejected whichever overload is
     * used.
     */
    private fun checkNoChildren() {
        if (childCount > 0) {
            throw TooManyChildrenException()
        }
    }

    override fun addView(child: View?) {
        checkNoChildren()
        super.addView(child)
    }

    override fun addView(child: View?, index: Int) {
        checkNoChildren()
        super.addView(child, index)
    }

    override fun addView(child: View?, width: Int, height: Int) {
        checkNoChildren()
        super.addView(child, width, height)
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        checkNoChildren()
        super.addView(child, index, params)
    }

    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        checkNoChildren()
        super.addView(child, params)
    }

    /**
     * Returns the only child, or null when none has been added yet.
     */
    @Suppress("unused")
    val adContainerView: View?
        get() = children.firstOrNull()
}

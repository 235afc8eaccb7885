/*
 * Runnable that reveals the given skip button; VastVideoPlayerActivity posts it with
 * runOnUiThread.
 */
package com.brirarix.renderer.domain.vast.views

import android.view.View
import android.widget.ImageButton

internal class SkipButtonRunnable(
    private val button: ImageButton
) : Runnable {

    override fun run() {
        button.visibility = View.VISIBLE
    }
}

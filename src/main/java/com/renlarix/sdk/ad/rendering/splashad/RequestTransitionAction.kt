/*
 * Callable action that shows the controller's web view and detaches the placeholder image from its
 * parent, logging and swallowing any failure during the swap.
 */
package com.renlarix.sdk.ad.rendering.splashad

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.renlarix.sdk.StabilityHelper
import com.renlarix.sdk.exception.ExceptionHandlingStrategy

class RequestTransitionAction(
    private val imageView: ImageView?,
    private val controller: SplashAdController
) : () -> Unit {
    override fun invoke() {
        // Failures while swapping the placeholder image for the web view are logged and ignored
        val strategy = ExceptionHandlingStrategy.LogAndIgnore
        try {
            // The web view becomes visible before the image is removed; a null image, or one whose
            // parent is not a ViewGroup, skips removal.
            controller.webView.visibility = View.VISIBLE
            (imageView?.parent as? ViewGroup)?.removeView(imageView)
        } catch (e: Throwable) {
            when (strategy) {
                ExceptionHandlingStrategy.LogAndIgnore -> StabilityHelper.logException("[Automatically caught]", e)
                ExceptionHandlingStrategy.Ignore -> Unit
            }
        }
    }
}

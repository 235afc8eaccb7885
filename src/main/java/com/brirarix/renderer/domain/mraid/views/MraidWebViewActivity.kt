/*
 * Shows an MRAID ad full screen. The renderer found under the intent's "id" extra gets its close,
 * click and page-error callbacks wired to finishing or opening a link, and its web view goes into
 * a black container before onWebViewStarted is called. If no MraidRenderer is found under that id,
 * the activity finishes at once.
 */
package com.brirarix.renderer.domain.mraid.views

import android.app.Activity
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.brirarix.renderer.domain.RendererLocator
import com.brirarix.renderer.domain.mraid.MraidRenderer
import com.brirarix.renderer.domain.playstore.PlayStoreLink

class MraidWebViewActivity : Activity() {

    /**
     * Left unset when the lookup fails, so onDestroy checks isInitialized before touching it.
     */
    private lateinit var renderer: MraidRenderer

    private lateinit var webViewContainer: FrameLayout

    override fun onBackPressed() {
        // Back presses are ignored while the ad is shown
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        webViewContainer = FrameLayout(this).apply {
            setBackgroundColor(Color.BLACK)
            layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
            )
        }

        lockOrientation()

        // A missing extra becomes an empty id, and the safe cast turns an absent or non-MRAID
        // renderer into null.
        val id = intent.getStringExtra("id") ?: ""
        val rendererFromLocator = RendererLocator.get(id) as? MraidRenderer

        if (rendererFromLocator != null) {
            renderer = rendererFromLocator

            renderer.setOnUserClosedAdListener {
                // Posted so the finish runs on the UI thread, whatever thread calls the listener.
                runOnUiThread { finish() }
            }

            renderer.setOnUserClickedAdListener { link ->
                runOnUiThread { PlayStoreLink(this).launch(link) }
            }

            renderer.setOnPageErrorListener { finish() }

            val webView = renderer.webView

            webView.addWebViewToViewGroup(webViewContainer)
            setContentView(webViewContainer)
            hideSystemUi()

            renderer.onWebViewStarted()
        } else {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on resume, since returning to the activity can bring the system bars back.
        hideSystemUi()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::renderer.isInitialized) {
            // Empty listeners stop a late close, click or error from acting on this destroyed
            // activity.
            renderer.setOnUserClosedAdListener { }
            renderer.setOnUserClickedAdListener { }
            renderer.setOnPageErrorListener { }
            renderer.onWebViewClosed()
            // A destroy the ad's close did not cause (e.g. the system reclaiming the activity)
            // still drops the locator entry and releases the web view; a recreation keeps both.
            if (!isChangingConfigurations) {
                RendererLocator.remove(renderer.html)
                renderer.webView.release()
            }
        }
        if (::webViewContainer.isInitialized) webViewContainer.removeAllViews()
    }

    private fun lockOrientation() {
        // LOCKED keeps whatever orientation is current when the ad opens.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
    }

    private fun hideSystemUi() {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_FULLSCREEN or
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }

}

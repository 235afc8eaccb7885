/*
 * Full-screen activity that plays a VAST video through a Player passed to prepare and forwards
 * lifecycle and user events to a VastRenderer looked up by the "id" intent extra. onCreate binds
 * the views and calls onVideoViewCreated, or finishes if the lookup fails. Resume and pause are
 * forwarded only once the renderer is set. updateProgress drives a countdown label and a circular
 * bar, enableSkipButton reveals the skip button once, and back presses are swallowed.
 */
package com.brirarix.renderer.domain.vast.views

import android.animation.ObjectAnimator
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.Button
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.brirarix.renderer.R
import com.brirarix.renderer.domain.RendererLocator
import com.brirarix.renderer.domain.playstore.PlayStoreLink
import com.brirarix.renderer.domain.vast.VastRenderer

internal class VastVideoPlayerActivity : AppCompatActivity(),
    VastVideoView {

    private lateinit var renderer: VastRenderer

    private lateinit var playerView: PlayerView
    private lateinit var progressBar: ProgressBar
    private lateinit var progressTextView: TextView
    private lateinit var learnMoreButton: Button

    override fun close() {
        finish()
    }

    override fun updateProgress(millis: Long) {
        // Views are touched only on the UI thread, whichever thread calls this.
        runOnUiThread {
            // The label shows whole seconds with two digits, e.g. 15300 ms gives "15".
            progressTextView.text = String.format("%02d", millis / 1000)
            // Animates over one second toward a value one second lower, so the bar moves smoothly
            // between updates; e.g. 15300 animates down to 14300.
            animateProgress(progressBar, (millis - 1000).toInt())
        }
    }

    override fun enableSkipButton() {
        findViewById<ImageButton>(R.id.skip_button)!!
            .apply {
                // Only a GONE button is set up, so calls after it has been revealed change
                // nothing.
                if (visibility != View.GONE) {
                    return
                }
                setOnClickListener {
                    renderer.onVideoViewSkipped(this@VastVideoPlayerActivity)
                }
                runOnUiThread(SkipButtonRunnable(this))
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        setContentView(R.layout.activity_video_player)

        playerView = findViewById(R.id.video_view)!!
        learnMoreButton = findViewById(R.id.learn_more_button)!!
        progressTextView = findViewById(R.id.progress_text_view)!!
        progressBar = findViewById(R.id.progress_circular)!!

        val id = intent.getStringExtra("id") ?: ""

        (RendererLocator.get(id) as? VastRenderer)
            ?.let {
                renderer = it
                lockOrientation()
                hideSystemUi()
                renderer.onVideoViewCreated(this)
            }
            ?: finish()
    }

    override fun onResume() {
        super.onResume()
        hideSystemUi()
        // Guarded because renderer stays unset when the lookup in onCreate fails.
        if (::renderer.isInitialized) {
            renderer.onVideoViewResume(this)
        }
    }

    override fun onPause() {
        super.onPause()
        if (::renderer.isInitialized) {
            renderer.onVideoViewPaused(this)
        }
    }

    override fun prepare(player: Player, clickUrl: String?) {
        setupPlayer(player, playerView, clickUrl)
    }

    private fun setupPlayer(
        player: Player,
        playerView: PlayerView,
        clickUrl: String?
    ) {
        playerView.player = player
        // No transport controls are shown, so the viewer cannot seek or pause the ad.
        playerView.useController = false
        // The bar starts full at the player's duration, and updateProgress then counts it down.
        progressBar.max = player.duration.toInt()
        progressBar.progress = player.duration.toInt()
        learnMoreButton.setOnClickListener {
            // Each tap reports a click; the store link opens only when clickUrl is non-null.
            renderer.onVideoViewClicked(this)
            clickUrl?.let {
                PlayStoreLink(this).launch(it)
            }
        }
    }

    private fun hideSystemUi() {
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }

    private fun lockOrientation() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
    }

    override fun onBackPressed() {
        // Don't allow back press
    }

    private fun animateProgress(progressBar: ProgressBar, progress: Int) {
        // Animating the "progress" property by name goes through ProgressBar's setProgress setter.
        ObjectAnimator.ofInt(progressBar, "progress", progress).apply {
            interpolator = LinearInterpolator()
            duration = 1000
            start()
        }
    }
}

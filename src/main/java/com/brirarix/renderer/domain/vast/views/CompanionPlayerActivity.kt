/*
 * Full-screen activity that shows a VAST companion image and reports its lifecycle to a
 * VastRenderer. onCreate looks up the renderer by the "id" intent extra, wires the close button
 * and back press to onCompanionEnded plus finish, then passes itself to onCompanionViewCreated.
 * When prepare is called through VastCompanionView, it displays the bitmap, attaches the click
 * handling and reports onCompanionStarted. If the lookup yields no VastRenderer, the activity
 * finishes without setting up any of this.
 */
package com.brirarix.renderer.domain.vast.views

import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.brirarix.renderer.R
import com.brirarix.renderer.domain.RendererLocator
import com.brirarix.renderer.domain.playstore.PlayStoreLink
import com.brirarix.renderer.domain.vast.VastRenderer

class CompanionPlayerActivity : AppCompatActivity(), VastCompanionView {

    private lateinit var renderer: VastRenderer

    private lateinit var imageView: ImageView

    override fun close() {
        finish()
    }

    override fun prepare(bitmap: Bitmap, clickUrl: String?) {
        showBitmap(bitmap, clickUrl)
        // Reported only after the bitmap and click handler are in place.
        renderer.onCompanionStarted()
    }

    private fun showBitmap(bitmap: Bitmap, clickUrl: String?) {
        imageView.setImageBitmap(bitmap)
        // Each tap reports a click; the store link is launched only when clickUrl is non-null.
        imageView.setOnClickListener {
            renderer.onCompanionClicked()

            clickUrl?.let {
                PlayStoreLink(this).launch(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()

        setContentView(R.layout.activity_companion_player)

        imageView = findViewById(R.id.image_view)!!

        // A missing extra falls back to an empty string instead of null; if the lookup below finds
        // no VastRenderer, the trailing finish() closes the activity.
        val id = intent.getStringExtra("id") ?: ""
        (RendererLocator.get(id) as? VastRenderer)
            ?.let {
                renderer = it

                // The close button and back press both report onCompanionEnded before finishing,
                // so the renderer hears of the exit either way.
                findViewById<LinearLayout>(R.id.close_button)!!.setOnClickListener(View.OnClickListener {
                    renderer.onCompanionEnded()
                    finish()

                })
                onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        renderer.onCompanionEnded()
                        finish()
                    }
                })
                lockOrientation()
                hideSystemUi()

                // Called last, after the listeners and window setup, so the renderer receives a
                // fully configured view.
                renderer.onCompanionViewCreated(this)

            } ?: finish()
    }

    private fun hideSystemUi() {
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }

    private fun lockOrientation() {
        // SCREEN_ORIENTATION_LOCKED keeps whichever orientation is current when this runs.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
    }

    override fun onResume() {
        super.onResume()
        // The immersive flags are reapplied on each resume because the system bars can reappear
        // while the activity is in the background.
        hideSystemUi()
    }
}

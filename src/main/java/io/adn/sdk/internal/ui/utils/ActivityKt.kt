package io.adn.sdk.internal.ui.utils

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

internal fun AppCompatActivity.disableBackPressed() {
    val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // do nothing here to disable back press
        }
    }
    // Registered with this activity as lifecycle owner, so the callback is removed on destroy;
    // being enabled from creation, it consumes every back press.
    onBackPressedDispatcher.addCallback(this, callback)
}

internal fun Activity.hideSystemUI() {
    // Enables sticky immersive mode.
    val decorView = window.decorView

    // API 30 and above use the insets controller; older releases fall back to the deprecated flags
    // below.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // Hide the status and navigation bar
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val windowInsetsController = WindowInsetsControllerCompat(window, decorView)
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
        windowInsetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    } else {
        // Disable the system UI. These flags are deprecated,
        // but they are kept here to support Android 10 devices and below.
        val uiOptions = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                // Set the content to appear under the system bars so that the
                // content doesn't resize when the system bars hide and show.
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                // Hide the nav bar and status bar
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN)

        decorView.systemUiVisibility = uiOptions
    }
}

internal fun Context.rootContainer(): ViewGroup? {
    return try {
        // A non-Activity context, such as an application context, yields null.
        val activity = this as? Activity
        activity?.findViewById(android.R.id.content)
    } catch (e: Throwable) {
        null
    }
}

internal fun Activity.setKeepScreenOn(enabled: Boolean) {
    // Any failure is swallowed, so a window error never reaches the caller.
    runCatching {
        if (enabled) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }
}

internal fun Activity.setOrientation(orientation: Int) {
    runCatching {
        // Setting the orientation is best effort; exceptions are discarded.
        requestedOrientation = orientation
    }
}

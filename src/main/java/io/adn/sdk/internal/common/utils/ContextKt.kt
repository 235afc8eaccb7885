/*
 * Android Context helpers for reading screen density, converting pixels to dp and opening a URI in
 * a Custom Tab.
 */
package io.adn.sdk.internal.common.utils

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

internal val Context.density: Float get() = resources.displayMetrics.density

/**
 * Returns false instead of throwing if the launch fails.
 */
internal fun Activity.launchCustomTab(uri: Uri): Boolean =
    runCatching { CustomTabsIntent.Builder().setUrlBarHidingEnabled(true).build().launchUrl(this, uri) }
        .isSuccess

/**
 * Integer truncation applies, so 301 px at density 2.0 gives 150.
 */
internal fun Context.pixelsToDp(px: Int): Int = (px / density).toInt()

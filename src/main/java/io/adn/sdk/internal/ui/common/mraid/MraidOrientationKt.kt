/*
 * Converts an MRAID orientation to an ActivityInfo orientation constant; None gives null, so the
 * result is a nullable Int.
 */
package io.adn.sdk.internal.ui.common.mraid

import android.content.pm.ActivityInfo

/**
 * Gets MRAID orientation as Android values.
 */
internal fun MraidOrientation.toActivityOrientation() = when (this) {
    MraidOrientation.Portrait -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    MraidOrientation.Landscape -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    MraidOrientation.None -> null
}

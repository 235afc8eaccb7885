/*
 * Embeds an empty FrameLayout in Compose, hands it to the caller once per uuid and reports its
 * visible share through the tracker. Lifecycle events pause and resume tracking, and disposal
 * stops the tracker before onViewDetached runs.
 */
package io.adn.sdk.internal.ui.common.design.compose

import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import io.adn.sdk.internal.ui.common.lifecycle.ObserveLifecycle
import io.adn.sdk.internal.ui.utils.ViewVisibilityTracker

@Composable
internal fun AdTrackingView(
    uuid: String,
    modifier: Modifier,
    visibilityTracker: ViewVisibilityTracker,
    onViewAttached: (View) -> Unit,
    onVisiblePercentChanged: (Float) -> Unit,
    onViewDetached: () -> Unit,
) {
    val context = LocalContext.current
    // Keyed on uuid so the same layout survives recomposition; a new uuid gives a fresh layout,
    // which the LaunchedEffect below attaches and tracks again.
    val layout = remember(uuid) { FrameLayout(context) }

    AndroidView(
        factory = { layout },
        modifier = modifier
    )

    LaunchedEffect(uuid) {
        onViewAttached(layout)
        visibilityTracker.start(layout, onVisiblePercentChanged)
    }

    ObserveLifecycle(
        onForeground = {
            visibilityTracker.resume()
        },
        onBackground = {
            visibilityTracker.pause()
        },
        onDispose = {
            visibilityTracker.stop()
            onViewDetached()
        }
    )
}

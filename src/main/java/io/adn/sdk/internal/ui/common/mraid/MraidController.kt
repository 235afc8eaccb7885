/*
 * Defines what UI code uses to drive an MRAID ad. It loads HTML or a file into a view, pushes
 * layout and foreground changes, sets how redirections are handled and shows the ad, while
 * reporting MraidControllerEvent values through event.
 */
package io.adn.sdk.internal.ui.common.mraid

import android.app.Activity
import android.view.View
import androidx.compose.runtime.Stable
import io.adn.sdk.internal.common.model.Destroyable
import io.adn.sdk.internal.domain.model.ad.RedirectionStrategy
import kotlinx.coroutines.flow.Flow

@Stable
internal interface MraidController : Destroyable {
    val event: Flow<MraidControllerEvent>

    val view: View?
    val isLoaded: Boolean

    fun prepareForDisplay()

    suspend fun loadContent(activity: Activity, content: String): Result<Unit>
    suspend fun loadFile(activity: Activity, filePath: String): Result<Unit>
    fun awaitHtmlLoadEvent(enabled: Boolean)

    fun updateLayoutMetrics(metrics: MraidLayoutMetrics)
    fun updateForegroundState(isForeground: Boolean)
    fun setRedirectionStrategy(strategy: RedirectionStrategy?)
    fun show()
}

/*
 * Shows a fullscreen ad in a Compose screen, using a view model and config that launch stores in
 * companion fields before it starts the activity. onCreate applies the window settings, watches ad
 * events so that a user dismissal finishes the activity, and then sets the content. If there is no
 * view model, or startup throws, the activity finishes at once. On destroy, two flags choose what
 * happens next: clear the shared state, notify the view model, or start a fresh instance that
 * reuses it.
 */
package io.adn.sdk.internal.ui.fullscreen

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import io.adn.sdk.internal.domain.model.ad.FullscreenAdEvent
import io.adn.sdk.internal.domain.model.ad.isClosedByUser
import io.adn.sdk.internal.ui.fullscreen.compose.FullscreenAdScreen
import io.adn.sdk.internal.ui.fullscreen.model.FullscreenActivityConfig
import io.adn.sdk.internal.ui.fullscreen.viewmodel.FullscreenAdViewModel
import io.adn.sdk.internal.ui.utils.hideSystemUI
import io.adn.sdk.internal.ui.utils.setKeepScreenOn
import io.adn.sdk.internal.ui.utils.setOrientation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

internal class FullscreenAdActivity : ComponentActivity() {

    /**
     * Set when the view model emits a user dismissal, so that handleDestroy only clears the shared
     * state.
     */
    private var closedByUser = false
    private var failedToStart = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a view model from launch there is nothing to show, so the activity finishes
        // before it touches any window settings.
        val viewModel = adViewModel ?: run {
            finish()
            return
        }

        try {
            applyWindowSettings()
            observeAdEvents(viewModel)
            viewModel.onActivityCreated(this)
            val composeView = ComposeView(this)
            composeView.setContent {
                FullscreenAdScreen(viewModel)
                // Swallow back presses while the ad is shown
                BackHandler(true) { }
            }
            setContentView(composeView)
        } catch (_: Throwable) {
            failedToStart = true
            finish()
        }
    }

    override fun onDestroy() {
        setKeepScreenOn(false)
        super.onDestroy()
        handleDestroy()
    }

    private fun applyWindowSettings() {
        setKeepScreenOn(activityConfig?.keepScreenOn ?: false)
        hideSystemUI()
        activityConfig?.orientation?.let { setOrientation(it) }
    }

    private fun observeAdEvents(viewModel: FullscreenAdViewModel) {
        viewModel.adEvent
            .onEach { event ->
                if (event.isClosedByUserEvent()) {
                    closedByUser = true
                    finish()
                }
            }
            .launchIn(lifecycleScope)
    }

    private fun FullscreenAdEvent.isClosedByUserEvent(): Boolean =
        this is FullscreenAdEvent.Dismiss && isClosedByUser

    private fun handleDestroy() {
        // Ensure that adViewModel is initialized, if not, there's no need to proceed further.
        val viewModel = adViewModel ?: return

        // Branch order matters: a user close or a failed start beats restore, so the activity is
        // only relaunched when neither happened. Otherwise the view model is told the activity is
        // gone but stays stored.
        when {
            closedByUser -> clearState()
            failedToStart -> {
                viewModel.onActivityDestroyed()
                clearState()
            }

            isRestoreEnabled() -> relaunchActivity()
            else -> viewModel.onActivityDestroyed()
        }
    }

    private fun relaunchActivity() {
        // The companion fields are left in place, so the new instance's onCreate picks up the same
        // view model and config.
        startActivity(Intent(applicationContext, FullscreenAdActivity::class.java))
    }

    private fun isRestoreEnabled(): Boolean {
        return activityConfig?.adRestoreEnabled == true
    }

    private fun clearState() {
        adViewModel = null
        activityConfig = null
    }

    companion object {
        /**
         * A single static handoff from launch to the activity: a second launch overwrites the
         * earlier ad's view model.
         */
        private var adViewModel: FullscreenAdViewModel? = null
        private var activityConfig: FullscreenActivityConfig? = null

        suspend fun launch(
            activity: Activity,
            controller: FullscreenAdViewModel,
            config: FullscreenActivityConfig
        ) {
            adViewModel = controller
            activityConfig = config

            // The fields are set on the caller's thread before this switch, so they are already
            // present when the started activity's onCreate reads them.
            withContext(Dispatchers.Main) {
                activity.startActivity(Intent(activity, FullscreenAdActivity::class.java))
            }
        }
    }
}

/*
 * Forwards app foreground and background transitions to the SDK session repository. register()
 * attaches the observer to the process-wide lifecycle on the main thread. After that, ON_START and
 * ON_STOP trigger the foreground and background handlers, and all other events are ignored.
 */
package io.adn.sdk.internal.data.repository

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import io.adn.sdk.internal.domain.model.analytics.PublisherSignalsEventFactory
import io.adn.sdk.internal.domain.repository.PublisherSignalsTracker
import io.adn.sdk.internal.domain.repository.SdkSessionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AppLifecycleObserver(
    private val sdkSessionRepository: SdkSessionRepository,
    private val publisherSignalsTracker: PublisherSignalsTracker,
    private val publisherSignalsEventFactory: PublisherSignalsEventFactory,
) : LifecycleEventObserver {
    private fun registerProcessObserver() {
        runCatching {
            // Any failure to get or observe the process lifecycle is swallowed, so registration
            // cannot crash the caller.
            ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_STOP -> sdkSessionRepository.handleAppBackground()
            Lifecycle.Event.ON_START -> sdkSessionRepository.handleAppForeground()
            else -> Unit
        }
    }

    suspend fun register() {
        // Lifecycle observers must be added on the main thread.
        withContext(Dispatchers.Main) {
            registerProcessObserver()
        }
    }
}

package io.adn.sdk.internal.ui.common.mraid

import android.webkit.JavascriptInterface
import io.adn.sdk.internal.domain.model.ad.PlayableAnalyticsEvent
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Name of the JavaScript interface exposing [PlayableAnalyticsBridge.track] to playable creatives.
 */
const val BRIDGE_NAME: String = "ADNPlayableAnalytics"

/**
 * Receives raw analytics events (including `framework_*` strings) and surfaces them as typed
 * [PlayableAnalyticsEvent]s via [event]. Calls arrive on a WebView binder thread; when the
 * buffer is full the oldest events are dropped.
 */
internal class PlayableAnalyticsBridge {
    /**
     * The last 32 events are replayed to late collectors. With DROP_OLDEST, tryEmit never fails or
     * suspends the binder thread.
     */
    private val mutableEvents = MutableSharedFlow<PlayableAnalyticsTrackedEvent>(
        replay = 32,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    val event: SharedFlow<PlayableAnalyticsTrackedEvent> = mutableEvents

    /**
     * Required for the method to be callable from JavaScript.
     */
    @JavascriptInterface
    fun track(rawEvent: String) {
        // Unrecognised event names are dropped silently.
        val playableEvent = parseEvent(rawEvent) ?: return
        mutableEvents.tryEmit(
            PlayableAnalyticsTrackedEvent(
                event = playableEvent,
                receivedAtMs = System.currentTimeMillis(),
            ),
        )
    }

    private fun parseEvent(eventName: String): PlayableAnalyticsEvent? = when (eventName) {
        "game_started" -> PlayableAnalyticsEvent.GameStarted
        "game_won" -> PlayableAnalyticsEvent.GameWon
        "game_lost" -> PlayableAnalyticsEvent.GameLost
        "cta_click" -> PlayableAnalyticsEvent.CtaClick
        else -> when {
            // Any name with this prefix is kept verbatim, e.g. "framework_ready".
            eventName.startsWith("framework_") -> PlayableAnalyticsEvent.Framework(eventName)
            else -> null
        }
    }
}

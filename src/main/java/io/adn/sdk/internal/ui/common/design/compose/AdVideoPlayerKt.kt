/*
 * Shows an AdVideoPlayer's view in Compose and keeps playback matching the playing and muted
 * flags. The player is created once per uuid and its view once per player, so recomposition reuses
 * both; each effect reruns only when its own flag changes.
 */
package io.adn.sdk.internal.ui.common.design.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import io.adn.sdk.internal.domain.repository.AdVideoPlayer
import io.adn.sdk.internal.ui.common.lifecycle.ObserveLifecycle

@Composable
internal fun AdVideoPlayer(
    modifier: Modifier = Modifier,
    uuid: String,
    playerFactory: () -> AdVideoPlayer,
    playing: Boolean,
    muted: Boolean,
    releaseOnDispose: Boolean,
) {
    val player = remember(uuid) { playerFactory() }
    val view = remember(player) { player.getPlayerView() }

    LaunchedEffect(muted) {
        player.setMute(muted)
    }

    LaunchedEffect(playing) {
        if (playing) player.play()
        else player.pause()
    }

    // Coming to the foreground restores whatever playing asks for rather than always resuming;
    // going to the background always pauses, and disposal releases the player only when
    // releaseOnDispose is true.
    ObserveLifecycle(
        onForeground = {
            if (playing) {
                player.play()
            } else {
                player.pause()
            }
        },
        onBackground = {
            player.pause()
        },
        onDispose = {
            if (releaseOnDispose) {
                player.release()
            }
        },
    )

    AndroidView(
        factory = { view },
        modifier = modifier.fillMaxSize(),
    )
}

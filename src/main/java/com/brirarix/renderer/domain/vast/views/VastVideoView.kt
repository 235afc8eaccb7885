package com.brirarix.renderer.domain.vast.views

import com.google.android.exoplayer2.Player

/** The screen that plays a VAST video. */
interface VastVideoView {
    fun prepare(player: Player, clickUrl: String?)
    fun updateProgress(millis: Long)
    fun enableSkipButton()
    fun close()
}

package io.adn.sdk.publisher

/**
 * Passed to [AdnNativeAd.prepareForInteraction]: the SDK sets its actions here, and the publisher's
 * own views call them.
 */
open class AdnNativeInteractionHandler {
    private var onAdElementClick: ((AdnClickElement) -> Unit)? = null
    private var onMuteToggle: ((Boolean) -> Unit)? = null
    private var onReleaseMediaPlayer: (() -> Unit)? = null

    fun setOnAdElementClick(action: (AdnClickElement) -> Unit) {
        onAdElementClick = action
    }

    fun setOnMuteToggle(action: (Boolean) -> Unit) {
        onMuteToggle = action
    }

    fun setOnReleaseMediaPlayer(action: () -> Unit) {
        onReleaseMediaPlayer = action
    }

    /** Reports a click on one of the ad's elements. */
    fun onAdElementClick(element: AdnClickElement) {
        onAdElementClick?.invoke(element)
    }

    /** Mutes or unmutes the ad's video. */
    fun onMuteToggle(isMuted: Boolean) {
        onMuteToggle?.invoke(isMuted)
    }

    /** Releases the ad's video player. */
    fun releaseMediaPlayer() {
        onReleaseMediaPlayer?.invoke()
    }
}

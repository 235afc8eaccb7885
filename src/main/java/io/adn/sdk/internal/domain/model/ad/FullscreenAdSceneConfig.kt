/*
 * Models the settings a fullscreen ad scene is built from: the sealed interface holds the seven
 * settings shared by all formats, and three data-class variants add format-only ones. Being
 * sealed, it lets a when cover Video, Image and Html exhaustively without an else branch.
 */
package io.adn.sdk.internal.domain.model.ad

internal sealed interface FullscreenAdSceneConfig {
    val closeConfig: AdCloseConfig
    val privacyConfig: AdPrivacyConfig
    val storeConfig: AdStoreConfig
    val ctaConfig: AdCtaConfig
    val bubbleOverlayConfig: AdBubbleConfig
    val redirectionStrategy: RedirectionStrategy
    val displayMode: DisplayMode

    /**
     * Adds mute, auto-close and progress settings on top of the shared ones.
     */
    data class Video(
        override val closeConfig: AdCloseConfig,
        override val privacyConfig: AdPrivacyConfig,
        override val storeConfig: AdStoreConfig,
        override val ctaConfig: AdCtaConfig,
        override val bubbleOverlayConfig: AdBubbleConfig,
        override val redirectionStrategy: RedirectionStrategy,
        override val displayMode: DisplayMode,
        val muteConfig: AdMuteConfig,
        val autoCloseEnabled: Boolean,
        val progressConfig: AdProgressConfig
    ) : FullscreenAdSceneConfig

    /**
     * Holds only the shared settings; its constructor lists displayMode before
     * redirectionStrategy, unlike Video and Html, so positional calls must follow this order.
     */
    data class Image(
        override val closeConfig: AdCloseConfig,
        override val privacyConfig: AdPrivacyConfig,
        override val storeConfig: AdStoreConfig,
        override val ctaConfig: AdCtaConfig,
        override val bubbleOverlayConfig: AdBubbleConfig,
        override val displayMode: DisplayMode,
        override val redirectionStrategy: RedirectionStrategy
    ) : FullscreenAdSceneConfig

    /**
     * Adds a loading strategy and a flag for the loading card.
     */
    data class Html(
        override val closeConfig: AdCloseConfig,
        override val privacyConfig: AdPrivacyConfig,
        override val storeConfig: AdStoreConfig,
        override val ctaConfig: AdCtaConfig,
        override val bubbleOverlayConfig: AdBubbleConfig,
        override val redirectionStrategy: RedirectionStrategy,
        override val displayMode: DisplayMode,
        val loadingStrategy: LoadingStrategy,
        val loadingCardEnabled: Boolean
    ) : FullscreenAdSceneConfig
}

/*
 * Holds the settings for one ad creative: the overlay buttons, auto-close, redirection and loading
 * behaviour.
 */
package io.adn.sdk.internal.domain.model.ad

/**
 * No field has a default, so every setting must be supplied when it is built.
 */
internal data class AdCreativeConfig(
    val index: Int,

    val autoCloseEnabled: Boolean,

    val closeConfig: AdCloseConfig,
    val muteConfig: AdMuteConfig,
    val privacyConfig: AdPrivacyConfig,
    val ctaConfig: AdCtaConfig,

    val bubbleOverlayConfig: AdBubbleConfig,
    val progressbarConfig: AdProgressConfig,
    val storeOverlayConfig: AdStoreConfig,

    val redirectionStrategy: RedirectionStrategy,
    val loadingStrategy: LoadingStrategy,
    val loadingCardEnabled: Boolean
)

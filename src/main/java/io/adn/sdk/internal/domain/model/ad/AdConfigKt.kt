/*
 * Looks up the settings for the creative at a given position, and builds default settings when the
 * list has no entry there.
 */
@file:JvmName("AdConfigKt")

package io.adn.sdk.internal.domain.model.ad

import io.adn.sdk.internal.domain.constants.LayoutConfigDefaults
import io.adn.sdk.publisher.AdnAdPlacement

/**
 * Any index outside the list, including a negative one, falls back to defaults; for example, index
 * 2 on a two-entry list builds a new config.
 */
internal fun AdConfig.getCreativeConfigOrDefault(
    placement: AdnAdPlacement,
    index: Int,
): AdCreativeConfig =
    creativesConfig.getOrElse(index) {
        // Defaults turn auto close on, take the close delay from both placement and index, and
        // take the loading strategy from the index alone.
        AdCreativeConfig(
            index = index,
            autoCloseEnabled = true,
            closeConfig = AdCloseConfig(delay = LayoutConfigDefaults.closeDelay(placement, index)),
            muteConfig = AdMuteConfig(),
            privacyConfig = AdPrivacyConfig(),
            ctaConfig = AdCtaConfig(),
            bubbleOverlayConfig = AdBubbleConfig(),
            progressbarConfig = AdProgressConfig(),
            storeOverlayConfig = AdStoreConfig(),
            redirectionStrategy = LayoutConfigDefaults.REDIRECTION_STRATEGY,
            loadingStrategy = LayoutConfigDefaults.loadingStrategy(index),
            loadingCardEnabled = false
        )
    }

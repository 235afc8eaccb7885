/*
 * Converts a bid response DTO into the domain BidResponse, turning compact string codes from the
 * server into typed layout and behaviour settings. mapToBidResponse is the entry point. It hands
 * the ad config to buildAdConfig, which maps each creative config, in list order, to an
 * AdCreativeConfig tagged with its index. That step then calls one builder per on-screen element:
 * close, mute, privacy, bubble, progress bar, CTA and store. Each parse function maps known codes
 * to a value and returns null for anything else, so the builder falls back to a
 * LayoutConfigDefaults value or a literal. Texts from the promoted-app DTO are passed down into
 * the close, bubble and CTA builders, and no state is kept between calls.
 */
package io.adn.sdk.internal.data.mapper

import android.graphics.Color
import io.adn.sdk.internal.data.dto.AdConfigDto
import io.adn.sdk.internal.data.dto.BidResponseDto
import io.adn.sdk.internal.data.dto.CreativeConfigDto
import io.adn.sdk.internal.data.dto.PromotedAppDto
import io.adn.sdk.internal.domain.constants.LayoutConfigDefaults
import io.adn.sdk.internal.domain.model.ad.AdBubbleConfig
import io.adn.sdk.internal.domain.model.ad.AdCloseConfig
import io.adn.sdk.internal.domain.model.ad.AdConfig
import io.adn.sdk.internal.domain.model.ad.AdCreativeConfig
import io.adn.sdk.internal.domain.model.ad.AdCtaConfig
import io.adn.sdk.internal.domain.model.ad.AdMuteConfig
import io.adn.sdk.internal.domain.model.ad.AdOrientation
import io.adn.sdk.internal.domain.model.ad.AdPrivacyConfig
import io.adn.sdk.internal.domain.model.ad.AdProgressConfig
import io.adn.sdk.internal.domain.model.ad.AdPromotedApp
import io.adn.sdk.internal.domain.model.ad.AdStoreConfig
import io.adn.sdk.internal.domain.model.ad.BidExtra
import io.adn.sdk.internal.domain.model.ad.BidResponse
import io.adn.sdk.internal.domain.model.ad.DisplayMode
import io.adn.sdk.internal.domain.model.ad.LoadingStrategy
import io.adn.sdk.internal.domain.model.ad.RedirectionStrategy
import io.adn.sdk.internal.domain.model.ui.BubbleAnimation
import io.adn.sdk.internal.domain.model.ui.BubbleTemplate
import io.adn.sdk.internal.domain.model.ui.CloseButtonType
import io.adn.sdk.internal.domain.model.ui.LayoutPosition
import io.adn.sdk.publisher.AdnAdPlacement

/**
 * The promoted-app DTO is read twice: for per-creative texts inside buildAdConfig, and for
 * buildPromotedApp. Creatives can therefore carry its close, bubble and CTA texts even when
 * promotedApp ends up null. Orientation is passed through unresolved, so a missing or unknown sor
 * code leaves it null rather than defaulted.
 */
internal fun mapToBidResponse(placement: AdnAdPlacement, dto: BidResponseDto): BidResponse =
    BidResponse(
        placement = placement,
        adm = dto.adm,
        adConfig = buildAdConfig(placement, dto.adc, dto.promotedApp),
        promotedApp = buildPromotedApp(dto.promotedApp),
        orientation = parseOrientation(dto.sor),
        extras = dto.toBidExtra(),
    )

// ============================================================================
// Promoted App
// ============================================================================

private fun buildPromotedApp(info: PromotedAppDto?): AdPromotedApp? {
    // No promoted-app block in the response means no AdPromotedApp at all.
    if (info == null) return null
    // An app with neither a name nor an icon is dropped, even if it has other fields. For example,
    // name=null, icon=null and description="x" returns null.
    val hasIdentity = info.name != null || info.icon != null
    if (!hasIdentity) return null

    val defaultBubbleText = "Sponsored"
    // A null, empty or whitespace-only description becomes "Sponsored", so "  " maps to
    // "Sponsored". Name and icon are copied as they are and may still be null one at a time.
    return AdPromotedApp(
        iconUrl = info.icon,
        name = info.name,
        description = info.description?.takeUnless { it.isBlank() } ?: defaultBubbleText,
    )
}

// ============================================================================
// Bid Extra
// ============================================================================

private fun BidResponseDto.toBidExtra(): BidExtra =
    BidExtra(
        id = id,
        bidId = bi,
        price = price,
        creativeId = crid,
        campaignId = cid,
    )

// ============================================================================
// Ad Config Root
// ============================================================================

private fun buildAdConfig(
    placement: AdnAdPlacement,
    adConfig: AdConfigDto?,
    promotedApp: PromotedAppDto?,
): AdConfig =
    AdConfig(
        creativesConfig = adConfig?.s.orEmpty().mapIndexed { index, creative ->
            creative.toAdCreativeConfig(index, placement, promotedApp)
        },
        endCardDisplayMode = parseDisplayMode(adConfig?.ecdm)
            ?: LayoutConfigDefaults.END_CARD_DISPLAY_MODE,
        keepScreenOn = parseBoolean(adConfig?.kso) ?: false,
        adRestoreEnabled = parseBoolean(adConfig?.acre) ?: false,
    )

// ============================================================================
// Creative Config
// ============================================================================

private fun CreativeConfigDto.toAdCreativeConfig(
    index: Int,
    placement: AdnAdPlacement,
    promotedApp: PromotedAppDto?,
): AdCreativeConfig =
    AdCreativeConfig(
        index = index,
        autoCloseEnabled = parseBoolean(ac) ?: true,
        closeConfig = buildCloseConfig(
            this,
            LayoutConfigDefaults.closeDelay(placement, index),
            promotedApp?.closeButtonText,
        ),
        muteConfig = buildMuteConfig(this),
        privacyConfig = buildPrivacyConfig(this),
        bubbleOverlayConfig = buildBubbleConfig(this, promotedApp?.bubbleText),
        progressbarConfig = buildProgressConfig(this),
        ctaConfig = buildCtaConfig(this, promotedApp?.ctaText),
        storeOverlayConfig = buildStoreConfig(this),
        redirectionStrategy = parseRedirectionStrategy(rs)
            ?: LayoutConfigDefaults.REDIRECTION_STRATEGY,
        loadingStrategy = parseLoadingStrategy(index, als)
            ?: LayoutConfigDefaults.loadingStrategy(index),
        loadingCardEnabled = parseBoolean(lce) ?: false,
    )

// ============================================================================
// Close
// ============================================================================

private fun buildCloseConfig(
    config: CreativeConfigDto,
    defaultCloseDelay: Int,
    closeButtonText: String?,
): AdCloseConfig =
    AdCloseConfig(
        type = parseCloseButtonType(config.cbt)
            ?: LayoutConfigDefaults.CLOSE_TYPE,
        delay = config.cbde?.toIntOrNull() ?: defaultCloseDelay,
        clickableRatio = config.cbcr?.toFloatOrNull() ?: LayoutConfigDefaults.CLOSE_CLICK_RATIO,
        text = closeButtonText.orEmpty().ifEmpty { "Google Play" },
        position = parseLayoutPosition(config.cbp)
            ?: LayoutConfigDefaults.CLOSE_POSITION,
        size = parseTextSize(config.cbs) ?: LayoutConfigDefaults.BUTTON_SIZE,
        color = parseColor(config.cbc) ?: LayoutConfigDefaults.BUTTON_COLOR,
    )

// ============================================================================
// Bubble
// ============================================================================

private fun buildBubbleConfig(
    config: CreativeConfigDto,
    bubbleText: String?,
): AdBubbleConfig =
    AdBubbleConfig(
        enabled = parseBoolean(config.bce) ?: false,
        color = parseColor(config.bbc) ?: LayoutConfigDefaults.BUBBLE_OVERLAY_COLOR,
        textColor = parseColor(config.btc) ?: LayoutConfigDefaults.BUBBLE_OVERLAY_TEXT_COLOR,
        ctaColor = parseColor(config.bctac) ?: LayoutConfigDefaults.BUBBLE_OVERLAY_CTA_COLOR,
        ctaTextColor = parseColor(config.bctatc) ?: LayoutConfigDefaults.BUBBLE_OVERLAY_CTA_TEXT_COLOR,
        template = parseBubbleTemplate(config.bt)
            ?: LayoutConfigDefaults.BUBBLE_OVERLAY_TEMPLATE,
        animation = parseBubbleAnimation(config.ba)
            ?: LayoutConfigDefaults.BUBBLE_OVERLAY_ANIMATION,
        text = bubbleText ?: "Ready to level up?",
    )

/**
 * Codes other than "0" and "1" return null, so buildBubbleConfig uses the default template.
 */
private fun parseBubbleTemplate(value: String?): BubbleTemplate? = when (value) {
    "0" -> BubbleTemplate.Card
    "1" -> BubbleTemplate.Pill
    else -> null
}

/**
 * An unlisted code such as "3" gives null, and the caller substitutes the default animation.
 */
private fun parseBubbleAnimation(value: String?): BubbleAnimation? = when (value) {
    "0" -> BubbleAnimation.None
    "1" -> BubbleAnimation.Float
    "2" -> BubbleAnimation.Pulse
    else -> null
}

// ============================================================================
// Mute
// ============================================================================

private fun buildMuteConfig(config: CreativeConfigDto): AdMuteConfig =
    AdMuteConfig(
        enabled = true,
        position = parseLayoutPosition(config.mbp) ?: LayoutConfigDefaults.MUTE_POSITION,
        size = parseTextSize(config.mbs) ?: LayoutConfigDefaults.BUTTON_SIZE,
        color = parseColor(config.mbc) ?: LayoutConfigDefaults.BUTTON_COLOR,
    )

// ============================================================================
// Progress Bar
// ============================================================================

private fun buildProgressConfig(config: CreativeConfigDto): AdProgressConfig =
    AdProgressConfig(
        enabled = parseBoolean(config.pbe) ?: true,
        position = parseBarPosition(config.pbp)
            ?: LayoutConfigDefaults.PROGRESS_BAR_POSITION,
        color = parseColor(config.pbc) ?: LayoutConfigDefaults.PROGRESS_BAR_COLOR,
    )

// ============================================================================
// CTA
// ============================================================================

private fun buildCtaConfig(
    config: CreativeConfigDto,
    ctaText: String?,
): AdCtaConfig =
    AdCtaConfig(
        enabled = parseBoolean(config.ctabe) ?: false,
        textColor = parseColor(config.ctatc) ?: LayoutConfigDefaults.CTA_TEXT_COLOR,
        position = parseLayoutPosition(config.ctabp)
            ?: LayoutConfigDefaults.CTA_POSITION,
        size = parseTextSize(config.ctabs) ?: LayoutConfigDefaults.CTA_TEXT_SIZE,
        color = parseColor(config.ctabc) ?: LayoutConfigDefaults.CTA_BUTTON_COLOR,
        text = ctaText.orEmpty().ifEmpty { "Install" },
    )

// ============================================================================
// Store
// ============================================================================

private fun buildStoreConfig(config: CreativeConfigDto): AdStoreConfig {
    // A negative delay means the store view is disabled
    val delaySeconds = config.skbdd?.toDoubleOrNull() ?: LayoutConfigDefaults.STORE_OVERLAY_DELAY
    // Both delay and enabled come from the same resolved value. skbdd="-1" gives delay -1.0 with
    // enabled=false, and "2.5" gives 2.5 with enabled=true. A missing or non-numeric skbdd falls
    // back to STORE_OVERLAY_DELAY, so enabled then depends on that default's sign.
    return AdStoreConfig(
        delay = delaySeconds,
        dismissable = parseBoolean(config.skbs) ?: true,
        enabled = delaySeconds >= 0,
    )
}

// ============================================================================
// Privacy
// ============================================================================

private fun buildPrivacyConfig(config: CreativeConfigDto): AdPrivacyConfig =
    AdPrivacyConfig(
        enabled = true,
        position = parseLayoutPosition(config.prbp)
            ?: LayoutConfigDefaults.PRIVACY_POSITION,
        size = parseTextSize(config.prbs) ?: LayoutConfigDefaults.PRIVACY_SIZE,
        color = parseColor(config.prbc) ?: LayoutConfigDefaults.BUTTON_COLOR,
    )

// ============================================================================
// Parsers — Enum value mapping
// ============================================================================

private fun parseBoolean(value: String?): Boolean? = when (value) {
    "0" -> false
    "1" -> true
    else -> null
}

/**
 * Color.parseColor throws for strings it cannot read; runCatching turns that into null, as it does
 * for a null input. In both cases the builders use their default colour. A value like "#FF0000"
 * parses to an opaque red ARGB int.
 */
private fun parseColor(hexColor: String?): Int? =
    runCatching { hexColor?.let { Color.parseColor(it) } }.getOrNull()

/**
 * Codes map to sp sizes: "0" to 22, "1" to 26 and "2" to 29. The builders' defaults of 26
 * and 22 match codes "1" and "0".
 */
private fun parseTextSize(value: String?): Int? = when (value) {
    "0" -> 22
    "1" -> 26
    "2" -> 29
    else -> null
}

/**
 * This mapping covers the four corners and serves the close, mute, CTA and privacy buttons. The
 * progress bar uses parseBarPosition instead.
 */
private fun parseLayoutPosition(value: String?): LayoutPosition? = when (value) {
    "0" -> LayoutPosition.TopLeft
    "1" -> LayoutPosition.TopRight
    "2" -> LayoutPosition.BottomLeft
    "3" -> LayoutPosition.BottomRight
    else -> null
}

/**
 * Only two codes exist here, and "1" means BottomLeft, not TopRight as in parseLayoutPosition.
 * Codes "2" and "3" return null and fall back to PROGRESS_BAR_POSITION.
 */
private fun parseBarPosition(value: String?): LayoutPosition? = when (value) {
    "0" -> LayoutPosition.TopLeft
    "1" -> LayoutPosition.BottomLeft
    else -> null
}

/**
 * This is used only for the end card's display mode. An unknown code falls back to
 * END_CARD_DISPLAY_MODE.
 */
private fun parseDisplayMode(value: String?): DisplayMode? = when (value) {
    "0" -> DisplayMode.Overlay
    "1" -> DisplayMode.Push
    "2" -> DisplayMode.BlurOverlay
    else -> null
}

/**
 * Unknown codes return null, and buildCloseConfig then uses CLOSE_TYPE.
 */
private fun parseCloseButtonType(value: String?): CloseButtonType? = when (value) {
    "0" -> CloseButtonType.ProgressbarWithClose
    "1" -> CloseButtonType.CountdownWithClose
    "2" -> CloseButtonType.SimpleCross
    "3" -> CloseButtonType.GoToStore
    else -> null
}

/**
 * Unlike the other parsers, its null result is not replaced by a default. It goes straight into
 * BidResponse.orientation.
 */
private fun parseOrientation(value: String?): AdOrientation? = when (value) {
    "0" -> AdOrientation.Portrait
    "1" -> AdOrientation.Landscape
    else -> null
}

/**
 * A null result makes the creative use REDIRECTION_STRATEGY.
 */
private fun parseRedirectionStrategy(value: String?): RedirectionStrategy? = when (value) {
    "0" -> RedirectionStrategy.KeepAll
    "1" -> RedirectionStrategy.OnlyClick
    "2" -> RedirectionStrategy.DisableAll
    else -> null
}

// Only the first creative may be preloaded; all later ones are download-only.
private fun parseLoadingStrategy(
    creativeIndex: Int,
    value: String?,
): LoadingStrategy? = when {
    // The index is checked before the code, so any later creative gets DownloadOnly whatever its
    // code. For example, index 1 with als="0" is still DownloadOnly. The
    // LayoutConfigDefaults.loadingStrategy fallback is therefore reached only for index 0 with a
    // missing or unknown code.
    creativeIndex != 0 -> LoadingStrategy.DownloadOnly
    value == "0" -> LoadingStrategy.DownloadAndPreload
    value == "1" -> LoadingStrategy.DownloadOnly
    else -> null
}

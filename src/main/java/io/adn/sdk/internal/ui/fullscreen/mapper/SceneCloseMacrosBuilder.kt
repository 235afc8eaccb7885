/*
 * Builds the macro map for a scene close. Optional metrics are added only when they are non-null,
 * non-empty or above zero. Swipe fields and HTML game fields are gated on the asset type string.
 */
package io.adn.sdk.internal.ui.fullscreen.mapper

import io.adn.sdk.internal.common.utils.urlEncode
import io.adn.sdk.internal.domain.model.ad.SceneCloseMetrics

/**
 * Renders a list as bracketed comma-separated values, for example [1200,300]. The callers
 * URL-encode the result.
 */
private fun List<*>.joinDurations() = joinToString(separator = ",", prefix = "[", postfix = "]")

internal fun SceneCloseMetrics.buildSceneCloseMacros(): Map<String, String> = buildMap {
	assetId?.let { put("asset_id", it) }
	put("asset_type", assetType)
	showDuration?.let { put("show_duration", it.toString()) }
	timeToClose?.let { put("time_to_close", it.toString()) }
	// close_type is the enum constant's name in lower case.
	put("close_type", closeType.name.lowercase())
	if (redirectionsDurations.isNotEmpty())
		put("redirections_durations", redirectionsDurations.joinDurations().urlEncode())
	if (backgroundDurations.isNotEmpty())
		put("background_durations", backgroundDurations.joinDurations().urlEncode())
	// Zero counts are omitted rather than sent as 0.
	if (tapCount > 0) put("tap_count", tapCount.toString())
	// swipe_count n'est défini que si > 0 ; les métriques de swipe
	// ne sont pas définies pour les end cards
	if (assetType != "endcard") {
		if (swipeCount > 0) put("swipe_count", swipeCount.toString())
		swipeDuration?.let { put("swipe_duration", it.toString()) }
	}
	if (ctaClickCount > 0) put("cta_click_count", ctaClickCount.toString())
	// Métriques HTML
	if (assetType == "html") {
		// For HTML scenes game_started is always sent, while the other game fields appear only
		// when non-null.
		put("game_started", gameStarted.toString())
		wonGame?.let { put("won_game", it.toString()) }
		timeToStart?.let { put("time_to_start", it.toString()) }
		detectedFramework?.let { put("framework_detected", it) }
	}
}

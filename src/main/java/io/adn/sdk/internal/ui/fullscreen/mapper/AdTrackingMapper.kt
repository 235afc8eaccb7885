/*
 * Flattens click and post-click tracking records into maps from macro name to string value,
 * leaving out keys whose source value is null.
 */
package io.adn.sdk.internal.ui.fullscreen.mapper

import io.adn.sdk.internal.common.utils.urlEncode
import io.adn.sdk.internal.domain.model.ad.ClickData
import io.adn.sdk.internal.domain.model.ad.PostClickData

/**
 * A null receiver gives an empty map instead of failing.
 */
internal fun ClickData?.buildClickMacros(): Map<String, String> {
	val map = mutableMapOf<String, String>()
	if (this != null) {
		assetId?.let { map["asset_id"] = assetId }
		assetType?.let { map["asset_type"] = assetType }

		map["automatic_redirection"] = isAutomatic.toString()
		map["external_redirection"] = isExternalRedirection.toString()
		// The clicked element and coordinates are recorded only for non-automatic clicks, so an
		// automatic redirection keeps only the asset, flag and timing keys.
		if (!isAutomatic) {

			clickedElement?.key?.let { map["clicked_element"] = it }
			clickCoordinates?.let { coordinates ->
				map["click_coordinate_x"] = coordinates.x.toString()
				map["click_coordinate_y"] = coordinates.y.toString()
			}
		}

		timeSinceShow?.let { map["time_since_show"] = it.toString() }
	}
	return map
}

internal fun PostClickData.buildPostClickMacros(): Map<String, String> = buildMap {
	put("event_name", name)
	put("click_index", sessionIndex.toString())
	put("page_index", pageIndex.toString())
	// A null url still writes page_url, as an empty string.
	put("page_url", url
		?.let { url -> url.urlEncode() }
		?: "")
	put("time_spent", timeSpent.toString())
}

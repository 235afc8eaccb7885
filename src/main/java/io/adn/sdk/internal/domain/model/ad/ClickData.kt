/*
 * Describes one click: which asset and element were hit, where it landed, whether it was automatic
 * or an external redirection, and time since show.
 */
package io.adn.sdk.internal.domain.model.ad

import io.adn.sdk.publisher.AdnClickElement

internal data class ClickData(
    val assetId: String?,
    val assetType: String?,
    val isAutomatic: Boolean,
    val clickedElement: AdnClickElement?,
    val clickCoordinates: ClickCoordinates?,
    val isExternalRedirection: Boolean,
    val timeSinceShow: Long?,
)

/*
 * Checks that an ad link has a non-blank URL and click trackers.
 */
@file:JvmName("AdLinkKt")

package io.adn.sdk.internal.domain.model.ad

import io.adn.sdk.internal.common.utils.isNotEmptyOrBlank

internal fun AdLink.isValid(): Boolean {
    return !url.isNullOrBlank() && clickTrackers.isNotEmptyOrBlank()
}

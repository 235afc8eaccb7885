/*
 * Holds the view IDs for binding native ad parts. Title, media container and call-to-action are
 * required; the rest are optional.
 */
package com.brirarix.ads

data class NativeAdViewBinder(
    val titleId: Int,
    val mediaViewContainerId: Int,
    val callToActionButtonId: Int,
    val iconId: Int? = null,
    val descriptionId: Int? = null,
    val optionsViewContainerId: Int? = null,
    val advertiserId: Int? = null
)

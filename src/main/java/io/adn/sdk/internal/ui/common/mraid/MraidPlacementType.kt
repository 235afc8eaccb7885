/*
 * Lists the two MRAID placement types, each with its lowercase string in value.
 */
package io.adn.sdk.internal.ui.common.mraid

internal enum class MraidPlacementType(val value: String) {
    Inline("inline"),
    Interstitial("interstitial"),
}

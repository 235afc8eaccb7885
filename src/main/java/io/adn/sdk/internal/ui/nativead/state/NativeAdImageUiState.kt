/*
 * Holds an image's uuid and its source, which the mapper fills with a file path.
 */
package io.adn.sdk.internal.ui.nativead.state

internal data class NativeAdImageUiState(
    val uuid: String,
    val data: Any,
)

/*
 * Holds screen dimensions in raw pixels and in density-independent pixels.
 */
package io.adn.sdk.internal.domain.model.metrics

data class ScreenSize(val widthPixels: Int, val heightPixels: Int, val widthDp: Int, val heightDp: Int)

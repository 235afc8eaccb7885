/*
 * Wraps the render mode string held by the real-time bidding configuration.
 */
package com.brirarix.libs.ads.core.domain.configuration

data class RenderConfiguration(
    val mode: String
)

/*
 * Playback milestones, listed in the order that playback progress reaches them.
 */
package io.adn.sdk.internal.thirdparty.omsdk.model

enum class QuartileEvent {
    START,
    FIRST_QUARTILE,
    MIDPOINT,
    THIRD_QUARTILE,
    COMPLETE
}

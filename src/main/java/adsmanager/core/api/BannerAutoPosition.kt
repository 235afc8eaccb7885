package adsmanager.core.api

import kotlinx.serialization.Serializable

/**
 * Auto-positioning modes for banner ads.
 */
@Serializable
enum class BannerAutoPosition {
    /**
     * These are serialized by constant name, so renaming an entry breaks stored values.
     */
    LEFT_RIGHT,
    TOP_BOTTOM,
    TOP,
    BOTTOM,
    LEFT,
    RIGHT,
    TOP_RIGHT,
    TOP_LEFT
}

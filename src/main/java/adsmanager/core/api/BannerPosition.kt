/*
 * Enumerates six banner screen positions, including two top corners.
 */
package adsmanager.core.api

enum class BannerPosition {
    TOP,
    BOTTOM,
    RIGHT,
    LEFT,
    TOP_RIGHT,
    TOP_LEFT,
}

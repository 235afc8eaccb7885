package adsmanager.core.api

/**
 * Position and size of the hosted banner.
 */
data class HostedBannerFrame(
    val x: Int,
    val y: Int,
    val width: Int,
    val height: Int,
)

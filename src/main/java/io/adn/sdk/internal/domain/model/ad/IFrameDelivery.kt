/*
 * Enumerates two iframe delivery modes, STREAMING and DOWNLOAD.
 */
package io.adn.sdk.internal.domain.model.ad

internal enum class IFrameDelivery {
    STREAMING,
    DOWNLOAD
}

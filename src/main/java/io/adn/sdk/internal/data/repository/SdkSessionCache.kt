package io.adn.sdk.internal.data.repository

/**
 * SDK session cache data.
 */
internal data class SdkSessionCache(
    var installDate: String?,
    var appOpenCount: Int,
    var sessionCount: Int,
    var lastAppOpenDate: String?
)

package io.adn.sdk.internal.data.repository

/**
 * SDK session cache data: in-memory copy of the persisted session values, managed by SdkSessionRepositoryImpl.
 */
internal data class SdkSessionCache(
    var installDate: String?,
    var appOpenCount: Int,
    var sessionCount: Int,
    var lastAppOpenDate: String?
)

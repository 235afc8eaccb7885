/*
 * Immutable record of one asset download attempt: its date, success flag, size and duration.
 */
package io.adn.sdk.internal.domain.model.analytics

data class AssetDownloadInfo(
    val date: String,
    val downloadSuccess: Boolean,
    val downloadedSize: Double,
    val downloadDuration: Double
)

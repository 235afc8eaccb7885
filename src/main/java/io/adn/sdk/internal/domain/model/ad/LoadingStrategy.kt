/*
 * Two strategies, DownloadOnly and DownloadAndPreload; PascalCase entries need the suppression.
 */
package io.adn.sdk.internal.domain.model.ad

@Suppress("EnumEntryName")
internal enum class LoadingStrategy {
    DownloadOnly,
    DownloadAndPreload
}

package adn.analytics

/**
 * The hyphenated JVM name and JvmSynthetic keep this out of Java. It builds from an empty builder,
 * so untouched fields stay unset.
 */
@kotlin.jvm.JvmName("-initializeassetDownloadInfo")
@kotlin.jvm.JvmSynthetic
public inline fun assetDownloadInfo(block: adn.analytics.AssetDownloadInfoKt.Dsl.() -> kotlin.Unit): adn.analytics.Analytics.AssetDownloadInfo =
  adn.analytics.AssetDownloadInfoKt.Dsl._create(adn.analytics.Analytics.AssetDownloadInfo.newBuilder()).apply { block() }._build()
/**
 * Constructs a copy of this message with the specified modifications.
 * The original message remains unmodified; this method exists to support
 * a type-safe builder DSL.
 */
public inline fun adn.analytics.Analytics.AssetDownloadInfo.copy(block: adn.analytics.AssetDownloadInfoKt.Dsl.() -> kotlin.Unit): adn.analytics.Analytics.AssetDownloadInfo =
  adn.analytics.AssetDownloadInfoKt.Dsl._create(this.toBuilder()).apply { block() }._build()

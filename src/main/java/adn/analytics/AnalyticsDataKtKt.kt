/*
 * Builds AnalyticsData messages with a Kotlin DSL and reads their optional nested messages.
 * analyticsData starts from a fresh builder, and copy starts from toBuilder() of an existing
 * message; both run the block on a Dsl wrapping that builder, then build once. The OrNull
 * properties work on a message or a builder and return null when the has-check is false.
 */
package adn.analytics

/**
 * The dashed JVM name and the synthetic flag hide this function from Java callers.
 */
@kotlin.jvm.JvmName("-initializeanalyticsData")
@kotlin.jvm.JvmSynthetic
public inline fun analyticsData(block: adn.analytics.AnalyticsDataKt.Dsl.() -> kotlin.Unit): adn.analytics.Analytics.AnalyticsData =
  adn.analytics.AnalyticsDataKt.Dsl._create(adn.analytics.Analytics.AnalyticsData.newBuilder()).apply { block() }._build()
/**
 * Constructs a copy of this message with the specified modifications.
 * The original message remains unmodified; this method exists to support
 * a type-safe builder DSL.
 */
public inline fun adn.analytics.Analytics.AnalyticsData.copy(block: adn.analytics.AnalyticsDataKt.Dsl.() -> kotlin.Unit): adn.analytics.Analytics.AnalyticsData =
  adn.analytics.AnalyticsDataKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Unlike getHasLastClick(), which returns a default instance when the field is unset, this returns
 * null, so callers can tell unset from empty.
 */
public val adn.analytics.Analytics.AnalyticsDataOrBuilder.hasLastClickOrNull: adn.analytics.Analytics.LastClick?
  get() = if (hasHasLastClick()) {
    getHasLastClick()
  } else {
    null
  }
public val adn.analytics.Analytics.AnalyticsDataOrBuilder.revGenOrNull: adn.analytics.Analytics.RevenueGeneration?
  get() = if (hasRevGen()) {
    getRevGen()
  } else {
    null
  }
public val adn.analytics.Analytics.AnalyticsDataOrBuilder.revGenSinceInstallOrNull: adn.analytics.Analytics.RevenueGeneration?
  get() = if (hasRevGenSinceInstall()) {
    getRevGenSinceInstall()
  } else {
    null
  }
public val adn.analytics.Analytics.AnalyticsDataOrBuilder.attributionOrNull: adn.analytics.Analytics.Attribution?
  get() = if (hasAttribution()) {
     getAttribution()
  } else {
    null
  }
public val adn.analytics.Analytics.AnalyticsDataOrBuilder.perfMetricsOrNull: adn.analytics.Analytics.PerformanceMetrics?
  get() = if (hasPerfMetrics()) {
     getPerfMetrics()
  } else {
    null
  }
/**
 * The Struct field follows the same rule: an unset field gives null, not an empty Struct.
 */
public val adn.analytics.Analytics.AnalyticsDataOrBuilder.contextsdkSignalsOrNull: com.google.protobuf.Struct?
  get() = if (hasContextsdkSignals()) {
     getContextsdkSignals()
  } else {
    null
  }

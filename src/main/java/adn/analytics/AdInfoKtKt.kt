package adn.analytics

/**
 * The leading hyphen and JvmSynthetic keep this out of Java. It starts from an empty builder, so
 * fields the block leaves alone stay unset.
 */
@kotlin.jvm.JvmName("-initializeadInfo")
@kotlin.jvm.JvmSynthetic
public inline fun adInfo(block: adn.analytics.AdInfoKt.Dsl.() -> kotlin.Unit): adn.analytics.Analytics.AdInfo =
  adn.analytics.AdInfoKt.Dsl._create(adn.analytics.Analytics.AdInfo.newBuilder()).apply { block() }._build()
/**
 * Constructs a copy of this message with the specified modifications.
 * The original message remains unmodified; this method exists to support
 * a type-safe builder DSL.
 */
public inline fun adn.analytics.Analytics.AdInfo.copy(block: adn.analytics.AdInfoKt.Dsl.() -> kotlin.Unit): adn.analytics.Analytics.AdInfo =
  adn.analytics.AdInfoKt.Dsl._create(this.toBuilder()).apply { block() }._build()

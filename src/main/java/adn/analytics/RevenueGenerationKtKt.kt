/*
 * revenueGeneration runs the block on a fresh builder, and copy runs it on this message's builder,
 * so untouched fields carry over while the receiver message stays unchanged.
 */
package adn.analytics

@kotlin.jvm.JvmName("-initializerevenueGeneration")
inline fun revenueGeneration(block: adn.analytics.RevenueGenerationKt.Dsl.() -> kotlin.Unit): adn.analytics.Analytics.RevenueGeneration =
  adn.analytics.RevenueGenerationKt.Dsl._create(adn.analytics.Analytics.RevenueGeneration.newBuilder()).apply { block() }._build()
public inline fun adn.analytics.Analytics.RevenueGeneration.copy(block: adn.analytics.RevenueGenerationKt.Dsl.() -> kotlin.Unit): adn.analytics.Analytics.RevenueGeneration =
  adn.analytics.RevenueGenerationKt.Dsl._create(this.toBuilder()).apply { block() }._build()

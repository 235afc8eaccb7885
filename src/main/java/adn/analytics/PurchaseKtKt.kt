/*
 * Entry points for the Purchase DSL: purchase starts from an empty builder, while copy starts from
 * this message's toBuilder, so fields the block leaves alone keep their values.
 */
package adn.analytics

@kotlin.jvm.JvmName("-initializepurchase")
inline fun purchase(block: adn.analytics.PurchaseKt.Dsl.() -> kotlin.Unit): adn.analytics.Analytics.Purchase =
  adn.analytics.PurchaseKt.Dsl._create(adn.analytics.Analytics.Purchase.newBuilder()).apply { block() }._build()
public inline fun adn.analytics.Analytics.Purchase.copy(block: adn.analytics.PurchaseKt.Dsl.() -> kotlin.Unit): adn.analytics.Analytics.Purchase =
  adn.analytics.PurchaseKt.Dsl._create(this.toBuilder()).apply { block() }._build()

package adn.analytics

/**
 * The hyphenated JVM name cannot be written in Java source, which hides this function from Java
 * callers.
 */
@kotlin.jvm.JvmName("-initializeattribution")
inline fun attribution(block: AttributionKt.Dsl.() -> kotlin.Unit): Analytics.Attribution =
  AttributionKt.Dsl._create(Analytics.Attribution.newBuilder()).apply { block() }._build()

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
object AttributionKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: Analytics.Attribution.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Analytics.Attribution.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Analytics.Attribution = _builder.build()
  }
}

/**
 * Starts from this message's values, so the block only overrides what it sets, and the receiver is
 * left unchanged.
 */
inline fun Analytics.Attribution.copy(block: AttributionKt.Dsl.() -> kotlin.Unit): Analytics.Attribution =
  AttributionKt.Dsl._create(this.toBuilder()).apply { block() }._build()

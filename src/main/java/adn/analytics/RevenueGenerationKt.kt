/*
 * Exposes the fs and rv double fields of Analytics.RevenueGeneration through a DSL class whose
 * accessors, clear and has methods all forward to one wrapped builder. The private constructor
 * means a Dsl comes only from _create, and _build turns the builder's current state into a
 * message; revenueGeneration and copy chain these two calls.
 */
package adn.analytics

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
object RevenueGenerationKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: adn.analytics.Analytics.RevenueGeneration.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: adn.analytics.Analytics.RevenueGeneration.Builder): Dsl = Dsl(builder)
    }

    /**
     * The builder is shared rather than copied, so any setter call made before this point shows up
     * in the built message.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): adn.analytics.Analytics.RevenueGeneration = _builder.build()

    var fs: kotlin.Double
      @JvmName("getFs")
      get() = _builder.getFs()
      @JvmName("setFs")
      set(value) {
        _builder.setFs(value)
      }
    fun clearFs() {
      _builder.clearFs()
    }
    /**
     * @return Whether the fs field is set.
     */
    fun hasFs(): kotlin.Boolean {
      return _builder.hasFs()
    }

    var rv: kotlin.Double
      @JvmName("getRv")
      get() = _builder.getRv()
      @JvmName("setRv")
      set(value) {
        _builder.setRv(value)
      }
    fun clearRv() {
      _builder.clearRv()
    }
    /**
     * @return Whether the rv field is set.
     */
    fun hasRv(): kotlin.Boolean {
      return _builder.hasRv()
    }
  }
}

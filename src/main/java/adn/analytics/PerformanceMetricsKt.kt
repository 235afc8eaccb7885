/*
 * Builds immutable Analytics.PerformanceMetrics protobuf messages holding two integer frame
 * counters. performanceMetrics starts from an empty builder and copy from an existing message's
 * builder. Dsl forwards every read, write, clear and presence check to that builder until build
 * produces the result.
 */
package adn.analytics

@kotlin.jvm.JvmName("-initializeperformanceMetrics")
inline fun performanceMetrics(block: PerformanceMetricsKt.Dsl.() -> kotlin.Unit): Analytics.PerformanceMetrics =
  PerformanceMetricsKt.Dsl._create(Analytics.PerformanceMetrics.newBuilder()).apply { block() }._build()

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
object PerformanceMetricsKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: Analytics.PerformanceMetrics.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Analytics.PerformanceMetrics.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Analytics.PerformanceMetrics = _builder.build()

    /**
     * Reading without a set value gives 0. After clearBadFrames, badFrames reads 0 and
     * hasBadFrames returns false.
     */
    var badFrames: kotlin.Int
      @JvmName("getBadFrames")
      get() = _builder.getBadFrames()
      @JvmName("setBadFrames")
      set(value) {
        _builder.setBadFrames(value)
      }
    fun clearBadFrames() {
      _builder.clearBadFrames()
    }
    /**
     * @return Whether the badFrames field is set.
     */
    fun hasBadFrames(): kotlin.Boolean {
      return _builder.hasBadFrames()
    }

    /**
     * Works like badFrames: each counter keeps its own presence, so setting one leaves the other
     * unset.
     */
    var terribleFrames: kotlin.Int
      @JvmName("getTerribleFrames")
      get() = _builder.getTerribleFrames()
      @JvmName("setTerribleFrames")
      set(value) {
        _builder.setTerribleFrames(value)
      }
    fun clearTerribleFrames() {
      _builder.clearTerribleFrames()
    }
    /**
     * @return Whether the terribleFrames field is set.
     */
    fun hasTerribleFrames(): kotlin.Boolean {
      return _builder.hasTerribleFrames()
    }
  }
}

/**
 * Fields the block does not assign keep the receiver's values, because editing starts from
 * toBuilder.
 */
inline fun Analytics.PerformanceMetrics.copy(block: PerformanceMetricsKt.Dsl.() -> kotlin.Unit): Analytics.PerformanceMetrics =
  PerformanceMetricsKt.Dsl._create(this.toBuilder()).apply { block() }._build()

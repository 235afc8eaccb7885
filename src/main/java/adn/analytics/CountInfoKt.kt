/*
 * Builds immutable Analytics.CountInfo protobuf messages through a Kotlin DSL. countInfo and copy
 * each wrap a builder in Dsl, run the caller's block on it, then call build. Every Dsl property,
 * clear and has call forwards to that single builder, so the block's writes end up in the returned
 * message.
 */
package adn.analytics

/**
 * A JVM name that begins with a hyphen is not a legal Java identifier, so only Kotlin code can
 * call this entry point.
 */
@kotlin.jvm.JvmName("-initializecountInfo")
inline fun countInfo(block: CountInfoKt.Dsl.() -> kotlin.Unit): Analytics.CountInfo =
  CountInfoKt.Dsl._create(Analytics.CountInfo.newBuilder()).apply { block() }._build()

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
object CountInfoKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: Analytics.CountInfo.Builder
  ) {
    /**
     * _create is internal but marked PublishedApi, so the public inline countInfo and copy can
     * still reach it, and through it the private constructor, once they are inlined into callers.
     */
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Analytics.CountInfo.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Analytics.CountInfo = _builder.build()

    /**
     * An unset field reads as the protobuf default, an empty string, and never as null. Only
     * hasAdNetwork tells an unset field from one set explicitly.
     */
    var adNetwork: kotlin.String
      @JvmName("getAdNetwork")
      get() = _builder.getAdNetwork()
      @JvmName("setAdNetwork")
      set(value) {
        _builder.setAdNetwork(value)
      }
    fun clearAdNetwork() {
      _builder.clearAdNetwork()
    }
    /**
     * @return Whether the adNetwork field is set.
     */
    fun hasAdNetwork(): kotlin.Boolean {
      return _builder.hasAdNetwork()
    }

    var cnt: kotlin.Int
      @JvmName("getCnt")
      get() = _builder.getCnt()
      @JvmName("setCnt")
      set(value) {
        _builder.setCnt(value)
      }
    fun clearCnt() {
      _builder.clearCnt()
    }
    /**
     * @return Whether the cnt field is set.
     */
    fun hasCnt(): kotlin.Boolean {
      return _builder.hasCnt()
    }

    var creaId: kotlin.String
      @JvmName("getCreaId")
      get() = _builder.getCreaId()
      @JvmName("setCreaId")
      set(value) {
        _builder.setCreaId(value)
      }
    fun clearCreaId() {
      _builder.clearCreaId()
    }
    /**
     * @return Whether the creaId field is set.
     */
    fun hasCreaId(): kotlin.Boolean {
      return _builder.hasCreaId()
    }

    var placement: kotlin.String
      @JvmName("getPlacement")
      get() = _builder.getPlacement()
      @JvmName("setPlacement")
      set(value) {
        _builder.setPlacement(value)
      }
    fun clearPlacement() {
      _builder.clearPlacement()
    }
    /**
     * @return Whether the placement field is set.
     */
    fun hasPlacement(): kotlin.Boolean {
      return _builder.hasPlacement()
    }
  }
}

/**
 * Works on toBuilder's copy, so any field the block leaves alone keeps the receiver's value, and
 * the receiver stays unchanged.
 */
inline fun Analytics.CountInfo.copy(block: CountInfoKt.Dsl.() -> kotlin.Unit): Analytics.CountInfo =
  CountInfoKt.Dsl._create(this.toBuilder()).apply { block() }._build()

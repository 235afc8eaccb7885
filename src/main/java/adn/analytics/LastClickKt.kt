/*
 * Builds immutable Analytics.LastClick protobuf messages with two integer fields, fs and rv.
 * lastClick starts from an empty builder and copy from an existing message. Both let a block edit
 * the builder through Dsl and then build the result.
 */
package adn.analytics

@kotlin.jvm.JvmName("-initializelastClick")
inline fun lastClick(block: LastClickKt.Dsl.() -> kotlin.Unit): Analytics.LastClick =
  LastClickKt.Dsl._create(Analytics.LastClick.newBuilder()).apply { block() }._build()

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
object LastClickKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: Analytics.LastClick.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Analytics.LastClick.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Analytics.LastClick = _builder.build()

    /**
     * An unset field reads as 0. After clearFs, fs reads 0 and hasFs returns false, so only hasFs
     * separates a cleared field from one set to 0.
     */
    var fs: kotlin.Int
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

    var rv: kotlin.Int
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

/**
 * Starts from toBuilder, so setting only rv in the block keeps the receiver's fs, and the receiver
 * itself is left as it was.
 */
inline fun Analytics.LastClick.copy(block: LastClickKt.Dsl.() -> kotlin.Unit): Analytics.LastClick =
  LastClickKt.Dsl._create(this.toBuilder()).apply { block() }._build()

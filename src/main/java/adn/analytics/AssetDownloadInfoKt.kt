package adn.analytics

/**
 * Protobuf type `AssetDownloadInfo`
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object AssetDownloadInfoKt {
  /**
   * The DSL marker keeps nested blocks from silently writing to an outer receiver's fields.
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: Analytics.AssetDownloadInfo.Builder
  ) {
    /**
     * The private constructor means _create is the only entry point. It wraps the caller's
     * builder, and setters write through to it directly.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Analytics.AssetDownloadInfo.Builder): Dsl = Dsl(builder)
    }

    /**
     * PublishedApi makes this reachable from the public inline builder functions, while
     * JvmSynthetic hides it from Java.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Analytics.AssetDownloadInfo = _builder.build()

    /**
     * `optional int32 download_success;`
     */
    public var downloadSuccess: kotlin.Int
      @JvmName("getDownloadSuccess")
      get() = _builder.getDownloadSuccess()
      @JvmName("setDownloadSuccess")
      set(value) {
        // Setting 0 still marks the field present, so hasDownloadSuccess then returns true.
        _builder.setDownloadSuccess(value)
      }
    /**
     * `optional int32 download_success;`
     */
    public fun clearDownloadSuccess() {
      _builder.clearDownloadSuccess()
    }
    /**
     * `optional int32 download_success;`
     * @return Whether the downloadSuccess field is set.
     */
    public fun hasDownloadSuccess(): kotlin.Boolean {
      return _builder.hasDownloadSuccess()
    }

    /**
     * `optional double download_duration;`
     */
    public var downloadDuration: kotlin.Double
      /**
       * Unset reads as 0.0, so hasDownloadDuration is the only way to distinguish a recorded zero
       * from no value.
       */
      @JvmName("getDownloadDuration")
      get() = _builder.getDownloadDuration()
      @JvmName("setDownloadDuration")
      set(value) {
        _builder.setDownloadDuration(value)
      }
    /**
     * `optional double download_duration;`
     */
    public fun clearDownloadDuration() {
      _builder.clearDownloadDuration()
    }
    /**
     * `optional double download_duration;`
     * @return Whether the downloadDuration field is set.
     */
    public fun hasDownloadDuration(): kotlin.Boolean {
      return _builder.hasDownloadDuration()
    }

    /**
     * `optional double downloaded_size;`
     */
    public var downloadedSize: kotlin.Double
      @JvmName("getDownloadedSize")
      get() = _builder.getDownloadedSize()
      @JvmName("setDownloadedSize")
      set(value) {
        _builder.setDownloadedSize(value)
      }
    /**
     * `optional double downloaded_size;`
     */
    public fun clearDownloadedSize() {
      _builder.clearDownloadedSize()
    }
    /**
     * `optional double downloaded_size;`
     * @return Whether the downloadedSize field is set.
     */
    public fun hasDownloadedSize(): kotlin.Boolean {
      return _builder.hasDownloadedSize()
    }

    /**
     * `optional string date;`
     */
    public var date: kotlin.String
      /**
       * Any string is accepted. Nothing here checks a format, and unset reads as "".
       */
      @JvmName("getDate")
      get() = _builder.getDate()
      @JvmName("setDate")
      set(value) {
        _builder.setDate(value)
      }
    /**
     * `optional string date;`
     */
    public fun clearDate() {
      _builder.clearDate()
    }
    /**
     * `optional string date;`
     * @return Whether the date field is set.
     */
    public fun hasDate(): kotlin.Boolean {
      return _builder.hasDate()
    }
  }
}

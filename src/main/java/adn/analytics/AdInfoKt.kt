package adn.analytics

/**
 * Protobuf type `AdInfo`
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object AdInfoKt {
  /**
   * The DSL marker stops a nested builder block from implicitly calling setters of an outer
   * receiver, so a field cannot be written on the wrong message by accident.
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: Analytics.AdInfo.Builder
  ) {
    /**
     * The constructor is private, so _create is the only way in. It wraps the caller's builder,
     * and every setter below writes straight through to that builder.
     */
    public companion object {
      /**
       * PublishedApi lets the public inline adInfo and copy functions call this internal factory.
       * JvmSynthetic keeps it out of Java's view.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Analytics.AdInfo.Builder): Dsl = Dsl(builder)
    }

    /**
     * This class holds no state of its own, so the message reflects exactly what has been written
     * to the wrapped builder.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Analytics.AdInfo = _builder.build()

    /**
     * `optional string placement;`
     */
    public var placement: kotlin.String
      /**
       * An unset string field reads as "", never null. Use hasPlacement to tell an absent field
       * from an empty one.
       */
      @JvmName("getPlacement")
      get() = _builder.getPlacement()
      @JvmName("setPlacement")
      set(value) {
        // Setting any value, even "", marks the field present, so hasPlacement then returns true.
        _builder.setPlacement(value)
      }
    /**
     * `optional string placement;`
     */
    public fun clearPlacement() {
      _builder.clearPlacement()
    }
    /**
     * `optional string placement;`
     * @return Whether the placement field is set.
     */
    public fun hasPlacement(): kotlin.Boolean {
      return _builder.hasPlacement()
    }

    /**
     * `optional string ad_network;`
     */
    public var adNetwork: kotlin.String
      @JvmName("getAdNetwork")
      get() = _builder.getAdNetwork()
      @JvmName("setAdNetwork")
      set(value) {
        _builder.setAdNetwork(value)
      }
    /**
     * `optional string ad_network;`
     */
    public fun clearAdNetwork() {
      _builder.clearAdNetwork()
    }
    /**
     * `optional string ad_network;`
     * @return Whether the adNetwork field is set.
     */
    public fun hasAdNetwork(): kotlin.Boolean {
      return _builder.hasAdNetwork()
    }

    /**
     * `optional int32 is_shown;`
     */
    public var isShown: kotlin.Int
      /**
       * JvmName fixes the Java names as getIsShown and setIsShown. Without it, Kotlin would expose
       * an "is" property as isShown() and setShown().
       */
      @JvmName("getIsShown")
      get() = _builder.getIsShown()
      @JvmName("setIsShown")
      set(value) {
        _builder.setIsShown(value)
      }
    /**
     * `optional int32 is_shown;`
     */
    public fun clearIsShown() {
      // After clearing, the getter returns 0 and hasIsShown returns false.
      _builder.clearIsShown()
    }
    /**
     * `optional int32 is_shown;`
     * @return Whether the isShown field is set.
     */
    public fun hasIsShown(): kotlin.Boolean {
      return _builder.hasIsShown()
    }

    /**
     * `optional int32 is_clicked;`
     */
    public var isClicked: kotlin.Int
      /**
       * The same JvmName pinning applies here, so Java sees getIsClicked and setIsClicked.
       */
      @JvmName("getIsClicked")
      get() = _builder.getIsClicked()
      @JvmName("setIsClicked")
      set(value) {
        _builder.setIsClicked(value)
      }
    /**
     * `optional int32 is_clicked;`
     */
    public fun clearIsClicked() {
      _builder.clearIsClicked()
    }
    /**
     * `optional int32 is_clicked;`
     * @return Whether the isClicked field is set.
     */
    public fun hasIsClicked(): kotlin.Boolean {
      return _builder.hasIsClicked()
    }

    /**
     * `optional int32 is_skipped;`
     */
    public var isSkipped: kotlin.Int
      /**
       * The same JvmName pinning applies here, so Java sees getIsSkipped and setIsSkipped.
       */
      @JvmName("getIsSkipped")
      get() = _builder.getIsSkipped()
      @JvmName("setIsSkipped")
      set(value) {
        _builder.setIsSkipped(value)
      }
    /**
     * `optional int32 is_skipped;`
     */
    public fun clearIsSkipped() {
      _builder.clearIsSkipped()
    }
    /**
     * `optional int32 is_skipped;`
     * @return Whether the isSkipped field is set.
     */
    public fun hasIsSkipped(): kotlin.Boolean {
      return _builder.hasIsSkipped()
    }

    /**
     * `optional int32 duration;`
     */
    public var duration: kotlin.Int
      @JvmName("getDuration")
      get() = _builder.getDuration()
      @JvmName("setDuration")
      set(value) {
        _builder.setDuration(value)
      }
    /**
     * `optional int32 duration;`
     */
    public fun clearDuration() {
      _builder.clearDuration()
    }
    /**
     * `optional int32 duration;`
     * @return Whether the duration field is set.
     */
    public fun hasDuration(): kotlin.Boolean {
      return _builder.hasDuration()
    }

    /**
     * `optional string promoted_app_id;`
     */
    public var promotedAppId: kotlin.String
      @JvmName("getPromotedAppId")
      get() = _builder.getPromotedAppId()
      @JvmName("setPromotedAppId")
      set(value) {
        _builder.setPromotedAppId(value)
      }
    /**
     * `optional string promoted_app_id;`
     */
    public fun clearPromotedAppId() {
      _builder.clearPromotedAppId()
    }
    /**
     * `optional string promoted_app_id;`
     * @return Whether the promotedAppId field is set.
     */
    public fun hasPromotedAppId(): kotlin.Boolean {
      return _builder.hasPromotedAppId()
    }

    /**
     * `optional string crea_id;`
     */
    public var creaId: kotlin.String
      @JvmName("getCreaId")
      get() = _builder.getCreaId()
      @JvmName("setCreaId")
      set(value) {
        _builder.setCreaId(value)
      }
    /**
     * `optional string crea_id;`
     */
    public fun clearCreaId() {
      _builder.clearCreaId()
    }
    /**
     * `optional string crea_id;`
     * @return Whether the creaId field is set.
     */
    public fun hasCreaId(): kotlin.Boolean {
      return _builder.hasCreaId()
    }

    /**
     * `optional string review_crea_id;`
     */
    public var reviewCreaId: kotlin.String
      @JvmName("getReviewCreaId")
      get() = _builder.getReviewCreaId()
      @JvmName("setReviewCreaId")
      set(value) {
        _builder.setReviewCreaId(value)
      }
    /**
     * `optional string review_crea_id;`
     */
    public fun clearReviewCreaId() {
      _builder.clearReviewCreaId()
    }
    /**
     * `optional string review_crea_id;`
     * @return Whether the reviewCreaId field is set.
     */
    public fun hasReviewCreaId(): kotlin.Boolean {
      return _builder.hasReviewCreaId()
    }

    /**
     * `optional double cpm;`
     */
    public var cpm: kotlin.Double
      /**
       * An unset double reads as 0.0, so only hasCpm separates an explicit 0.0 from a missing
       * value.
       */
      @JvmName("getCpm")
      get() = _builder.getCpm()
      @JvmName("setCpm")
      set(value) {
        _builder.setCpm(value)
      }
    /**
     * `optional double cpm;`
     */
    public fun clearCpm() {
      _builder.clearCpm()
    }
    /**
     * `optional double cpm;`
     * @return Whether the cpm field is set.
     */
    public fun hasCpm(): kotlin.Boolean {
      return _builder.hasCpm()
    }

    /**
     * `optional string date;`
     */
    public var date: kotlin.String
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

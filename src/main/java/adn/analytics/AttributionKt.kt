package adn.analytics

/**
 * Protobuf type `Attribution`
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object AttributionKt {
  /**
   * The DSL marker keeps nested blocks from implicitly writing to an outer receiver.
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: Analytics.Attribution.Builder
  ) {
    /**
     * The private constructor means _create is the only entry point. It wraps the caller's
     * builder, and every setter writes straight through to it.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Analytics.Attribution.Builder): Dsl = Dsl(builder)
    }

    /**
     * PublishedApi exposes this internal to the public inline builders, and JvmSynthetic hides it
     * from Java.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Analytics.Attribution = _builder.build()

    /**
     * `optional string network;`
     */
    public var network: kotlin.String
      @JvmName("getNetwork")
      get() = _builder.getNetwork()
      @JvmName("setNetwork")
      set(value) {
        _builder.setNetwork(value)
      }
    /**
     * `optional string network;`
     */
    public fun clearNetwork() {
      // After clearing, the getter returns "" and hasNetwork returns false.
      _builder.clearNetwork()
    }
    /**
     * `optional string network;`
     * @return Whether the network field is set.
     */
    public fun hasNetwork(): kotlin.Boolean {
      return _builder.hasNetwork()
    }

    /**
     * `optional double cost_amount;`
     */
    public var costAmount: kotlin.Double
      /**
       * Unset reads as 0.0, so check hasCostAmount before treating 0.0 as a real amount.
       */
      @JvmName("getCostAmount")
      get() = _builder.getCostAmount()
      @JvmName("setCostAmount")
      set(value) {
        // Writing 0.0 still marks the field present.
        _builder.setCostAmount(value)
      }
    /**
     * `optional double cost_amount;`
     */
    public fun clearCostAmount() {
      _builder.clearCostAmount()
    }
    /**
     * `optional double cost_amount;`
     * @return Whether the costAmount field is set.
     */
    public fun hasCostAmount(): kotlin.Boolean {
      return _builder.hasCostAmount()
    }

    /**
     * `optional string cost_currency;`
     */
    public var costCurrency: kotlin.String
      /**
       * This field is independent of costAmount. Either can be set without the other, and nothing
       * here validates the string.
       */
      @JvmName("getCostCurrency")
      get() = _builder.getCostCurrency()
      @JvmName("setCostCurrency")
      set(value) {
        _builder.setCostCurrency(value)
      }
    /**
     * `optional string cost_currency;`
     */
    public fun clearCostCurrency() {
      _builder.clearCostCurrency()
    }
    /**
     * `optional string cost_currency;`
     * @return Whether the costCurrency field is set.
     */
    public fun hasCostCurrency(): kotlin.Boolean {
      return _builder.hasCostCurrency()
    }

    /**
     * `optional string cost_type;`
     */
    public var costType: kotlin.String
      @JvmName("getCostType")
      get() = _builder.getCostType()
      @JvmName("setCostType")
      set(value) {
        _builder.setCostType(value)
      }
    /**
     * `optional string cost_type;`
     */
    public fun clearCostType() {
      _builder.clearCostType()
    }
    /**
     * `optional string cost_type;`
     * @return Whether the costType field is set.
     */
    public fun hasCostType(): kotlin.Boolean {
      return _builder.hasCostType()
    }

    /**
     * `optional string campaign;`
     */
    public var campaign: kotlin.String
      @JvmName("getCampaign")
      get() = _builder.getCampaign()
      @JvmName("setCampaign")
      set(value) {
        _builder.setCampaign(value)
      }
    /**
     * `optional string campaign;`
     */
    public fun clearCampaign() {
      _builder.clearCampaign()
    }
    /**
     * `optional string campaign;`
     * @return Whether the campaign field is set.
     */
    public fun hasCampaign(): kotlin.Boolean {
      return _builder.hasCampaign()
    }
  }
}

/**
 * The hyphenated JVM name cannot be written in Java source, which hides this function from Java
 * callers.
 */
@kotlin.jvm.JvmName("-initializeattribution")
inline fun attribution(block: AttributionKt.Dsl.() -> kotlin.Unit): Analytics.Attribution =
  AttributionKt.Dsl._create(Analytics.Attribution.newBuilder()).apply { block() }._build()

/**
 * Starts from this message's values, so the block only overrides what it sets, and the receiver is
 * left unchanged.
 */
inline fun Analytics.Attribution.copy(block: AttributionKt.Dsl.() -> kotlin.Unit): Analytics.Attribution =
  AttributionKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/*
 * Lets Kotlin code fill in an `Analytics.AnalyticsData` protobuf message through a nested `Dsl`
 * class that wraps one `Analytics.AnalyticsData.Builder`. Every property, clear, has and list
 * function forwards straight to that single builder, which is the only state the class holds.
 * Scalar, string and nested-message fields get a get/set property plus clear and, for most fields,
 * a presence test. Repeated fields are shown as read-only `DslList` views that are typed by a
 * per-field proxy, and all changes to them go through extension functions. Calls run in a fixed
 * order: `_create` wraps a builder, field writes mutate it, and `_build` produces the message.
 */
package adn.analytics

import kotlin.jvm.JvmName

/**
 * Namespace object with no state of its own. It exists only to hold the `Dsl` builder type for
 * `AnalyticsData`.
 */
object AnalyticsDataKt {
  /**
   * The opt-in allows the protobuf Kotlin APIs reserved for generated code. The DSL marker stops a
   * nested builder lambda from silently writing to an outer `Dsl` receiver. Because the
   * constructor is private, a `Dsl` can only be obtained through `_create`.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: Analytics.AnalyticsData.Builder
  ) {
    /**
     * The factory sits in the companion so that code outside the class can wrap a builder without
     * access to the private constructor.
     */
    companion object {
      /**
       * Stores the given builder reference as is, so every later property write mutates that same
       * builder object. `PublishedApi` allows public inline code to call this internal function.
       * `JvmSynthetic` hides it from Java callers.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Analytics.AnalyticsData.Builder): Dsl = Dsl(builder)
    }

    /**
     * Snapshots the builder's current contents into an immutable `AnalyticsData`. The builder is
     * not reset, so calling this again after further writes produces a second message that also
     * includes those writes.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Analytics.AnalyticsData = _builder.build()

     var sessionCountSinceInstall: kotlin.Int
      @JvmName("getSessionCountSinceInstall")
      get() = _builder.getSessionCountSinceInstall()
      @JvmName("setSessionCountSinceInstall")
      set(value) {
        _builder.setSessionCountSinceInstall(value)
      }
    /**
     * Resets the field to its default and drops its presence bit, so the next
     * `hasSessionCountSinceInstall` call returns false.
     */
    fun clearSessionCountSinceInstall() {
      _builder.clearSessionCountSinceInstall()
    }
    /**
     * This is the only way to tell an explicit 0 apart from a field that was never set, because
     * the getter returns 0 in both cases.
     */
    fun hasSessionCountSinceInstall(): kotlin.Boolean {
      return _builder.hasSessionCountSinceInstall()
    }

     /**
      * String property whose Kotlin type is non-null, so null cannot reach the builder's setter.
      * Setting an empty string still marks the field present, and `hasSessionStartDate` then
      * returns true.
      */
     var sessionStartDate: kotlin.String
      @JvmName("getSessionStartDate")
      get() = _builder.getSessionStartDate()
      @JvmName("setSessionStartDate")
      set(value) {
        _builder.setSessionStartDate(value)
      }
    /**
     * After this call the getter returns the empty string and `hasSessionStartDate` reports false.
     */
    fun clearSessionStartDate() {
      _builder.clearSessionStartDate()
    }
    fun hasSessionStartDate(): kotlin.Boolean {
      return _builder.hasSessionStartDate()
    }

     /**
      * Independent of `sessionStartDate`; the two are stored separately, and setting one never
      * updates the other.
      */
     var prevSessionStartDate: kotlin.String
      @JvmName("getPrevSessionStartDate")
      get() = _builder.getPrevSessionStartDate()
      @JvmName("setPrevSessionStartDate")
      set(value) {
        _builder.setPrevSessionStartDate(value)
      }
    fun clearPrevSessionStartDate() {
      _builder.clearPrevSessionStartDate()
    }
    fun hasPrevSessionStartDate(): kotlin.Boolean {
      return _builder.hasPrevSessionStartDate()
    }

     /**
      * String field with presence; the getter on an unset field returns the empty string.
      */
     var sessionId: kotlin.String
      @JvmName("getSessionId")
      get() = _builder.getSessionId()
      @JvmName("setSessionId")
      set(value) {
        _builder.setSessionId(value)
      }
    fun clearSessionId() {
      _builder.clearSessionId()
    }
    fun hasSessionId(): kotlin.Boolean {
      return _builder.hasSessionId()
    }

     /**
      * No has-function is exposed for this Int field, so after a read of 0 the DSL cannot tell
      * whether the value was set to 0 or never set.
      */
     var tokenIndex: kotlin.Int
      @JvmName("getTokenIndex")
      get() = _builder.getTokenIndex()
      @JvmName("setTokenIndex")
      set(value) {
        _builder.setTokenIndex(value)
      }
    /**
     * Returns the field to 0, which is the same value a fresh builder reports.
     */
    fun clearTokenIndex() {
      _builder.clearTokenIndex()
    }

     /**
      * Int field with presence tracking. Any 32-bit value is passed to the builder unchanged,
      * since the DSL does no range checks.
      */
     var fsLoadIndex: kotlin.Int
      @JvmName("getFsLoadIndex")
      get() = _builder.getFsLoadIndex()
      @JvmName("setFsLoadIndex")
      set(value) {
        _builder.setFsLoadIndex(value)
      }
    fun clearFsLoadIndex() {
      _builder.clearFsLoadIndex()
    }
    fun hasFsLoadIndex(): kotlin.Boolean {
      return _builder.hasFsLoadIndex()
    }

     /**
      * Same shape as `fsLoadIndex`, with its own slot and presence bit in the builder.
      */
     var rvLoadIndex: kotlin.Int
      @JvmName("getRvLoadIndex")
      get() = _builder.getRvLoadIndex()
      @JvmName("setRvLoadIndex")
      set(value) {
        _builder.setRvLoadIndex(value)
      }
    fun clearRvLoadIndex() {
      _builder.clearRvLoadIndex()
    }
    fun hasRvLoadIndex(): kotlin.Boolean {
      return _builder.hasRvLoadIndex()
    }

     /**
      * Plain forwarding property. The DSL keeps no relation between this count and
      * `gameCountSuccess`; each holds whatever the caller writes.
      */
     var gameCount: kotlin.Int
      @JvmName("getGameCount")
      get() = _builder.getGameCount()
      @JvmName("setGameCount")
      set(value) {
        _builder.setGameCount(value)
      }
    fun clearGameCount() {
      _builder.clearGameCount()
    }
    fun hasGameCount(): kotlin.Boolean {
      return _builder.hasGameCount()
    }

     /**
      * Stored separately from `gameCount`. Nothing here stops this value from exceeding it.
      */
     var gameCountSuccess: kotlin.Int
      @JvmName("getGameCountSuccess")
      get() = _builder.getGameCountSuccess()
      @JvmName("setGameCountSuccess")
      set(value) {
        _builder.setGameCountSuccess(value)
      }
    fun clearGameCountSuccess() {
      _builder.clearGameCountSuccess()
    }
    fun hasGameCountSuccess(): kotlin.Boolean {
      return _builder.hasGameCountSuccess()
    }

     /**
      * Int field with presence. Its unit is whatever the caller supplies, because the DSL only
      * stores the number.
      */
     var sdkTotalTime: kotlin.Int
      @JvmName("getSdkTotalTime")
      get() = _builder.getSdkTotalTime()
      @JvmName("setSdkTotalTime")
      set(value) {
        _builder.setSdkTotalTime(value)
      }
    fun clearSdkTotalTime() {
      _builder.clearSdkTotalTime()
    }
    fun hasSdkTotalTime(): kotlin.Boolean {
      return _builder.hasSdkTotalTime()
    }

     /**
      * Int field with presence, stored apart from `sdkTotalTime`; writing one leaves the other
      * untouched.
      */
     var nativeTotalTimeV2: kotlin.Int
      @JvmName("getNativeTotalTimeV2")
      get() = _builder.getNativeTotalTimeV2()
      @JvmName("setNativeTotalTimeV2")
      set(value) {
        _builder.setNativeTotalTimeV2(value)
      }
    fun clearNativeTotalTimeV2() {
      _builder.clearNativeTotalTimeV2()
    }
    fun hasNativeTotalTimeV2(): kotlin.Boolean {
      return _builder.hasNativeTotalTimeV2()
    }

     /**
      * Int field with presence; clearing it sets it back to 0 and unset.
      */
     var playTime: kotlin.Int
      @JvmName("getPlayTime")
      get() = _builder.getPlayTime()
      @JvmName("setPlayTime")
      set(value) {
        _builder.setPlayTime(value)
      }
    fun clearPlayTime() {
      _builder.clearPlayTime()
    }
    fun hasPlayTime(): kotlin.Boolean {
      return _builder.hasPlayTime()
    }

     /**
      * Separate counter slot from `sessionCountSinceInstall` and
      * `nativeSessionCountSinceInstallV2`. Each must be set on its own.
      */
     var sdkSessionCountSinceInstall: kotlin.Int
      @JvmName("getSdkSessionCountSinceInstall")
      get() = _builder.getSdkSessionCountSinceInstall()
      @JvmName("setSdkSessionCountSinceInstall")
      set(value) {
        _builder.setSdkSessionCountSinceInstall(value)
      }
    fun clearSdkSessionCountSinceInstall() {
      _builder.clearSdkSessionCountSinceInstall()
    }
    fun hasSdkSessionCountSinceInstall(): kotlin.Boolean {
      return _builder.hasSdkSessionCountSinceInstall()
    }

     /**
      * Int field with presence that sits beside the non-suffixed counters; none of them derives
      * from the others.
      */
     var nativeSessionCountSinceInstallV2: kotlin.Int
      @JvmName("getNativeSessionCountSinceInstallV2")
      get() = _builder.getNativeSessionCountSinceInstallV2()
      @JvmName("setNativeSessionCountSinceInstallV2")
      set(value) {
        _builder.setNativeSessionCountSinceInstallV2(value)
      }
    fun clearNativeSessionCountSinceInstallV2() {
      _builder.clearNativeSessionCountSinceInstallV2()
    }
    fun hasNativeSessionCountSinceInstallV2(): kotlin.Boolean {
      return _builder.hasNativeSessionCountSinceInstallV2()
    }

     /**
      * String field with presence. The DSL stores the text as given and does not parse or check it
      * as a date.
      */
     var sdkAppInstallDate: kotlin.String
      @JvmName("getSdkAppInstallDate")
      get() = _builder.getSdkAppInstallDate()
      @JvmName("setSdkAppInstallDate")
      set(value) {
        _builder.setSdkAppInstallDate(value)
      }
    fun clearSdkAppInstallDate() {
      _builder.clearSdkAppInstallDate()
    }
    fun hasSdkAppInstallDate(): kotlin.Boolean {
      return _builder.hasSdkAppInstallDate()
    }

     /**
      * String date field with presence, kept apart from `nativeAppOpenDateV2`.
      */
     var sdkAppOpenDate: kotlin.String
      @JvmName("getSdkAppOpenDate")
      get() = _builder.getSdkAppOpenDate()
      @JvmName("setSdkAppOpenDate")
      set(value) {
        _builder.setSdkAppOpenDate(value)
      }
    fun clearSdkAppOpenDate() {
      _builder.clearSdkAppOpenDate()
    }
    fun hasSdkAppOpenDate(): kotlin.Boolean {
      return _builder.hasSdkAppOpenDate()
    }

     /**
      * String field with presence, kept apart from the field of the same name without the V2
      * suffix.
      */
     var nativeAppOpenDateV2: kotlin.String
      @JvmName("getNativeAppOpenDateV2")
      get() = _builder.getNativeAppOpenDateV2()
      @JvmName("setNativeAppOpenDateV2")
      set(value) {
        _builder.setNativeAppOpenDateV2(value)
      }
    fun clearNativeAppOpenDateV2() {
      _builder.clearNativeAppOpenDateV2()
    }
    fun hasNativeAppOpenDateV2(): kotlin.Boolean {
      return _builder.hasNativeAppOpenDateV2()
    }

     /**
      * String field with presence; nothing copies `sdkAppOpenDate` into this field automatically.
      */
     var sdkPreviousAppOpenDate: kotlin.String
      @JvmName("getSdkPreviousAppOpenDate")
      get() = _builder.getSdkPreviousAppOpenDate()
      @JvmName("setSdkPreviousAppOpenDate")
      set(value) {
        _builder.setSdkPreviousAppOpenDate(value)
      }
    fun clearSdkPreviousAppOpenDate() {
      _builder.clearSdkPreviousAppOpenDate()
    }
    fun hasSdkPreviousAppOpenDate(): kotlin.Boolean {
      return _builder.hasSdkPreviousAppOpenDate()
    }

     /**
      * String field with presence, set independently of `nativeAppOpenDateV2`.
      */
     var nativePreviousAppOpenDateV2: kotlin.String
      @JvmName("getNativePreviousAppOpenDateV2")
      get() = _builder.getNativePreviousAppOpenDateV2()
      @JvmName("setNativePreviousAppOpenDateV2")
      set(value) {
        _builder.setNativePreviousAppOpenDateV2(value)
      }
    fun clearNativePreviousAppOpenDateV2() {
      _builder.clearNativePreviousAppOpenDateV2()
    }
    fun hasNativePreviousAppOpenDateV2(): kotlin.Boolean {
      return _builder.hasNativePreviousAppOpenDateV2()
    }

     /**
      * Int counter with presence; calling `hasSdkAppOpenCountSinceInstall` tells an explicit 0
      * apart from unset.
      */
     var sdkAppOpenCountSinceInstall: kotlin.Int
      @JvmName("getSdkAppOpenCountSinceInstall")
      get() = _builder.getSdkAppOpenCountSinceInstall()
      @JvmName("setSdkAppOpenCountSinceInstall")
      set(value) {
        _builder.setSdkAppOpenCountSinceInstall(value)
      }
    fun clearSdkAppOpenCountSinceInstall() {
      _builder.clearSdkAppOpenCountSinceInstall()
    }
    fun hasSdkAppOpenCountSinceInstall(): kotlin.Boolean {
      return _builder.hasSdkAppOpenCountSinceInstall()
    }

     /**
      * Int counter with presence, separate from both `sdkAppOpenCountSinceInstall` and
      * `appOpenCountSinceInstall`.
      */
     var nativeAppOpenCountSinceInstallV2: kotlin.Int
      @JvmName("getNativeAppOpenCountSinceInstallV2")
      get() = _builder.getNativeAppOpenCountSinceInstallV2()
      @JvmName("setNativeAppOpenCountSinceInstallV2")
      set(value) {
        _builder.setNativeAppOpenCountSinceInstallV2(value)
      }
    fun clearNativeAppOpenCountSinceInstallV2() {
      _builder.clearNativeAppOpenCountSinceInstallV2()
    }
    fun hasNativeAppOpenCountSinceInstallV2(): kotlin.Boolean {
      return _builder.hasNativeAppOpenCountSinceInstallV2()
    }

     /**
      * Nested message field. The setter replaces the whole `RevenueGeneration` value rather than
      * merging into it. Reading it while unset returns the default instance, not null.
      */
     var revGenSinceInstall: adn.analytics.Analytics.RevenueGeneration
      @JvmName("getRevGenSinceInstall")
      get() = _builder.getRevGenSinceInstall()
      @JvmName("setRevGenSinceInstall")
      set(value) {
        _builder.setRevGenSinceInstall(value)
      }
    /**
     * Removes the nested message, so the getter falls back to the default instance and the
     * has-check returns false.
     */
    fun clearRevGenSinceInstall() {
      _builder.clearRevGenSinceInstall()
    }
    /**
     * Message fields always track presence; this is how to tell a set but empty
     * `RevenueGeneration` from an absent one.
     */
    fun hasRevGenSinceInstall(): kotlin.Boolean {
      return _builder.hasRevGenSinceInstall()
    }
    /**
     * Extension on `Dsl`, so it is reachable inside a builder lambda. It returns null when the
     * field is absent, which folds the has-check and the read into a single step.
     */
    val Dsl.revGenSinceInstallOrNull: adn.analytics.Analytics.RevenueGeneration?
      get() = _builder.revGenSinceInstallOrNull

     /**
      * A second `RevenueGeneration` slot that is fully independent of `revGenSinceInstall`.
      * Replacing one never touches the other.
      */
     var revGen: adn.analytics.Analytics.RevenueGeneration
      @JvmName("getRevGen")
      get() = _builder.getRevGen()
      @JvmName("setRevGen")
      set(value) {
        _builder.setRevGen(value)
      }
    fun clearRevGen() {
      _builder.clearRevGen()
    }
    fun hasRevGen(): kotlin.Boolean {
      return _builder.hasRevGen()
    }
    /**
     * Null-returning read of `revGen`; use it instead of the getter when absence matters, since
     * the getter returns a default instance.
     */
    val Dsl.revGenOrNull: adn.analytics.Analytics.RevenueGeneration?
      get() = _builder.revGenOrNull

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class PurchaseSinceInstallProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * Read-only view over the builder's list of purchases. Each read builds a new `DslList`
      * wrapper, and the proxy type parameter selects the purchase-specific add, set and clear
      * extensions below.
      */
     val purchaseSinceInstall: com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.Purchase, PurchaseSinceInstallProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getPurchaseSinceInstallList()
      )
    /**
     * Appends to the builder's list, not to the receiver view. The `DslList` itself offers no
     * mutating methods, so the receiver only serves to pick this overload.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addPurchaseSinceInstall")
    fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.Purchase, PurchaseSinceInstallProxy>.add(value: adn.analytics.Analytics.Purchase) {
      _builder.addPurchaseSinceInstall(value)
    }
    /**
     * Lets `purchaseSinceInstall += p` compile. Because it is inline, the call site reduces to the
     * `add` above.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignPurchaseSinceInstall")
    inline operator fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.Purchase, PurchaseSinceInstallProxy>.plusAssign(value: adn.analytics.Analytics.Purchase) {
      add(value)
    }
    /**
     * Appends every element in iteration order. Protobuf's builder rejects null elements with an
     * exception, so a partially added batch is possible if one appears mid-sequence.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addAllPurchaseSinceInstall")
    fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.Purchase, PurchaseSinceInstallProxy>.addAll(values: kotlin.collections.Iterable<adn.analytics.Analytics.Purchase>) {
      _builder.addAllPurchaseSinceInstall(values)
    }
    /**
     * The `+=` form for an `Iterable`; overload resolution picks it over the single-element
     * version by the argument's type.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignAllPurchaseSinceInstall")
    inline operator fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.Purchase, PurchaseSinceInstallProxy>.plusAssign(values: kotlin.collections.Iterable<adn.analytics.Analytics.Purchase>) {
      addAll(values)
    }
    /**
     * Replaces the element at `index`, which must already exist. An index at or past the current
     * size throws rather than growing the list. For example, on a two-element list, index 2 fails.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("setPurchaseSinceInstall")
    operator fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.Purchase, PurchaseSinceInstallProxy>.set(index: kotlin.Int, value: adn.analytics.Analytics.Purchase) {
      _builder.setPurchaseSinceInstall(index, value)
    }
    /**
     * Empties the repeated field in the builder; any `DslList` view obtained earlier should be
     * re-read afterwards.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearPurchaseSinceInstall")
    fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.Purchase, PurchaseSinceInstallProxy>.clear() {
      _builder.clearPurchaseSinceInstall()
    }

     /**
      * String field with presence, stored separately from the plain `installDate` and from
      * `sdkAppInstallDate`.
      */
     var nativeAppInstallDateV2: kotlin.String
      @JvmName("getNativeAppInstallDateV2")
      get() = _builder.getNativeAppInstallDateV2()
      @JvmName("setNativeAppInstallDateV2")
      set(value) {
        _builder.setNativeAppInstallDateV2(value)
      }
    fun clearNativeAppInstallDateV2() {
      _builder.clearNativeAppInstallDateV2()
    }
    fun hasNativeAppInstallDateV2(): kotlin.Boolean {
      return _builder.hasNativeAppInstallDateV2()
    }

     /**
      * String field with presence; the DSL passes it through without checking its format.
      */
     var appsetId: kotlin.String
      @JvmName("getAppsetId")
      get() = _builder.getAppsetId()
      @JvmName("setAppsetId")
      set(value) {
        _builder.setAppsetId(value)
      }
    fun clearAppsetId() {
      _builder.clearAppsetId()
    }
    fun hasAppsetId(): kotlin.Boolean {
      return _builder.hasAppsetId()
    }

     /**
      * Int field with presence that is set independently of `appsetId`. Setting a scope does not
      * require an id, and the reverse holds too.
      */
     var appsetIdScope: kotlin.Int
      @JvmName("getAppsetIdScope")
      get() = _builder.getAppsetIdScope()
      @JvmName("setAppsetIdScope")
      set(value) {
        _builder.setAppsetIdScope(value)
      }
    fun clearAppsetIdScope() {
      _builder.clearAppsetIdScope()
    }
    fun hasAppsetIdScope(): kotlin.Boolean {
      return _builder.hasAppsetIdScope()
    }

     /**
      * Nested `Attribution` message. Assigning it replaces the whole value, while reading it unset
      * returns the default instance.
      */
     var attribution: adn.analytics.Analytics.Attribution
      @JvmName("getAttribution")
      get() = _builder.getAttribution()
      @JvmName("setAttribution")
      set(value) {
        _builder.setAttribution(value)
      }
    fun clearAttribution() {
      _builder.clearAttribution()
    }
    fun hasAttribution(): kotlin.Boolean {
      return _builder.hasAttribution()
    }
    /**
     * Returns null when no `Attribution` has been set, which suits `?.let` chains inside the DSL.
     */
    val Dsl.attributionOrNull: adn.analytics.Analytics.Attribution?
      get() = _builder.attributionOrNull

     /**
      * String field with presence, passed straight to the builder.
      */
     var mmpId: kotlin.String
      @JvmName("getMmpId")
      get() = _builder.getMmpId()
      @JvmName("setMmpId")
      set(value) {
        _builder.setMmpId(value)
      }
    fun clearMmpId() {
      _builder.clearMmpId()
    }
    fun hasMmpId(): kotlin.Boolean {
      return _builder.hasMmpId()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class FirstXSessionDescProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * The first of three `AdInfo` lists. Their distinct proxy types keep `add` on this view from
      * landing in `prevXSessionDesc` or `lastXSessionDesc`, even though all three hold the same
      * element type.
      */
     val firstXSessionDesc: com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.AdInfo, FirstXSessionDescProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getFirstXSessionDescList()
      )
    /**
     * Goes to `addFirstXSessionDesc`; which extension applies is decided by the proxy type of the
     * receiver, not by the element type.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addFirstXSessionDesc")
    fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.AdInfo, FirstXSessionDescProxy>.add(value: adn.analytics.Analytics.AdInfo) {
      _builder.addFirstXSessionDesc(value)
    }
    /**
     * Inline `+=` for one `AdInfo`, resolved only for views typed with `FirstXSessionDescProxy`.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignFirstXSessionDesc")
    inline operator fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.AdInfo, FirstXSessionDescProxy>.plusAssign(value: adn.analytics.Analytics.AdInfo) {
      add(value)
    }
    /**
     * Bulk append in iteration order; an empty iterable leaves the list unchanged.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addAllFirstXSessionDesc")
    fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.AdInfo, FirstXSessionDescProxy>.addAll(values: kotlin.collections.Iterable<adn.analytics.Analytics.AdInfo>) {
      _builder.addAllFirstXSessionDesc(values)
    }
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignAllFirstXSessionDesc")
    inline operator fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.AdInfo, FirstXSessionDescProxy>.plusAssign(values: kotlin.collections.Iterable<adn.analytics.Analytics.AdInfo>) {
      addAll(values)
    }
    /**
     * In-place replacement; the index must lie in `0 until size`.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("setFirstXSessionDesc")
    operator fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.AdInfo, FirstXSessionDescProxy>.set(index: kotlin.Int, value: adn.analytics.Analytics.AdInfo) {
      _builder.setFirstXSessionDesc(index, value)
    }
    /**
     * Clears only this list; the other two `AdInfo` lists keep their contents.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearFirstXSessionDesc")
    fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.AdInfo, FirstXSessionDescProxy>.clear() {
      _builder.clearFirstXSessionDesc()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class PrevXSessionDescProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * Second `AdInfo` list, routed through its own proxy type so its extensions write to
      * `prevXSessionDesc` only.
      */
     val prevXSessionDesc: com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.AdInfo, PrevXSessionDescProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getPrevXSessionDescList()
      )
    @kotlin.jvm.JvmSynthetic
    @JvmName("addPrevXSessionDesc")
    fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.AdInfo, PrevXSessionDescProxy>.add(value: adn.analytics.Analytics.AdInfo) {
      /**
       * Writes to the builder's `prevXSessionDesc` slot.
       */
      _builder.addPrevXSessionDesc(value)
    }
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignPrevXSessionDesc")
    inline operator fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.AdInfo, PrevXSessionDescProxy>.plusAssign(value: adn.analytics.Analytics.AdInfo) {
      add(value)
    }
    @kotlin.jvm.JvmSynthetic
    @JvmName("addAllPrevXSessionDesc")
    fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.AdInfo, PrevXSessionDescProxy>.addAll(values: kotlin.collections.Iterable<adn.analytics.Analytics.AdInfo>) {
      _builder.addAllPrevXSessionDesc(values)
    }
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignAllPrevXSessionDesc")
    inline operator fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.AdInfo, PrevXSessionDescProxy>.plusAssign(values: kotlin.collections.Iterable<adn.analytics.Analytics.AdInfo>) {
      addAll(values)
    }
    @kotlin.jvm.JvmSynthetic
    @JvmName("setPrevXSessionDesc")
    operator fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.AdInfo, PrevXSessionDescProxy>.set(index: kotlin.Int, value: adn.analytics.Analytics.AdInfo) {
      _builder.setPrevXSessionDesc(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearPrevXSessionDesc")
    fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.AdInfo, PrevXSessionDescProxy>.clear() {
      _builder.clearPrevXSessionDesc()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class LastXSessionDescProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * Third `AdInfo` list; element order is the order in which `add` and `addAll` were called.
      */
     val lastXSessionDesc: com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.AdInfo, LastXSessionDescProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getLastXSessionDescList()
      )
    @kotlin.jvm.JvmSynthetic
    @JvmName("addLastXSessionDesc")
    fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.AdInfo, LastXSessionDescProxy>.add(value: adn.analytics.Analytics.AdInfo) {
      /**
       * Appends to the end of `lastXSessionDesc`. Nothing caps its length here, so any bound on it
       * has to be applied by the caller.
       */
      _builder.addLastXSessionDesc(value)
    }
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignLastXSessionDesc")
    inline operator fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.AdInfo, LastXSessionDescProxy>.plusAssign(value: adn.analytics.Analytics.AdInfo) {
      add(value)
    }
    @kotlin.jvm.JvmSynthetic
    @JvmName("addAllLastXSessionDesc")
    fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.AdInfo, LastXSessionDescProxy>.addAll(values: kotlin.collections.Iterable<adn.analytics.Analytics.AdInfo>) {
      _builder.addAllLastXSessionDesc(values)
    }
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignAllLastXSessionDesc")
    inline operator fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.AdInfo, LastXSessionDescProxy>.plusAssign(values: kotlin.collections.Iterable<adn.analytics.Analytics.AdInfo>) {
      addAll(values)
    }
    @kotlin.jvm.JvmSynthetic
    @JvmName("setLastXSessionDesc")
    operator fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.AdInfo, LastXSessionDescProxy>.set(index: kotlin.Int, value: adn.analytics.Analytics.AdInfo) {
      _builder.setLastXSessionDesc(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearLastXSessionDesc")
    fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.AdInfo, LastXSessionDescProxy>.clear() {
      _builder.clearLastXSessionDesc()
    }

     /**
      * Int field with presence. Any value is accepted, because the DSL stores it without a range
      * check.
      */
     var battery: kotlin.Int
      @JvmName("getBattery")
      get() = _builder.getBattery()
      @JvmName("setBattery")
      set(value) {
        _builder.setBattery(value)
      }
    fun clearBattery() {
      _builder.clearBattery()
    }
    fun hasBattery(): kotlin.Boolean {
      return _builder.hasBattery()
    }

     /**
      * Int field with presence, set separately from `battery`.
      */
     var battCharge: kotlin.Int
      @JvmName("getBattCharge")
      get() = _builder.getBattCharge()
      @JvmName("setBattCharge")
      set(value) {
        _builder.setBattCharge(value)
      }
    fun clearBattCharge() {
      _builder.clearBattCharge()
    }
    fun hasBattCharge(): kotlin.Boolean {
      return _builder.hasBattCharge()
    }

     /**
      * Despite its name, this is a nested `LastClick` message, not a Boolean. Its presence check
      * is therefore named `hasHasLastClick`.
      */
     var hasLastClick: adn.analytics.Analytics.LastClick
      @JvmName("getHasLastClick")
      get() = _builder.getHasLastClick()
      @JvmName("setHasLastClick")
      set(value) {
        _builder.setHasLastClick(value)
      }
    fun clearHasLastClick() {
      _builder.clearHasLastClick()
    }
    fun hasHasLastClick(): kotlin.Boolean {
      return _builder.hasHasLastClick()
    }
    /**
     * Null when no `LastClick` has been assigned; otherwise it is the stored message.
     */
    val Dsl.hasLastClickOrNull: adn.analytics.Analytics.LastClick?
      get() = _builder.hasLastClickOrNull

     /**
      * Int field, not Boolean, so values other than 0 and 1 are stored as given. Its presence test
      * is `hasHasSkipPriorRv`.
      */
     var hasSkipPriorRv: kotlin.Int
      @JvmName("getHasSkipPriorRv")
      get() = _builder.getHasSkipPriorRv()
      @JvmName("setHasSkipPriorRv")
      set(value) {
        _builder.setHasSkipPriorRv(value)
      }
    fun clearHasSkipPriorRv() {
      _builder.clearHasSkipPriorRv()
    }
    fun hasHasSkipPriorRv(): kotlin.Boolean {
      return _builder.hasHasSkipPriorRv()
    }

     /**
      * Int counter with presence. It is one of three separate app-open counters, and the DSL keeps
      * none of them in sync with the others.
      */
     var appOpenCountSinceInstall: kotlin.Int
      @JvmName("getAppOpenCountSinceInstall")
      get() = _builder.getAppOpenCountSinceInstall()
      @JvmName("setAppOpenCountSinceInstall")
      set(value) {
        _builder.setAppOpenCountSinceInstall(value)
      }
    fun clearAppOpenCountSinceInstall() {
      _builder.clearAppOpenCountSinceInstall()
    }
    fun hasAppOpenCountSinceInstall(): kotlin.Boolean {
      return _builder.hasAppOpenCountSinceInstall()
    }

     /**
      * String field with presence, forwarded as is.
      */
     var carrierName: kotlin.String
      @JvmName("getCarrierName")
      get() = _builder.getCarrierName()
      @JvmName("setCarrierName")
      set(value) {
        _builder.setCarrierName(value)
      }
    fun clearCarrierName() {
      _builder.clearCarrierName()
    }
    fun hasCarrierName(): kotlin.Boolean {
      return _builder.hasCarrierName()
    }

     /**
      * Kept as an Int flag rather than a Boolean, so the caller chooses the encoding. Presence is
      * tracked.
      */
     var soundEnable: kotlin.Int
      @JvmName("getSoundEnable")
      get() = _builder.getSoundEnable()
      @JvmName("setSoundEnable")
      set(value) {
        _builder.setSoundEnable(value)
      }
    fun clearSoundEnable() {
      _builder.clearSoundEnable()
    }
    fun hasSoundEnable(): kotlin.Boolean {
      return _builder.hasSoundEnable()
    }

     /**
      * Int flag with presence, following the same encoding choice as `soundEnable`.
      */
     var darkModeEnable: kotlin.Int
      @JvmName("getDarkModeEnable")
      get() = _builder.getDarkModeEnable()
      @JvmName("setDarkModeEnable")
      set(value) {
        _builder.setDarkModeEnable(value)
      }
    fun clearDarkModeEnable() {
      _builder.clearDarkModeEnable()
    }
    fun hasDarkModeEnable(): kotlin.Boolean {
      return _builder.hasDarkModeEnable()
    }

     /**
      * Int flag with presence; clearing it makes the getter return 0.
      */
     var airplaneModeEnable: kotlin.Int
      @JvmName("getAirplaneModeEnable")
      get() = _builder.getAirplaneModeEnable()
      @JvmName("setAirplaneModeEnable")
      set(value) {
        _builder.setAirplaneModeEnable(value)
      }
    fun clearAirplaneModeEnable() {
      _builder.clearAirplaneModeEnable()
    }
    fun hasAirplaneModeEnable(): kotlin.Boolean {
      return _builder.hasAirplaneModeEnable()
    }

     /**
      * Int flag with presence, set independently of the other device flags.
      */
     var batterySaverEnable: kotlin.Int
      @JvmName("getBatterySaverEnable")
      get() = _builder.getBatterySaverEnable()
      @JvmName("setBatterySaverEnable")
      set(value) {
        _builder.setBatterySaverEnable(value)
      }
    fun clearBatterySaverEnable() {
      _builder.clearBatterySaverEnable()
    }
    fun hasBatterySaverEnable(): kotlin.Boolean {
      return _builder.hasBatterySaverEnable()
    }

     /**
      * Free-form string with presence; the DSL does not limit it to a fixed set of values.
      */
     var connectivity: kotlin.String
      @JvmName("getConnectivity")
      get() = _builder.getConnectivity()
      @JvmName("setConnectivity")
      set(value) {
        _builder.setConnectivity(value)
      }
    fun clearConnectivity() {
      _builder.clearConnectivity()
    }
    fun hasConnectivity(): kotlin.Boolean {
      return _builder.hasConnectivity()
    }

     /**
      * 64-bit field, so byte counts above the Int range (about 2.1e9) fit without overflow.
      * Presence is tracked.
      */
     var totalDiskSpace: kotlin.Long
      @JvmName("getTotalDiskSpace")
      get() = _builder.getTotalDiskSpace()
      @JvmName("setTotalDiskSpace")
      set(value) {
        _builder.setTotalDiskSpace(value)
      }
    fun clearTotalDiskSpace() {
      _builder.clearTotalDiskSpace()
    }
    fun hasTotalDiskSpace(): kotlin.Boolean {
      return _builder.hasTotalDiskSpace()
    }

     /**
      * Long field with presence. Nothing checks that it stays at or below `totalDiskSpace`.
      */
     var availableDiskSpace: kotlin.Long
      @JvmName("getAvailableDiskSpace")
      get() = _builder.getAvailableDiskSpace()
      @JvmName("setAvailableDiskSpace")
      set(value) {
        _builder.setAvailableDiskSpace(value)
      }
    fun clearAvailableDiskSpace() {
      _builder.clearAvailableDiskSpace()
    }
    fun hasAvailableDiskSpace(): kotlin.Boolean {
      return _builder.hasAvailableDiskSpace()
    }

     /**
      * Long field with presence, giving the same headroom above the Int range as the disk fields.
      */
     var totalRam: kotlin.Long
      @JvmName("getTotalRam")
      get() = _builder.getTotalRam()
      @JvmName("setTotalRam")
      set(value) {
        _builder.setTotalRam(value)
      }
    fun clearTotalRam() {
      _builder.clearTotalRam()
    }
    fun hasTotalRam(): kotlin.Boolean {
      return _builder.hasTotalRam()
    }

     /**
      * Long field with presence; no relation to `totalRam` is enforced here.
      */
     var freeRam: kotlin.Long
      @JvmName("getFreeRam")
      get() = _builder.getFreeRam()
      @JvmName("setFreeRam")
      set(value) {
        _builder.setFreeRam(value)
      }
    fun clearFreeRam() {
      _builder.clearFreeRam()
    }
    fun hasFreeRam(): kotlin.Boolean {
      return _builder.hasFreeRam()
    }

     /**
      * Nested `PerformanceMetrics` message. Assignment replaces it whole, and an unset read
      * returns the default instance.
      */
     var perfMetrics: adn.analytics.Analytics.PerformanceMetrics
      @JvmName("getPerfMetrics")
      get() = _builder.getPerfMetrics()
      @JvmName("setPerfMetrics")
      set(value) {
        _builder.setPerfMetrics(value)
      }
    fun clearPerfMetrics() {
      _builder.clearPerfMetrics()
    }
    fun hasPerfMetrics(): kotlin.Boolean {
      return _builder.hasPerfMetrics()
    }
    /**
     * Null-returning read of `perfMetrics`, for when an absent value must not be treated as the
     * default.
     */
    val Dsl.perfMetricsOrNull: adn.analytics.Analytics.PerformanceMetrics?
      get() = _builder.perfMetricsOrNull

     /**
      * Int field with presence, stored as given.
      */
     var headset: kotlin.Int
      @JvmName("getHeadset")
      get() = _builder.getHeadset()
      @JvmName("setHeadset")
      set(value) {
        _builder.setHeadset(value)
      }
    fun clearHeadset() {
      _builder.clearHeadset()
    }
    fun hasHeadset(): kotlin.Boolean {
      return _builder.hasHeadset()
    }

     /**
      * Int field with presence, independent of `headset`.
      */
     var bluetooth: kotlin.Int
      @JvmName("getBluetooth")
      get() = _builder.getBluetooth()
      @JvmName("setBluetooth")
      set(value) {
        _builder.setBluetooth(value)
      }
    fun clearBluetooth() {
      _builder.clearBluetooth()
    }
    fun hasBluetooth(): kotlin.Boolean {
      return _builder.hasBluetooth()
    }

     /**
      * Holds a `google.protobuf.Struct`, a JSON-like map of dynamic values, so arbitrary keys can
      * be sent without a schema change. It has no `OrNull` accessor, so use `hasContextsdkSignals`
      * to detect absence.
      */
     var contextsdkSignals: com.google.protobuf.Struct
      @JvmName("getContextsdkSignals")
      get() = _builder.getContextsdkSignals()
      @JvmName("setContextsdkSignals")
      set(value) {
        _builder.setContextsdkSignals(value)
      }
    fun clearContextsdkSignals() {
      _builder.clearContextsdkSignals()
    }
    /**
     * The only presence test for the `Struct` field; the getter returns an empty `Struct` when it
     * is unset.
     */
    fun hasContextsdkSignals(): kotlin.Boolean {
      return _builder.hasContextsdkSignals()
    }

     /**
      * From here on, `JvmName` is written fully qualified. It is the same annotation as the import
      * and yields the same Java accessor names.
      */
     var isPremium: kotlin.Int
      @kotlin.jvm.JvmName("getIsPremium")
      get() = _builder.getIsPremium()
      @kotlin.jvm.JvmName("setIsPremium")
      set(value) {
        _builder.setIsPremium(value)
      }
    fun clearIsPremium() {
      _builder.clearIsPremium()
    }
    fun hasIsPremium(): kotlin.Boolean {
      return _builder.hasIsPremium()
    }

     /**
      * Int field with no has-function; 0 is the value both when set to 0 and when never set.
      */
     var adsConsentGiven: kotlin.Int
      @kotlin.jvm.JvmName("getAdsConsentGiven")
      get() = _builder.getAdsConsentGiven()
      @kotlin.jvm.JvmName("setAdsConsentGiven")
      set(value) {
        _builder.setAdsConsentGiven(value)
      }
    fun clearAdsConsentGiven() {
      _builder.clearAdsConsentGiven()
    }

     /**
      * Int flag with presence, so an explicit 0 is distinct from unset.
      */
     var doNotDist: kotlin.Int
      @kotlin.jvm.JvmName("getDoNotDist")
      get() = _builder.getDoNotDist()
      @kotlin.jvm.JvmName("setDoNotDist")
      set(value) {
        _builder.setDoNotDist(value)
      }
    fun clearDoNotDist() {
      _builder.clearDoNotDist()
    }
    fun hasDoNotDist(): kotlin.Boolean {
      return _builder.hasDoNotDist()
    }

     /**
      * Int flag with presence, set separately from `doNotDist`.
      */
     var doNotSell: kotlin.Int
      @kotlin.jvm.JvmName("getDoNotSell")
      get() = _builder.getDoNotSell()
      @kotlin.jvm.JvmName("setDoNotSell")
      set(value) {
        _builder.setDoNotSell(value)
      }
    fun clearDoNotSell() {
      _builder.clearDoNotSell()
    }
    fun hasDoNotSell(): kotlin.Boolean {
      return _builder.hasDoNotSell()
    }

     /**
      * Int field with presence. Its value is stored as an integer, so any leading zeros in a
      * textual form are not kept.
      */
     var mcc: kotlin.Int
      @kotlin.jvm.JvmName("getMcc")
      get() = _builder.getMcc()
      @kotlin.jvm.JvmName("setMcc")
      set(value) {
        _builder.setMcc(value)
      }
    fun clearMcc() {
      _builder.clearMcc()
    }
    fun hasMcc(): kotlin.Boolean {
      return _builder.hasMcc()
    }

     /**
      * Int field with presence, with the same integer storage as `mcc`. The pair is not validated
      * together.
      */
     var mnc: kotlin.Int
      @kotlin.jvm.JvmName("getMnc")
      get() = _builder.getMnc()
      @kotlin.jvm.JvmName("setMnc")
      set(value) {
        _builder.setMnc(value)
      }
    fun clearMnc() {
      _builder.clearMnc()
    }
    fun hasMnc(): kotlin.Boolean {
      return _builder.hasMnc()
    }

     /**
      * String field with presence; the version text is stored without parsing.
      */
     var unityVersion: kotlin.String
      @kotlin.jvm.JvmName("getUnityVersion")
      get() = _builder.getUnityVersion()
      @kotlin.jvm.JvmName("setUnityVersion")
      set(value) {
        _builder.setUnityVersion(value)
      }
    fun clearUnityVersion() {
      _builder.clearUnityVersion()
    }
    fun hasUnityVersion(): kotlin.Boolean {
      return _builder.hasUnityVersion()
    }

     /**
      * Int flag with presence.
      */
     var vpnActive: kotlin.Int
      @kotlin.jvm.JvmName("getVpnActive")
      get() = _builder.getVpnActive()
      @kotlin.jvm.JvmName("setVpnActive")
      set(value) {
        _builder.setVpnActive(value)
      }
    fun clearVpnActive() {
      _builder.clearVpnActive()
    }
    fun hasVpnActive(): kotlin.Boolean {
      return _builder.hasVpnActive()
    }

     /**
      * String field with presence, kept apart from `sdkVersion` and `appVersion`.
      */
     var pluginVersion: kotlin.String
      @kotlin.jvm.JvmName("getPluginVersion")
      get() = _builder.getPluginVersion()
      @kotlin.jvm.JvmName("setPluginVersion")
      set(value) {
        _builder.setPluginVersion(value)
      }
    fun clearPluginVersion() {
      _builder.clearPluginVersion()
    }
    fun hasPluginVersion(): kotlin.Boolean {
      return _builder.hasPluginVersion()
    }

     /**
      * String field without a presence test; the empty string doubles as "not set".
      */
     var appVersion: kotlin.String
      @JvmName("getAppVersion")
      get() = _builder.getAppVersion()
      @JvmName("setAppVersion")
      set(value) {
        _builder.setAppVersion(value)
      }
    fun clearAppVersion() {
      _builder.clearAppVersion()
    }

     /**
      * String field with presence.
      */
     var appstoreId: kotlin.String
      @JvmName("getAppstoreId")
      get() = _builder.getAppstoreId()
      @JvmName("setAppstoreId")
      set(value) {
        _builder.setAppstoreId(value)
      }
    fun clearAppstoreId() {
      _builder.clearAppstoreId()
    }
    fun hasAppstoreId(): kotlin.Boolean {
      return _builder.hasAppstoreId()
    }

     /**
      * Long field with presence. Its unit is whatever the caller writes, and the 64-bit range
      * suits timestamps.
      */
     var bootTime: kotlin.Long
      @JvmName("getBootTime")
      get() = _builder.getBootTime()
      @JvmName("setBootTime")
      set(value) {
        _builder.setBootTime(value)
      }
    fun clearBootTime() {
      _builder.clearBootTime()
    }
    fun hasBootTime(): kotlin.Boolean {
      return _builder.hasBootTime()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class CountClickProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * Repeated `CountInfo` list. It shares its element type with `countImp` and `countWonReq`, so
      * only the proxy decides which builder list an extension call changes.
      */
     val countClick: com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.CountInfo, CountClickProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getCountClickList()
      )
    /**
     * Appends to the builder's `countClick` list only.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addCountClick")
    fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.CountInfo, CountClickProxy>.add(value: adn.analytics.Analytics.CountInfo) {
      _builder.addCountClick(value)
    }
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignCountClick")
    inline operator fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.CountInfo, CountClickProxy>.plusAssign(value: adn.analytics.Analytics.CountInfo) {
      add(value)
    }
    @kotlin.jvm.JvmSynthetic
    @JvmName("addAllCountClick")
    fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.CountInfo, CountClickProxy>.addAll(values: kotlin.collections.Iterable<adn.analytics.Analytics.CountInfo>) {
      _builder.addAllCountClick(values)
    }
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignAllCountClick")
    inline operator fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.CountInfo, CountClickProxy>.plusAssign(values: kotlin.collections.Iterable<adn.analytics.Analytics.CountInfo>) {
      addAll(values)
    }
    /**
     * Replaces an existing entry; the index must be below the current list size.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("setCountClick")
    operator fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.CountInfo, CountClickProxy>.set(index: kotlin.Int, value: adn.analytics.Analytics.CountInfo) {
      _builder.setCountClick(index, value)
    }
    /**
     * Empties `countClick`; `countImp` and `countWonReq` are left as they are.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearCountClick")
    fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.CountInfo, CountClickProxy>.clear() {
      _builder.clearCountClick()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class CountImpProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * Second `CountInfo` list, reached through `CountImpProxy`.
      */
     val countImp: com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.CountInfo, CountImpProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getCountImpList()
      )
    @kotlin.jvm.JvmSynthetic
    @JvmName("addCountImp")
    fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.CountInfo, CountImpProxy>.add(value: adn.analytics.Analytics.CountInfo) {
      /**
       * Appends to `countImp`, keeping call order.
       */
      _builder.addCountImp(value)
    }
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignCountImp")
    inline operator fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.CountInfo, CountImpProxy>.plusAssign(value: adn.analytics.Analytics.CountInfo) {
      add(value)
    }
    @kotlin.jvm.JvmSynthetic
    @JvmName("addAllCountImp")
    fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.CountInfo, CountImpProxy>.addAll(values: kotlin.collections.Iterable<adn.analytics.Analytics.CountInfo>) {
      _builder.addAllCountImp(values)
    }
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignAllCountImp")
    inline operator fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.CountInfo, CountImpProxy>.plusAssign(values: kotlin.collections.Iterable<adn.analytics.Analytics.CountInfo>) {
      addAll(values)
    }
    @kotlin.jvm.JvmSynthetic
    @JvmName("setCountImp")
    operator fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.CountInfo, CountImpProxy>.set(index: kotlin.Int, value: adn.analytics.Analytics.CountInfo) {
      _builder.setCountImp(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearCountImp")
    fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.CountInfo, CountImpProxy>.clear() {
      _builder.clearCountImp()
    }

     /**
      * A single Int with presence, unlike its neighbours `countClick` and `countWonReq`, which are
      * lists of `CountInfo`.
      */
     var countReq: kotlin.Int
      @JvmName("getCountReq")
      get() = _builder.getCountReq()
      @JvmName("setCountReq")
      set(value) {
        _builder.setCountReq(value)
      }
    fun clearCountReq() {
      _builder.clearCountReq()
    }
    fun hasCountReq(): kotlin.Boolean {
      return _builder.hasCountReq()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class CountWonReqProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * Third `CountInfo` list, with its own proxy and its own add, set and clear extensions.
      */
     val countWonReq: com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.CountInfo, CountWonReqProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getCountWonReqList()
      )
    @kotlin.jvm.JvmSynthetic
    @JvmName("addCountWonReq")
    fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.CountInfo, CountWonReqProxy>.add(value: adn.analytics.Analytics.CountInfo) {
      /**
       * Appends to `countWonReq` in the builder.
       */
      _builder.addCountWonReq(value)
    }
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignCountWonReq")
    inline operator fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.CountInfo, CountWonReqProxy>.plusAssign(value: adn.analytics.Analytics.CountInfo) {
      add(value)
    }
    @kotlin.jvm.JvmSynthetic
    @JvmName("addAllCountWonReq")
    fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.CountInfo, CountWonReqProxy>.addAll(values: kotlin.collections.Iterable<adn.analytics.Analytics.CountInfo>) {
      _builder.addAllCountWonReq(values)
    }
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignAllCountWonReq")
    inline operator fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.CountInfo, CountWonReqProxy>.plusAssign(values: kotlin.collections.Iterable<adn.analytics.Analytics.CountInfo>) {
      addAll(values)
    }
    @kotlin.jvm.JvmSynthetic
    @JvmName("setCountWonReq")
    operator fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.CountInfo, CountWonReqProxy>.set(index: kotlin.Int, value: adn.analytics.Analytics.CountInfo) {
      _builder.setCountWonReq(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearCountWonReq")
    fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.CountInfo, CountWonReqProxy>.clear() {
      _builder.clearCountWonReq()
    }

     /**
      * Int field with presence.
      */
     var cpuCount: kotlin.Int
      @JvmName("getCpuCount")
      get() = _builder.getCpuCount()
      @JvmName("setCpuCount")
      set(value) {
        _builder.setCpuCount(value)
      }
    fun clearCpuCount() {
      _builder.clearCpuCount()
    }
    fun hasCpuCount(): kotlin.Boolean {
      return _builder.hasCpuCount()
    }

     /**
      * String field with presence; the text is stored without parsing, as with the other date
      * fields.
      */
     var date: kotlin.String
      @JvmName("getDate")
      get() = _builder.getDate()
      @JvmName("setDate")
      set(value) {
        _builder.setDate(value)
      }
    fun clearDate() {
      _builder.clearDate()
    }
    fun hasDate(): kotlin.Boolean {
      return _builder.hasDate()
    }

     /**
      * String field without a has-function; the empty string doubles as "not set".
      */
     var deviceManufacturer: kotlin.String
      @JvmName("getDeviceManufacturer")
      get() = _builder.getDeviceManufacturer()
      @JvmName("setDeviceManufacturer")
      set(value) {
        _builder.setDeviceManufacturer(value)
      }
    fun clearDeviceManufacturer() {
      _builder.clearDeviceManufacturer()
    }

     /**
      * String field with no presence test, like `deviceManufacturer`.
      */
     var deviceModel: kotlin.String
      @JvmName("getDeviceModel")
      get() = _builder.getDeviceModel()
      @JvmName("setDeviceModel")
      set(value) {
        _builder.setDeviceModel(value)
      }
    fun clearDeviceModel() {
      _builder.clearDeviceModel()
    }

     /**
      * String field with presence. Any structure inside the text is opaque to the DSL.
      */
     var extraSignals: kotlin.String
      @JvmName("getExtraSignals")
      get() = _builder.getExtraSignals()
      @JvmName("setExtraSignals")
      set(value) {
        _builder.setExtraSignals(value)
      }
    fun clearExtraSignals() {
      _builder.clearExtraSignals()
    }
    fun hasExtraSignals(): kotlin.Boolean {
      return _builder.hasExtraSignals()
    }

     /**
      * Int counter with presence, independent of `fsCountSinceInstall`.
      */
     var fsClickCountSinceInstall: kotlin.Int
      @JvmName("getFsClickCountSinceInstall")
      get() = _builder.getFsClickCountSinceInstall()
      @JvmName("setFsClickCountSinceInstall")
      set(value) {
        _builder.setFsClickCountSinceInstall(value)
      }
    fun clearFsClickCountSinceInstall() {
      _builder.clearFsClickCountSinceInstall()
    }
    fun hasFsClickCountSinceInstall(): kotlin.Boolean {
      return _builder.hasFsClickCountSinceInstall()
    }

     /**
      * Int counter with presence. Nothing keeps it at or above `fsClickCountSinceInstall`.
      */
     var fsCountSinceInstall: kotlin.Int
      @JvmName("getFsCountSinceInstall")
      get() = _builder.getFsCountSinceInstall()
      @JvmName("setFsCountSinceInstall")
      set(value) {
        _builder.setFsCountSinceInstall(value)
      }
    fun clearFsCountSinceInstall() {
      _builder.clearFsCountSinceInstall()
    }
    fun hasFsCountSinceInstall(): kotlin.Boolean {
      return _builder.hasFsCountSinceInstall()
    }

     /**
      * String field with presence, forwarded unchanged.
      */
     var gaid: kotlin.String
      @JvmName("getGaid")
      get() = _builder.getGaid()
      @JvmName("setGaid")
      set(value) {
        _builder.setGaid(value)
      }
    fun clearGaid() {
      _builder.clearGaid()
    }
    fun hasGaid(): kotlin.Boolean {
      return _builder.hasGaid()
    }

     /**
      * Int counter with presence, separate from the per-session `gameCount`.
      */
     var gameCountSinceInstall: kotlin.Int
      @JvmName("getGameCountSinceInstall")
      get() = _builder.getGameCountSinceInstall()
      @JvmName("setGameCountSinceInstall")
      set(value) {
        _builder.setGameCountSinceInstall(value)
      }
    fun clearGameCountSinceInstall() {
      _builder.clearGameCountSinceInstall()
    }
    fun hasGameCountSinceInstall(): kotlin.Boolean {
      return _builder.hasGameCountSinceInstall()
    }

     /**
      * Int field without presence tracking, stored apart from `tokenIndex`.
      */
     var globalTokenIndex: kotlin.Int
      @JvmName("getGlobalTokenIndex")
      get() = _builder.getGlobalTokenIndex()
      @JvmName("setGlobalTokenIndex")
      set(value) {
        _builder.setGlobalTokenIndex(value)
      }
    fun clearGlobalTokenIndex() {
      _builder.clearGlobalTokenIndex()
    }

     /**
      * String field with presence.
      */
     var gpuVendor: kotlin.String
      @JvmName("getGpuVendor")
      get() = _builder.getGpuVendor()
      @JvmName("setGpuVendor")
      set(value) {
        _builder.setGpuVendor(value)
      }
    fun clearGpuVendor() {
      _builder.clearGpuVendor()
    }
    fun hasGpuVendor(): kotlin.Boolean {
      return _builder.hasGpuVendor()
    }

     /**
      * Int field, not Boolean, whose presence test is `hasHasMemoryWarning`. It is independent of
      * `lowMemoryWarningCount`.
      */
     var hasMemoryWarning: kotlin.Int
      @JvmName("getHasMemoryWarning")
      get() = _builder.getHasMemoryWarning()
      @JvmName("setHasMemoryWarning")
      set(value) {
        _builder.setHasMemoryWarning(value)
      }
    fun clearHasMemoryWarning() {
      _builder.clearHasMemoryWarning()
    }
    fun hasHasMemoryWarning(): kotlin.Boolean {
      return _builder.hasHasMemoryWarning()
    }

     /**
      * String field with presence, forwarded unchanged.
      */
     var idfa: kotlin.String
      @JvmName("getIdfa")
      get() = _builder.getIdfa()
      @JvmName("setIdfa")
      set(value) {
        _builder.setIdfa(value)
      }
    fun clearIdfa() {
      _builder.clearIdfa()
    }
    fun hasIdfa(): kotlin.Boolean {
      return _builder.hasIdfa()
    }

     /**
      * Status kept as a string rather than an enum, so any text is accepted. Presence is tracked.
      */
     var idfaAuthorizationStatus: kotlin.String
      @JvmName("getIdfaAuthorizationStatus")
      get() = _builder.getIdfaAuthorizationStatus()
      @JvmName("setIdfaAuthorizationStatus")
      set(value) {
        _builder.setIdfaAuthorizationStatus(value)
      }
    fun clearIdfaAuthorizationStatus() {
      _builder.clearIdfaAuthorizationStatus()
    }
    fun hasIdfaAuthorizationStatus(): kotlin.Boolean {
      return _builder.hasIdfaAuthorizationStatus()
    }

     /**
      * String field with presence.
      */
     var idfv: kotlin.String
      @JvmName("getIdfv")
      get() = _builder.getIdfv()
      @JvmName("setIdfv")
      set(value) {
        _builder.setIdfv(value)
      }
    fun clearIdfv() {
      _builder.clearIdfv()
    }
    fun hasIdfv(): kotlin.Boolean {
      return _builder.hasIdfv()
    }

     /**
      * String field with presence, separate from `sdkAppInstallDate` and `nativeAppInstallDateV2`.
      */
     var installDate: kotlin.String
      @JvmName("getInstallDate")
      get() = _builder.getInstallDate()
      @JvmName("setInstallDate")
      set(value) {
        _builder.setInstallDate(value)
      }
    fun clearInstallDate() {
      _builder.clearInstallDate()
    }
    fun hasInstallDate(): kotlin.Boolean {
      return _builder.hasInstallDate()
    }

     /**
      * Int flag with presence.
      */
     var isEmulator: kotlin.Int
      @JvmName("getIsEmulator")
      get() = _builder.getIsEmulator()
      @JvmName("setIsEmulator")
      set(value) {
        _builder.setIsEmulator(value)
      }
    fun clearIsEmulator() {
      _builder.clearIsEmulator()
    }
    fun hasIsEmulator(): kotlin.Boolean {
      return _builder.hasIsEmulator()
    }

     /**
      * Int flag with presence, stored as given.
      */
     var isNeftaIncluded: kotlin.Int
      @JvmName("getIsNeftaIncluded")
      get() = _builder.getIsNeftaIncluded()
      @JvmName("setIsNeftaIncluded")
      set(value) {
        _builder.setIsNeftaIncluded(value)
      }
    fun clearIsNeftaIncluded() {
      _builder.clearIsNeftaIncluded()
    }
    fun hasIsNeftaIncluded(): kotlin.Boolean {
      return _builder.hasIsNeftaIncluded()
    }

     /**
      * Int flag with presence.
      */
     var isRooted: kotlin.Int
      @JvmName("getIsRooted")
      get() = _builder.getIsRooted()
      @JvmName("setIsRooted")
      set(value) {
        _builder.setIsRooted(value)
      }
    fun clearIsRooted() {
      _builder.clearIsRooted()
    }
    fun hasIsRooted(): kotlin.Boolean {
      return _builder.hasIsRooted()
    }

     /**
      * Int flag with presence.
      */
     var isWalking: kotlin.Int
      @JvmName("getIsWalking")
      get() = _builder.getIsWalking()
      @JvmName("setIsWalking")
      set(value) {
        _builder.setIsWalking(value)
      }
    fun clearIsWalking() {
      _builder.clearIsWalking()
    }
    fun hasIsWalking(): kotlin.Boolean {
      return _builder.hasIsWalking()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class KeyboardLangProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * Repeated string list. Its proxy type keeps the string-typed `add` and `set` overloads here
      * from clashing with those of other lists.
      */
     val keyboardLang: com.google.protobuf.kotlin.DslList<kotlin.String, KeyboardLangProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getKeyboardLangList()
      )
    /**
     * Appends one string to `keyboardLang` in the builder.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addKeyboardLang")
    fun com.google.protobuf.kotlin.DslList<kotlin.String, KeyboardLangProxy>.add(value: kotlin.String) {
      _builder.addKeyboardLang(value)
    }
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignKeyboardLang")
    inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, KeyboardLangProxy>.plusAssign(value: kotlin.String) {
      add(value)
    }
    /**
     * Appends every string in order; duplicates are kept, since a repeated field is a list and not
     * a set.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addAllKeyboardLang")
    fun com.google.protobuf.kotlin.DslList<kotlin.String, KeyboardLangProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
      _builder.addAllKeyboardLang(values)
    }
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignAllKeyboardLang")
    inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, KeyboardLangProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
      addAll(values)
    }
    /**
     * Overwrites an existing position; an out-of-range index throws.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("setKeyboardLang")
    operator fun com.google.protobuf.kotlin.DslList<kotlin.String, KeyboardLangProxy>.set(index: kotlin.Int, value: kotlin.String) {
      _builder.setKeyboardLang(index, value)
    }
    /**
     * Empties the list, after which the view reads as size 0.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearKeyboardLang")
    fun com.google.protobuf.kotlin.DslList<kotlin.String, KeyboardLangProxy>.clear() {
      _builder.clearKeyboardLang()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class LastXAssetsDownloadsInfoProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * Repeated `AssetDownloadInfo` list. No length limit is applied by the DSL.
      */
     val lastXAssetsDownloadsInfo: com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.AssetDownloadInfo, LastXAssetsDownloadsInfoProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getLastXAssetsDownloadsInfoList()
      )
    @kotlin.jvm.JvmSynthetic
    @JvmName("addLastXAssetsDownloadsInfo")
    fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.AssetDownloadInfo, LastXAssetsDownloadsInfoProxy>.add(value: adn.analytics.Analytics.AssetDownloadInfo) {
      /**
       * Appends to the builder's asset-download list.
       */
      _builder.addLastXAssetsDownloadsInfo(value)
    }
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignLastXAssetsDownloadsInfo")
    inline operator fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.AssetDownloadInfo, LastXAssetsDownloadsInfoProxy>.plusAssign(value: adn.analytics.Analytics.AssetDownloadInfo) {
      add(value)
    }
    @kotlin.jvm.JvmSynthetic
    @JvmName("addAllLastXAssetsDownloadsInfo")
    fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.AssetDownloadInfo, LastXAssetsDownloadsInfoProxy>.addAll(values: kotlin.collections.Iterable<adn.analytics.Analytics.AssetDownloadInfo>) {
      _builder.addAllLastXAssetsDownloadsInfo(values)
    }
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignAllLastXAssetsDownloadsInfo")
    inline operator fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.AssetDownloadInfo, LastXAssetsDownloadsInfoProxy>.plusAssign(values: kotlin.collections.Iterable<adn.analytics.Analytics.AssetDownloadInfo>) {
      addAll(values)
    }
    @kotlin.jvm.JvmSynthetic
    @JvmName("setLastXAssetsDownloadsInfo")
    operator fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.AssetDownloadInfo, LastXAssetsDownloadsInfoProxy>.set(index: kotlin.Int, value: adn.analytics.Analytics.AssetDownloadInfo) {
      // Replaces the entry at an index that must already exist.
      _builder.setLastXAssetsDownloadsInfo(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearLastXAssetsDownloadsInfo")
    fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.AssetDownloadInfo, LastXAssetsDownloadsInfoProxy>.clear() {
      _builder.clearLastXAssetsDownloadsInfo()
    }

     /**
      * Int flag with presence.
      */
     var limitAdTracking: kotlin.Int
      @JvmName("getLimitAdTracking")
      get() = _builder.getLimitAdTracking()
      @JvmName("setLimitAdTracking")
      set(value) {
        _builder.setLimitAdTracking(value)
      }
    fun clearLimitAdTracking() {
      _builder.clearLimitAdTracking()
    }
    fun hasLimitAdTracking(): kotlin.Boolean {
      return _builder.hasLimitAdTracking()
    }

     /**
      * String field with presence, separate from `utcDate` and `date`.
      */
     var localDate: kotlin.String
      @JvmName("getLocalDate")
      get() = _builder.getLocalDate()
      @JvmName("setLocalDate")
      set(value) {
        _builder.setLocalDate(value)
      }
    fun clearLocalDate() {
      _builder.clearLocalDate()
    }
    fun hasLocalDate(): kotlin.Boolean {
      return _builder.hasLocalDate()
    }

     /**
      * Int counter with presence that is not tied to `hasMemoryWarning`.
      */
     var lowMemoryWarningCount: kotlin.Int
      @JvmName("getLowMemoryWarningCount")
      get() = _builder.getLowMemoryWarningCount()
      @JvmName("setLowMemoryWarningCount")
      set(value) {
        _builder.setLowMemoryWarningCount(value)
      }
    fun clearLowMemoryWarningCount() {
      _builder.clearLowMemoryWarningCount()
    }
    fun hasLowMemoryWarningCount(): kotlin.Boolean {
      return _builder.hasLowMemoryWarningCount()
    }

     /**
      * String field with presence.
      */
     var openglVersion: kotlin.String
      @JvmName("getOpenglVersion")
      get() = _builder.getOpenglVersion()
      @JvmName("setOpenglVersion")
      set(value) {
        _builder.setOpenglVersion(value)
      }
    fun clearOpenglVersion() {
      _builder.clearOpenglVersion()
    }
    fun hasOpenglVersion(): kotlin.Boolean {
      return _builder.hasOpenglVersion()
    }

     /**
      * String field without presence tracking.
      */
     var orientation: kotlin.String
      @JvmName("getOrientation")
      get() = _builder.getOrientation()
      @JvmName("setOrientation")
      set(value) {
        _builder.setOrientation(value)
      }
    fun clearOrientation() {
      _builder.clearOrientation()
    }

     /**
      * Int field with presence.
      */
     var ppi: kotlin.Int
      @JvmName("getPpi")
      get() = _builder.getPpi()
      @JvmName("setPpi")
      set(value) {
        _builder.setPpi(value)
      }
    fun clearPpi() {
      _builder.clearPpi()
    }
    fun hasPpi(): kotlin.Boolean {
      return _builder.hasPpi()
    }

     /**
      * Int counter with presence, independent of `rvCountSinceInstall`.
      */
     var rvClickCountSinceInstall: kotlin.Int
      @JvmName("getRvClickCountSinceInstall")
      get() = _builder.getRvClickCountSinceInstall()
      @JvmName("setRvClickCountSinceInstall")
      set(value) {
        _builder.setRvClickCountSinceInstall(value)
      }
    fun clearRvClickCountSinceInstall() {
      _builder.clearRvClickCountSinceInstall()
    }
    fun hasRvClickCountSinceInstall(): kotlin.Boolean {
      return _builder.hasRvClickCountSinceInstall()
    }

     /**
      * Int counter with presence.
      */
     var rvCountSinceInstall: kotlin.Int
      @JvmName("getRvCountSinceInstall")
      get() = _builder.getRvCountSinceInstall()
      @JvmName("setRvCountSinceInstall")
      set(value) {
        _builder.setRvCountSinceInstall(value)
      }
    fun clearRvCountSinceInstall() {
      _builder.clearRvCountSinceInstall()
    }
    fun hasRvCountSinceInstall(): kotlin.Boolean {
      return _builder.hasRvCountSinceInstall()
    }

     /**
      * Int field with presence. Nothing checks it against `screenWidth`.
      */
     var screenHeight: kotlin.Int
      @JvmName("getScreenHeight")
      get() = _builder.getScreenHeight()
      @JvmName("setScreenHeight")
      set(value) {
        _builder.setScreenHeight(value)
      }
    fun clearScreenHeight() {
      _builder.clearScreenHeight()
    }
    fun hasScreenHeight(): kotlin.Boolean {
      return _builder.hasScreenHeight()
    }

     /**
      * Int field with presence, set independently of `screenHeight`.
      */
     var screenWidth: kotlin.Int
      @JvmName("getScreenWidth")
      get() = _builder.getScreenWidth()
      @JvmName("setScreenWidth")
      set(value) {
        _builder.setScreenWidth(value)
      }
    fun clearScreenWidth() {
      _builder.clearScreenWidth()
    }
    fun hasScreenWidth(): kotlin.Boolean {
      return _builder.hasScreenWidth()
    }

     /**
      * String field without presence; an empty value reads the same as unset.
      */
     var sdkVersion: kotlin.String
      @JvmName("getSdkVersion")
      get() = _builder.getSdkVersion()
      @JvmName("setSdkVersion")
      set(value) {
        _builder.setSdkVersion(value)
      }
    fun clearSdkVersion() {
      _builder.clearSdkVersion()
    }

     /**
      * Int field without a has-function, so 0 stands for both an explicit 0 and never set.
      */
     var testMode: kotlin.Int
      @JvmName("getTestMode")
      get() = _builder.getTestMode()
      @JvmName("setTestMode")
      set(value) {
        _builder.setTestMode(value)
      }
    fun clearTestMode() {
      _builder.clearTestMode()
    }

     /**
      * Int field with presence. Its values are caller-defined, because no enum constrains them.
      */
     var thermalState: kotlin.Int
      @JvmName("getThermalState")
      get() = _builder.getThermalState()
      @JvmName("setThermalState")
      set(value) {
        _builder.setThermalState(value)
      }
    fun clearThermalState() {
      _builder.clearThermalState()
    }
    fun hasThermalState(): kotlin.Boolean {
      return _builder.hasThermalState()
    }

     /**
      * Long field with presence, wide enough for large elapsed-time values.
      */
     var timeSinceLastLowMemoryWarning: kotlin.Long
      @JvmName("getTimeSinceLastLowMemoryWarning")
      get() = _builder.getTimeSinceLastLowMemoryWarning()
      @JvmName("setTimeSinceLastLowMemoryWarning")
      set(value) {
        _builder.setTimeSinceLastLowMemoryWarning(value)
      }
    fun clearTimeSinceLastLowMemoryWarning() {
      _builder.clearTimeSinceLastLowMemoryWarning()
    }
    fun hasTimeSinceLastLowMemoryWarning(): kotlin.Boolean {
      return _builder.hasTimeSinceLastLowMemoryWarning()
    }

     /**
      * Int field with presence, separate from `sdkTotalTime` and `nativeTotalTimeV2`.
      */
     var totalTime: kotlin.Int
      @JvmName("getTotalTime")
      get() = _builder.getTotalTime()
      @JvmName("setTotalTime")
      set(value) {
        _builder.setTotalTime(value)
      }
    fun clearTotalTime() {
      _builder.clearTotalTime()
    }
    fun hasTotalTime(): kotlin.Boolean {
      return _builder.hasTotalTime()
    }

     /**
      * String field with presence, stored without parsing.
      */
     var utcDate: kotlin.String
      @JvmName("getUtcDate")
      get() = _builder.getUtcDate()
      @JvmName("setUtcDate")
      set(value) {
        _builder.setUtcDate(value)
      }
    fun clearUtcDate() {
      _builder.clearUtcDate()
    }
    fun hasUtcDate(): kotlin.Boolean {
      return _builder.hasUtcDate()
    }

     /**
      * String field with presence.
      */
     var vanFsImpressionId: kotlin.String
      @JvmName("getVanFsImpressionId")
      get() = _builder.getVanFsImpressionId()
      @JvmName("setVanFsImpressionId")
      set(value) {
        _builder.setVanFsImpressionId(value)
      }
    fun clearVanFsImpressionId() {
      _builder.clearVanFsImpressionId()
    }
    fun hasVanFsImpressionId(): kotlin.Boolean {
      return _builder.hasVanFsImpressionId()
    }

     /**
      * String field with presence, independent of the two impression ids around it.
      */
     var vanImpressionId: kotlin.String
      @JvmName("getVanImpressionId")
      get() = _builder.getVanImpressionId()
      @JvmName("setVanImpressionId")
      set(value) {
        _builder.setVanImpressionId(value)
      }
    fun clearVanImpressionId() {
      _builder.clearVanImpressionId()
    }
    fun hasVanImpressionId(): kotlin.Boolean {
      return _builder.hasVanImpressionId()
    }

     /**
      * String field with presence.
      */
     var vanRvImpressionId: kotlin.String
      @JvmName("getVanRvImpressionId")
      get() = _builder.getVanRvImpressionId()
      @JvmName("setVanRvImpressionId")
      set(value) {
        _builder.setVanRvImpressionId(value)
      }
    fun clearVanRvImpressionId() {
      _builder.clearVanRvImpressionId()
    }
    fun hasVanRvImpressionId(): kotlin.Boolean {
      return _builder.hasVanRvImpressionId()
    }

     /**
      * String field with presence.
      */
     var vanUserId: kotlin.String
      @JvmName("getVanUserId")
      get() = _builder.getVanUserId()
      @JvmName("setVanUserId")
      set(value) {
        _builder.setVanUserId(value)
      }
    fun clearVanUserId() {
      _builder.clearVanUserId()
    }
    fun hasVanUserId(): kotlin.Boolean {
      return _builder.hasVanUserId()
    }

     /**
      * Int field with presence; the DSL does not clamp it to any range.
      */
     var volumeLevel: kotlin.Int
      @JvmName("getVolumeLevel")
      get() = _builder.getVolumeLevel()
      @JvmName("setVolumeLevel")
      set(value) {
        _builder.setVolumeLevel(value)
      }
    fun clearVolumeLevel() {
      _builder.clearVolumeLevel()
    }
    fun hasVolumeLevel(): kotlin.Boolean {
      return _builder.hasVolumeLevel()
    }

     /**
      * String field with presence.
      */
     var vsauceVersion: kotlin.String
      @JvmName("getVsauceVersion")
      get() = _builder.getVsauceVersion()
      @JvmName("setVsauceVersion")
      set(value) {
        _builder.setVsauceVersion(value)
      }
    fun clearVsauceVersion() {
      _builder.clearVsauceVersion()
    }
    fun hasVsauceVersion(): kotlin.Boolean {
      return _builder.hasVsauceVersion()
    }

     /**
      * String field with presence; the last field the DSL exposes.
      */
     var webviewVersion: kotlin.String
      @JvmName("getWebviewVersion")
      get() = _builder.getWebviewVersion()
      @JvmName("setWebviewVersion")
      set(value) {
        _builder.setWebviewVersion(value)
      }
    fun clearWebviewVersion() {
      _builder.clearWebviewVersion()
    }
    /**
     * Like every has-function above, this reads the builder's presence bit directly, so its result
     * reflects the latest set or clear call.
     */
    fun hasWebviewVersion(): kotlin.Boolean {
      return _builder.hasWebviewVersion()
    }

  }
}

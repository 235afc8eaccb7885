package adsmanager.core.internal

import adsmanager.core.analytics.BidFloorParams
import adsmanager.core.api.AdType
import adsmanager.core.configuration.BaseEcpmCalculation
import adsmanager.core.configuration.BidFloorAlgorithm
import adsmanager.core.configuration.BidFloorConfig
import adsmanager.core.configuration.CacheStrategy
import adsmanager.core.configuration.DefaultBaseEcpmConfig
import adsmanager.core.configuration.EcpmUserFloorConfig
import adsmanager.core.configuration.PreviousSessionFallback
import adsmanager.core.configuration.StaticEcpmFallbackConfig
import adsmanager.core.configuration.WildAdsConfig
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.max
import kotlin.math.pow

class BidFloorCalculator(
    /** Defaults are in-memory stores. */
    private val ecpmUserFloorStore: EcpmUserFloorStore = InMemoryEcpmUserFloorStore(),
    private val lastSessionEcpmStore: LastSessionEcpmStore = InMemoryLastSessionEcpmStore(),
    private val regionProvider: () -> String? = { java.util.Locale.getDefault().country.ifBlank { null } },
) : IBidFloorCalculator {




    // ---- 2. Resolved bid floor config (configs + which ad types had an explicit override) ----

    /** Internal marker pairing a resolved [BidFloorConfig] with whether it came from an explicit
     *  per-[AdType] override (vs the generic default). Debug-only — runtime code uses [config]. */
    private data class ResolvedBidFloorConfig(val config: BidFloorConfig, val overridden: Boolean)

    /** Load strategy reported via [onLoadStrategyResolved]; [CacheStrategy.HYBRID] → forced [BaseEcpmCalculation.DEFAULT] when [BaseEcpmCalculation.AUTO]. */
    @Volatile
    private var loadStrategy: CacheStrategy? = null

    /** Per-type [BidFloorConfig] resolved at each [onConfigurationChanged]; every read goes through it. */
    @Volatile
    private var bidFloorConfigs: Map<AdType, ResolvedBidFloorConfig> =
        AdType.entries.associateWith { ResolvedBidFloorConfig(BidFloorConfig(enabled = false), false) }

    // ---- 3. Impression statistics (cached/shown running totals for base-eCPM math) ----

    /** Running sums, counts and last values of this session's cached and shown eCPMs. */
    private val cachedAdEcpmTotal = ConcurrentHashMap<AdType, Double>()
    private val cachedAdEcpmCount = ConcurrentHashMap<AdType, Int>()
    private val lastCachedAdEcpm = ConcurrentHashMap<AdType, Double>()
    private val shownAdEcpmTotal = ConcurrentHashMap<AdType, Double>()
    private val shownAdEcpmCount = ConcurrentHashMap<AdType, Int>()
    private val lastShownAdEcpm = ConcurrentHashMap<AdType, Double>()

    private fun appendToUserFloorHistory(adType: AdType, ecpm: Double) {
        val cfg = configFor(adType).ecpmUserFloorConfig
        if (!cfg.enabled) return
        // A listSize of zero or less is treated as 1.
        val maxSize = max(1, cfg.listSize)
        synchronized(historyLock) {
            val list = ensureLoaded(adType)
            list.add(ecpm)
            // The oldest entries are dropped first. Because of max(1, listSize), a listSize of
            // zero or less still keeps the newest value.
            while (list.size > maxSize) list.removeAt(0)
            // A copy is saved so the store never holds the live list that later appends mutate.
            ecpmUserFloorStore.save(adType, list.toList())
        }
    }

    // ---- 4. Pure-math helpers (eCPM → bid floor; corridor lookup) ----

    /**
     * Resolves [BaseEcpmCalculation.AUTO] from the runtime [CacheStrategy]:
     * [CacheStrategy.HYBRID] always uses [BaseEcpmCalculation.DEFAULT]; every other (or not yet known) strategy uses [BaseEcpmCalculation.LAST_CACHED_AD].
     * Non-AUTO [BidFloorConfig.baseEcpmCalculation] always wins.
     */
    internal fun effectiveBaseEcpmCalculation(adType: AdType): BaseEcpmCalculation {
        val configured = configFor(adType).baseEcpmCalculation
        if (configured != BaseEcpmCalculation.AUTO) return configured
        // A null loadStrategy, meaning no strategy has been resolved yet, also selects
        // LAST_CACHED_AD.
        return if (loadStrategy == CacheStrategy.HYBRID) BaseEcpmCalculation.DEFAULT else BaseEcpmCalculation.LAST_CACHED_AD
    }

    private fun calculateBaseEcpm(adType: AdType): Double {
        val lastCached = lastCachedAdEcpm[adType] ?: 0.0
        // With no recorded values the mean is 0.0 rather than a division by zero.
        val avgCached = (cachedAdEcpmCount[adType] ?: 0).takeIf { it > 0 }
            ?.let { (cachedAdEcpmTotal[adType] ?: 0.0) / it }
            ?: 0.0
        val lastImpression = lastShownAdEcpm[adType] ?: 0.0
        val avgImpression = (shownAdEcpmCount[adType] ?: 0).takeIf { it > 0 }
            ?.let { (shownAdEcpmTotal[adType] ?: 0.0) / it }
            ?: 0.0
        return when (effectiveBaseEcpmCalculation(adType)) {
            // effectiveBaseEcpmCalculation never returns AUTO. This branch exists only because the
            // when must cover every enum value.
            BaseEcpmCalculation.AUTO -> lastCached
            BaseEcpmCalculation.LAST_CACHED_AD -> lastCached
            BaseEcpmCalculation.MEAN_CACHED_ADS -> avgCached
            BaseEcpmCalculation.LAST_IMPRESSION_AD -> lastImpression
            BaseEcpmCalculation.MEAN_IMPRESSION_ADS -> avgImpression
            BaseEcpmCalculation.DEFAULT -> resolveDefaultBaseEcpm(adType, lastImpression, lastCached)
        }
    }

    /**
     * **Player-value floor** (kept algorithm-independent).
     *
     * Per-type percentile of this player's shown eCPMs (see [playerValueFloorFor]), configured by
     * [configFor]`.`[BidFloorConfig.ecpmUserFloorConfig]; null when disabled. Interstitial uses the lower of
     * interstitial / rewarded floors. Used by [calculateBidFloor] to floor the **final** bid floor.
     */
    private fun computePlayerValueFloor(adType: AdType): Double? {
        val cfg = configFor(adType).ecpmUserFloorConfig
        if (!cfg.enabled) return null
        val ownFloor = playerValueFloorFor(adType, cfg)
        if (adType != AdType.INTERSTITIAL) return ownFloor
        // Both floors are read with interstitial's config, and a null floor counts as 0, so the
        // minimum is 0 whenever either type lacks a floor. For example, interstitial 1.2 and
        // rewarded 0.8 give 0.8, while interstitial 1.2 and a null rewarded floor give 0.0.
        return minOf(ownFloor ?: 0.0, playerValueFloorFor(AdType.REWARDED, cfg) ?: 0.0)
    }

    // Per-ad-type history of shown eCPMs, loaded lazily from ecpmUserFloorStore and guarded by historyLock.
    private val historyLock = Any()
    private val ecpmHistory = mutableMapOf<AdType, MutableList<Double>>()
    private val historyLoaded = mutableSetOf<AdType>()

    private fun ensureLoaded(adType: AdType): MutableList<Double> {
        // historyLoaded.add is true only on the first call per type, so the store is read once and
        // later appends live only in ecpmHistory.
        if (historyLoaded.add(adType)) ecpmHistory[adType] = ecpmUserFloorStore.load(adType).toMutableList()
        return ecpmHistory.getOrPut(adType) { mutableListOf() }
    }

    /**
     * Index of the first corridor level below [ecpm], or the corridor size if none (`[50,10,2]`: 3 → 2; 60 → 0; 1 → 3).
     * Intended for [BidFloorConfig.algorithm] [adsmanager.core.configuration.BidFloorAlgorithm.CORRIDORS] only.
     */
    private fun findFirstSmallerBidFloor(corridor: List<Double>, ecpm: Double): Int =
        corridor.indexOfFirst { ecpm > it }.let { if (it == -1) corridor.size else it }

    // ---- 4.5 Player-value floor (per-ad-type percentile of shown eCPMs) ----

    /** Percentile floor of one ad type's shown-eCPM history, computed by [EcpmUserFloorComputer]. */
    private fun playerValueFloorFor(adType: AdType, config: EcpmUserFloorConfig): Double? {
        // The history is copied under the lock, and the percentile is computed outside it on that
        // snapshot.
        val values = synchronized(historyLock) { ensureLoaded(adType).toList() }
        // The percentile is clamped to 0..100 before scaling, so 25 becomes 0.25 and 150 becomes
        // 1.0.
        val fraction = config.percentile.coerceIn(0, 100) / 100.0
        return EcpmUserFloorComputer.computeFloor(values, fraction, max(1, config.minHistory), config.minShowPercentage)
    }

    // ---- 6. Previous-session stores + default base-eCPM resolution ----

    /** Previous session's [BaseEcpmCalculation] inputs from [LastSessionEcpmStore] (loaded once, then kept in memory). */
    private var previousSessionAnyTypeLoaded = false
    private var previousSessionAnyTypeShown: Double = 0.0
    private val previousSessionShown = mutableMapOf<AdType, Double>()
    private val previousSessionCached = mutableMapOf<AdType, Double>()
    private val previousSessionLoaded = mutableSetOf<AdType>()
    private val previousSessionLock = Any()

    private fun previousSessionAnyType(): Double = synchronized(previousSessionLock) {
        // The flag stays set after the first load, so later saveShownAnyType writes never change
        // the value returned here.
        if (!previousSessionAnyTypeLoaded) {
            previousSessionAnyTypeShown = lastSessionEcpmStore.loadShownAnyType() ?: 0.0
            previousSessionAnyTypeLoaded = true
        }
        previousSessionAnyTypeShown
    }

    /**
     * Base eCPM taken from the **previous session** per [DefaultBaseEcpmConfig.previousSessionFallback],
     * scaled by [DefaultBaseEcpmConfig.previousSessionMultiplier] (clamped to `> 0`, so `<= 0` or `NaN`
     * → `×1`). Returns raw 0 for [PreviousSessionFallback.NONE].
     */
    private fun previousSessionBaseEcpm(adType: AdType): Double {
        val cfg = configFor(adType).defaultBaseEcpmConfig
        val previous = when (cfg.previousSessionFallback) {
            PreviousSessionFallback.NONE -> return 0.0
            PreviousSessionFallback.LAST_IMPRESSION -> previousSessionEcpm(adType).first
            PreviousSessionFallback.LAST_CACHED -> previousSessionEcpm(adType).second
            PreviousSessionFallback.LAST_IMPRESSION_ANY_TYPE -> previousSessionAnyType()
        }
        // The condition NaN > 0.0 is false, so a NaN multiplier also falls back to 1.0.
        val mult = cfg.previousSessionMultiplier.takeIf { it > 0.0 } ?: 1.0
        return previous * mult
    }

    /** (lastImpressionEcpmOfAdType, lastCachedEcpmOfAdType) from the previous session's [LastSessionEcpmStore]. */
    private fun previousSessionEcpm(adType: AdType): Pair<Double, Double> = synchronized(previousSessionLock) {
        // The store is read only on the first call per ad type. Later calls return the in-memory
        // pair even after saveShown or saveCached write newer values.
        if (previousSessionLoaded.add(adType)) {
            previousSessionShown[adType] = lastSessionEcpmStore.loadShown(adType) ?: 0.0
            previousSessionCached[adType] = lastSessionEcpmStore.loadCached(adType) ?: 0.0
        }
        (previousSessionShown[adType] ?: 0.0) to (previousSessionCached[adType] ?: 0.0)
    }

    /** Per-ad-type `DEFAULT` fallback base: session last impression → session last cached → previous session (per [DefaultBaseEcpmConfig.previousSessionFallback]) → static region eCPM. */
    private fun resolveDefaultBaseEcpm(
        adType: AdType,
        sessionLastImpression: Double,
        sessionLastCached: Double,
    ): Double {
        // Values of zero or less count as absent, so each step falls through to the next source.
        if (sessionLastImpression > 0.0) return sessionLastImpression
        if (sessionLastCached > 0.0) return sessionLastCached
        val previous = previousSessionBaseEcpm(adType)
        if (previous > 0.0) return previous
        return staticRegionEcpm(adType)
    }

    /** Static region eCPM: [StaticEcpmFallbackConfig.byRegion] for [regionProvider], else `defaultEcpm` (0 when not enabled). */
    private fun staticRegionEcpm(adType: AdType): Double {
        val cfg = configFor(adType).defaultBaseEcpmConfig.staticEcpmFallbackConfig
        if (!cfg.enabled) return 0.0
        // The region is uppercased before lookup, and a null or blank region skips byRegion and
        // uses defaultEcpm.
        val region = regionProvider()?.uppercase()?.takeIf { it.isNotBlank() }
        if (region != null) cfg.byRegion[region]?.let { return it }
        return cfg.defaultEcpm
    }

    override fun calculateBidFloor(adType: AdType, retryCount: Int): Pair<Double, Double>? {
        val config = configFor(adType)
        // A null result means bid flooring is off for this ad type.
        if (!config.enabled) return null
        // Algorithm → (baseEcpm, algoBidFloor), then raise the algo floor to at least the player-value floor
        // (max(0,) = no floor).
        val (baseEcpm, algoBidFloor) =
            when (config.algorithm) {
                BidFloorAlgorithm.DYNAMIC -> calculateBidFloorDynamic(adType, retryCount)
                BidFloorAlgorithm.CORRIDORS -> calculateBidFloorCorridors(adType, retryCount)
            }
        val playerFloor = computePlayerValueFloor(adType) ?: 0.0
        // The player-value floor only raises the algorithm floor. The returned baseEcpm is never
        // changed by it.
        return baseEcpm to maxOf(algoBidFloor, playerFloor)
    }

    internal fun calculateBidFloorCorridors(adType: AdType, retryCount: Int): Pair<Double, Double> {
        val corridor = configFor(adType).corridorsBidFloorConfig
        val segment = corridor.segment
        val corridors = corridor.corridors
        val optimizeStartIndex = corridor.optimizeStartIndex
        val baseEcpm = calculateBaseEcpm(adType)
        // If the configured segment has no corridor, the floor is 0 while baseEcpm is still
        // reported.
        val algoBidFloorCorridor = corridors[segment] ?: return baseEcpm to 0.0
        // With optimizeStartIndex, retries start at the first level below baseEcpm. For corridor
        // [50,10,2] and baseEcpm 3, the start index is 2, so retry 0 gives 2.0 and retry 1 gives
        // index 3.
        val index = retryCount + if (optimizeStartIndex) findFirstSmallerBidFloor(algoBidFloorCorridor, baseEcpm) else 0
        // Once the retries run past the last corridor level, the algorithm floor is 0.
        if (index >= algoBidFloorCorridor.size) return baseEcpm to 0.0
        return baseEcpm to algoBidFloorCorridor[index]
    }

    /**
     * [BidFloorAlgorithm.DYNAMIC] only: geometric floor — baseEcpm × [BidFloorConfig.dynamicBidFloorConfig]
     * `.gain` × `.decay^retryCount`; 0 floor from [BidFloorConfig.dynamicBidFloorConfig]`.maxRetries`
     * on.
     */
    internal fun calculateBidFloorDynamic(adType: AdType, retryCount: Int): Pair<Double, Double> {
        val dynamic = configFor(adType).dynamicBidFloorConfig
        val decay = dynamic.decay
        val gain = dynamic.gain
        val maxRetries = dynamic.maxRetries
        val baseEcpm = calculateBaseEcpm(adType)
        // From maxRetries on, the floor is 0. Before that, base 2.0, gain 1.5, decay 0.5 and retry
        // 2 give 2.0 × 1.5 × 0.25 = 0.75.
        if (retryCount >= maxRetries) return baseEcpm to 0.0
        return baseEcpm to (baseEcpm * gain * decay.pow(retryCount))
    }

    // ---- 7. Per-type config resolution + debug snapshot assembly ----

    internal fun configFor(adType: AdType): BidFloorConfig = bidFloorConfigs[adType]?.config ?: BidFloorConfig(enabled = false)

    override fun getParams(adType: AdType): BidFloorParams =
        BidFloorParams(
            bidFloorConfig = configFor(adType),
            resolvedBaseEcpmCalculation = effectiveBaseEcpmCalculation(adType),
        )

    override val debugSnapshot: BidFloorDebugSnapshot get() =
        BidFloorDebugSnapshot(
            region = regionProvider(),
            previousSessionAnyTypeEcpm = previousSessionAnyType(),
            perAdType =
                AdType.entries.associateWith { adType ->
                    val cfg = configFor(adType)
                    val shownCount = shownAdEcpmCount[adType] ?: 0
                    val cachedCount = cachedAdEcpmCount[adType] ?: 0
                    // Building a snapshot also triggers the one-time previous-session loads, which
                    // fixes those values for later base-eCPM resolution.
                    val (previousLastImpression, previousLastCached) = previousSessionEcpm(adType)
                    BidFloorAdTypeDebug(
                        enabled = cfg.enabled,
                        overridden = bidFloorConfigs[adType]?.overridden ?: false,
                        baseEcpmCalculation =
                            if (cfg.baseEcpmCalculation == effectiveBaseEcpmCalculation(adType)) {
                                cfg.baseEcpmCalculation.toString()
                            } else {
                                cfg.baseEcpmCalculation.toString() + " -> " + effectiveBaseEcpmCalculation(adType).toString()
                            },
                        algorithm = cfg.algorithm.toString(),
                        previousSessionFallback = cfg.defaultBaseEcpmConfig.previousSessionFallback.toString(),
                        previousSessionMultiplier = cfg.defaultBaseEcpmConfig.previousSessionMultiplier,
                        staticFallbackEnabled = cfg.defaultBaseEcpmConfig.staticEcpmFallbackConfig.enabled,
                        lastImpressionEcpm = lastShownAdEcpm[adType] ?: 0.0,
                        impressionCount = shownCount,
                        meanImpressionEcpm = if (shownCount > 0) (shownAdEcpmTotal[adType] ?: 0.0) / shownCount else 0.0,
                        lastCachedEcpm = lastCachedAdEcpm[adType] ?: 0.0,
                        cachedCount = cachedCount,
                        meanCachedEcpm = if (cachedCount > 0) (cachedAdEcpmTotal[adType] ?: 0.0) / cachedCount else 0.0,
                        storedShownEcpm = previousLastImpression,
                        storedCachedEcpm = previousLastCached,
                        resolvedBaseEcpm = calculateBaseEcpm(adType),
                    )
                },
        )

    // ---- 8. Public-interface listener hooks (configuration / load-strategy / impression stats) ----

    override fun onConfigurationChanged(newConfig: WildAdsConfig) {
        val overridden = newConfig.overriddenBidFloorAdTypes()
        // The whole map is replaced in one volatile write, so readers see either the old set of
        // configs or the new one, never a mix.
        bidFloorConfigs =
            AdType.entries.associateWith { adType ->
                ResolvedBidFloorConfig(newConfig.bidFloorConfigFor(adType), adType in overridden)
            }
    }

    // The strategy only affects ad types configured with BaseEcpmCalculation.AUTO.
    override fun onLoadStrategyResolved(strategy: CacheStrategy) {
        loadStrategy = strategy
    }

    override fun recordLatestECPMCached(adType: AdType, ecpm: Double) {
        // Count and total are kept together so that total / count gives the MEAN_CACHED_ADS base.
        cachedAdEcpmCount.merge(adType, 1) { a, b -> a + b }
        cachedAdEcpmTotal.merge(adType, ecpm) { a, b -> a + b }
        lastCachedAdEcpm[adType] = ecpm
        // This persisted value becomes the next session's LAST_CACHED fallback.
        lastSessionEcpmStore.saveCached(adType, ecpm)
    }

    override fun recordLatestECPMImpression(adType: AdType, ecpm: Double) {
        shownAdEcpmCount.merge(adType, 1) { a, b -> a + b }
        shownAdEcpmTotal.merge(adType, ecpm) { a, b -> a + b }
        lastShownAdEcpm[adType] = ecpm
        // The history is appended only when ecpmUserFloorConfig is enabled for this type.
        appendToUserFloorHistory(adType, ecpm)
        lastSessionEcpmStore.saveShown(adType, ecpm)
        // Load the previous session's any-type value before it is overwritten below.
        previousSessionAnyType()
        lastSessionEcpmStore.saveShownAnyType(ecpm)
    }
}

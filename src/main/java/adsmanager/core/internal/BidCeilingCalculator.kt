package adsmanager.core.internal

import adsmanager.core.analytics.BidCeilingParams
import adsmanager.core.analytics.IAnalyticsReporter
import adsmanager.core.api.AdType
import adsmanager.core.api.LogLevel
import adsmanager.core.configuration.BidCeilingAlgorithm
import adsmanager.core.configuration.BidCeilingBaseEcpm
import adsmanager.core.configuration.BidCeilingConfig
import adsmanager.core.configuration.MediationId
import adsmanager.core.configuration.WildAdsConfig
import adsmanager.core.utils.WildLogger
import java.util.concurrent.ConcurrentHashMap

/**
 * Store-and-serve bid-ceiling calculator.
 *
 * Only eCPMs the SDK actually observes are used: the first cached eCPM per ad type,
 * the latest cached ceiling eCPM, and the latest paid eCPM.
 */
internal class BidCeilingCalculator(
    private val analytics: IAnalyticsReporter? = null
) : IBidCeilingCalculator {

    // Resolved mediation: the ceiling is a MAX-only feature, so nothing is computed
    // on other mediations.
    @Volatile
    private var resolvedMediation: MediationId? = null

    // Pre-resolved ceiling config per ad unit. Rebuilt once per config refresh in
    // [onConfigurationChanged] so [calculateBidCeiling] does a pure ad-unit lookup
    // with no per-call merge.
    @Volatile
    private var ceilingOverrides: Map<String, BidCeilingConfig> = emptyMap()

    // Observed ad eCPMs per ad type. [firstCachedAdEcpm] keeps the first positive
    // cached eCPM, [lastCachedCeilingEcpm] the latest cached eCPM, and
    // [lastPaidAdEcpm] the latest positive paid eCPM.
    private val firstCachedAdEcpm = ConcurrentHashMap<AdType, Double>()
    private val lastCachedCeilingEcpm = ConcurrentHashMap<AdType, Double>()
    private val lastPaidAdEcpm = ConcurrentHashMap<AdType, Double>()

    /**
     * The eCPM observation backing a ceiling's base. Only positive observations are
     * meaningful, so anything else is "no base observed".
     */
    private fun baseEcpmObservation(
        adType: AdType,
        baseEcpm: BidCeilingBaseEcpm
    ): Double? = when (baseEcpm) {
        BidCeilingBaseEcpm.FIRST_CACHED -> firstCachedAdEcpm[adType]
        BidCeilingBaseEcpm.LAST_CACHED -> lastCachedCeilingEcpm[adType]
        BidCeilingBaseEcpm.LAST_PAID -> lastPaidAdEcpm[adType]
    }?.takeIf { it > 0.0 }

    /**
     * Report absolute fixed ceiling values that are positive but below
     * [MIN_PLAUSIBLE_FIXED_VALUE], a likely sign of a per-impression revenue value
     * instead of an eCPM. A per-ad-unit override is reported for each ad unit; the
     * global fixed value is reported at most once.
     */
    private fun reportImplausibleFixedValues(
        servedConfig: BidCeilingConfig,
        resolvedCeilings: Map<String, BidCeilingConfig>
    ) {
        var globalReported = false
        resolvedCeilings.forEach { (id, config) ->
            if (!config.enabled ||
                config.algorithm != BidCeilingAlgorithm.ABSOLUTE ||
                config.fixedValue <= 0.0 || // zero = "no ceiling"
                config.fixedValue >= MIN_PLAUSIBLE_FIXED_VALUE
            ) return@forEach

            // An override entry without its own fixedValue inherits the global one, so the global
            // field is the one to report.
            val hasOverride = servedConfig.adUnits[id]?.fixedValue != null
            if (!hasOverride) {
                // Units inheriting the global value all carry the same number, so one report
                // covers them.
                if (globalReported) return@forEach
                globalReported = true
            }

            val field = if (hasOverride) {
                "bidCeilingConfig.adUnits.$id.fixedValue"
            } else {
                "bidCeilingConfig.fixedValue"
            }
            WildLogger.log(
                "[Config] bid ceiling fixed value is below a plausible eCPM " +
                    "and may be per-impression revenue field=$field",
                LogLevel.ERROR
            )

            analytics?.configInvalid(
                resolvedMediation?.toString() ?: "",
                field,
                config.fixedValue.toString(),
                "fixed_value_below_plausible_ecpm"
            )
        }
    }

    /**
     * Without the revenue callback no paid eCPM is recorded, so an interstitial or
     * rewarded multiplier ceiling based on LAST_PAID never resolves. Warns once per
     * config load when any such ad unit is configured.
     */
    private fun warnOnInertLastPaidBidCeiling(
        newConfig: WildAdsConfig,
        resolvedCeilings: Map<String, BidCeilingConfig>
    ) {
        if (newConfig.impressionTriggerConfig.useRevenueCallback) return
        val maxConfig = newConfig.maxConfig ?: return
        // Banner units are left out of this check.
        val cachedFormatUnits = maxConfig.interstitialAdUnits + maxConfig.rewardedAdUnits
        if (cachedFormatUnits.isEmpty()) return

        val hasInertPlacement = cachedFormatUnits.any { adUnit ->
            val ceiling = resolvedCeilings[adUnit.adUnitId] ?: return@any false
            ceiling.enabled &&
                ceiling.algorithm == BidCeilingAlgorithm.MULTIPLIER &&
                ceiling.multiplier > 0.0 &&
                ceiling.baseEcpm == BidCeilingBaseEcpm.LAST_PAID
        }
        if (hasInertPlacement) {
            WildLogger.log(
                "[Config] bid ceiling base eCPM never resolves for interstitial or rewarded " +
                    "without the revenue callback base_ecpm=LAST_PAID use_revenue_callback=false",
                LogLevel.WARNING
            )
        }
    }

    /**
     * Logs overrides in `bidCeilingConfig.adUnits` whose key matches none of the
     * configured MAX ad units.
     */
    private fun warnOnUnknownBidCeilingAdUnits(newConfig: WildAdsConfig) {
        val ceilingOverrides = newConfig.bidCeilingConfig.adUnits
        if (ceilingOverrides.isEmpty()) return
        val maxConfig = newConfig.maxConfig ?: return
        val configuredIds = (maxConfig.interstitialAdUnits + maxConfig.rewardedAdUnits +
            maxConfig.bannerAdUnits).mapTo(mutableSetOf()) { it.adUnitId }
        // With no configured ad unit IDs to compare against, every override would look unknown, so
        // nothing is logged.
        if (configuredIds.isEmpty()) return

        (ceilingOverrides.keys - configuredIds).forEach { adUnitId ->
            WildLogger.log(
                "[Config] bid ceiling override references an unknown ad unit ad_unit=$adUnitId",
                LogLevel.WARNING
            )
        }
    }

    override fun calculateBidCeiling(adType: AdType, adUnitId: String): Double? {
        // No ceiling off MAX.
        if (resolvedMediation != MediationId.MAX) return null
        // Direct lookup on the pre-resolved map: global defaults were merged at
        // config-refresh time.
        val config = ceilingOverrides[adUnitId] ?: return null
        if (!config.enabled) return null

        return when (config.algorithm) {
            // A fixed value of zero or below yields no ceiling.
            BidCeilingAlgorithm.ABSOLUTE -> config.fixedValue.takeIf { it > 0 }
            BidCeilingAlgorithm.MULTIPLIER -> {
                // Only a positive multiplier yields a ceiling.
                if (config.multiplier <= 0) return null
                // Null while no positive base has been observed; e.g. a multiplier of 1.5 on a
                // base of 2.0 gives a ceiling of 3.0.
                baseEcpmObservation(adType, config.baseEcpm)?.times(config.multiplier)
            }
        }
    }

    override fun getParams(adUnitId: String): BidCeilingParams? {
        if (resolvedMediation != MediationId.MAX) return null
        return ceilingOverrides[adUnitId]?.let { BidCeilingParams(it) }
    }

    override fun onConfigurationChanged(newConfig: WildAdsConfig) {
        val ceiling = newConfig.bidCeilingConfig
        val resolved = if (!ceiling.enabled) {
            emptyMap()
        } else {
            // Only ad units listed in adUnits get a resolved config, so global settings alone give
            // no ad unit a ceiling.
            ceiling.adUnits.mapValues { (_, override) -> override.toConfig(ceiling) }
        }
        // The whole map reference is swapped at once, so concurrent lookups see either the old map
        // or the new one, never a partial merge.
        ceilingOverrides = resolved
        warnOnUnknownBidCeilingAdUnits(newConfig)
        warnOnInertLastPaidBidCeiling(newConfig, resolved)
        reportImplausibleFixedValues(ceiling, resolved)
    }

    override fun onMediationResolved(mediationId: MediationId) {
        resolvedMediation = mediationId
    }

    /**
     * Records the latest cached eCPM; the first positive one per ad type is also kept
     * as the FIRST_CACHED base.
     */
    override fun recordCeilingEcpmCached(adType: AdType, ecpm: Double) {
        // Every cached eCPM is stored here, zero or negative included, so a non-positive latest
        // value hides the earlier positive one and leaves LAST_CACHED with no base until a
        // positive eCPM is cached again.
        lastCachedCeilingEcpm[adType] = ecpm
        if (ecpm > 0.0) {
            // putIfAbsent keeps the first positive eCPM per ad type, and nothing here clears it,
            // so a later config refresh still uses it.
            firstCachedAdEcpm.putIfAbsent(adType, ecpm)
        }
    }

    override fun recordLatestECPMPaid(adType: AdType, ecpm: Double) {
        // A non-positive paid eCPM is dropped, so the previous positive value stays as the
        // LAST_PAID base.
        if (ecpm <= 0.0) return
        lastPaidAdEcpm[adType] = ecpm
    }

    companion object {
        /**
         * A fixed ceiling below this value is likely a per-impression revenue value
         * rather than an eCPM.
         */
        const val MIN_PLAUSIBLE_FIXED_VALUE = 0.1
    }
}

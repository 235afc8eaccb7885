/*
 * Resolves the cache config a mediation will actually use. A strategy the mediation supports is
 * kept. Otherwise the config falls back to PARALLEL, logged as an error and reported to analytics
 * when the strategy was served, or logged at info level when it was not. A supported HYBRID config
 * also has its load knobs checked against lower bounds. Each out-of-range value is reported and
 * reset to the CacheConfig default.
 */
package adsmanager.core.mediation

import adsmanager.core.analytics.IAnalyticsReporter
import adsmanager.core.api.LogLevel
import adsmanager.core.configuration.CacheConfig
import adsmanager.core.configuration.CacheStrategy
import adsmanager.core.configuration.MediationId
import adsmanager.core.configuration.WildAdsConfig
import adsmanager.core.utils.WildLogger

object CacheConfigValidator {
    fun resolve(
        adsConfig: WildAdsConfig,
        capabilities: MediationLoadCapabilities,
        mediationId: MediationId,
        analytics: IAnalyticsReporter,
    ): CacheConfig {
        val config = adsConfig.effectiveCacheConfig()

        // Whether the strategy was served only decides below how loudly a fallback is reported; it
        // has no effect when the strategy is supported.
        val explicitStrategy = config.isStrategyServed()
        if (config.strategy in capabilities.supportedStrategies) {
            // Only HYBRID has load knobs to check; any other supported strategy is returned
            // unchanged.
            return if (config.strategy == CacheStrategy.HYBRID) {
                coerceLoadKnobs(config, mediationId, analytics)
            } else {
                config
            }
        }

        if (explicitStrategy) {
            // A served strategy the mediation can't run is reported as an invalid config.
            WildLogger.log(
                "[Config] invalid config; falling back to PARALLEL " +
                    "mediation=$mediationId cacheConfig.strategy=${config.strategy} " +
                    "supported=${capabilities.supportedStrategies}",
                LogLevel.ERROR,
            )
            analytics.configInvalid(
                mediationId.toString(),
                field = "cacheConfig.strategy",
                value = config.strategy.toString(),
                reason = "${mediationId.toString().lowercase()}_supports_parallel_load_only",
            )
        } else {
            WildLogger.log(
                "[Config] mediation does not support this load strategy; it resolves to PARALLEL " +
                    "mediation=$mediationId strategy=${config.strategy}",
                LogLevel.INFO,
            )
        }
        return config.withStrategy(CacheStrategy.PARALLEL)
    }

    /** Enforces lower bounds for the HYBRID load knobs, reverting invalid values to defaults. */
    private fun coerceLoadKnobs(
        config: CacheConfig,
        mediationId: MediationId,
        analytics: IAnalyticsReporter,
    ): CacheConfig {
        // Each violation is both logged at ERROR and sent to analytics, once per offending field.
        fun report(field: String, value: Int, reason: String) {
            val mediation = mediationId.toString()
            WildLogger.log(
                "[Config] invalid config; clamping to a safe value " +
                    "mediation=$mediation field=$field value=$value reason=$reason",
                LogLevel.ERROR,
            )
            analytics.configInvalid(
                mediation,
                field = field,
                value = value.toString(),
                reason = reason,
            )
        }

        var result = config
        // Zero is accepted; a value such as -3 is reported and replaced by the value of a
        // default-constructed CacheConfig.
        if (result.maxParallelLoads < 0) {
            report("cacheConfig.maxParallelLoads", result.maxParallelLoads, "must_be_non_negative")
            result = result.copy(maxParallelLoads = CacheConfig().maxParallelLoads)
        }
        // -1 is the smallest accepted value, so -1 passes while -2 is reported and reset to the
        // default.
        if (result.serialInitialLoadCount < -1) {
            report(
                "cacheConfig.serialInitialLoadCount",
                result.serialInitialLoadCount,
                "must_be_at_least_minus_one",
            )
            result = result.copy(serialInitialLoadCount = CacheConfig().serialInitialLoadCount)
        }
        return result
    }
}

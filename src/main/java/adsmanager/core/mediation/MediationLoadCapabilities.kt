package adsmanager.core.mediation

import adsmanager.core.configuration.CacheStrategy

/**
 * What a mediation can do at load time: the cache strategies it runs (others fall back to
 * PARALLEL, see CacheConfigValidator) and whether it retries failed loads itself.
 */
data class MediationLoadCapabilities(
    val supportedStrategies: Set<CacheStrategy> = setOf(CacheStrategy.PARALLEL),
    val managesInternalRetry: Boolean = false,
)

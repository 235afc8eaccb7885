/*
 * Checks that CacheConfigValidator.resolve matches a served cache strategy against the strategies
 * a mediation declares in MediationLoadCapabilities. An unsupported strategy is replaced by
 * PARALLEL and a configInvalid event is recorded through recordingAnalytics, while a supported one
 * passes through with no such event.
 */
package adsmanager.core.mediation

import adsmanager.core.configuration.CacheConfig
import adsmanager.core.configuration.CacheStrategy
import adsmanager.core.configuration.MediationId
import adsmanager.core.configuration.WildAdsConfig
import adsmanager.core.recordingAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A served load strategy the mediation cannot run falls back to PARALLEL and is reported. */
@RunWith(RobolectricTestRunner::class)
class CacheConfigValidatorTest {
    /**
     * HYBRID config shared by both tests; only the capabilities and mediation id passed to resolve
     * differ.
     */
    private val hybrid = WildAdsConfig(MediationId.MAX, cacheConfig = CacheConfig().withStrategy(CacheStrategy.HYBRID))

    @Test
    fun servedHybridOnAParallelOnlyMediationFallsBackAndIsReported() {
        val calls = mutableListOf<String>()
        // The default MediationLoadCapabilities leaves HYBRID out, which is what drives the
        // fallback asserted below.
        val resolved = CacheConfigValidator.resolve(hybrid, MediationLoadCapabilities(), MediationId.MAX, recordingAnalytics(calls))
        assertEquals(CacheStrategy.PARALLEL, resolved.strategy)
        // The recorded calls are the failure message, so a miss shows what was logged.
        assertTrue(calls.toString(), "configInvalid" in calls)
    }

    @Test
    fun hybridStaysWhereTheMediationRunsIt() {
        val calls = mutableListOf<String>()
        // Declaring every CacheStrategy entry makes HYBRID supported.
        val capable = MediationLoadCapabilities(supportedStrategies = CacheStrategy.entries.toSet())
        val resolved = CacheConfigValidator.resolve(hybrid, capable, MediationId.HEADLESS, recordingAnalytics(calls))
        assertEquals(CacheStrategy.HYBRID, resolved.strategy)
        assertTrue(calls.toString(), "configInvalid" !in calls)
    }
}

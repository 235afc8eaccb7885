package adsmanager.core.mediation

import adsmanager.core.internal.LoadTrigger

/**
 * Coordinates ad-unit loads according to the configured cache strategy.
 */
internal interface CacheCoordinator {

    /** Per-unit load-state snapshots. Empty by default. */
    fun snapshots(): List<AdUnitLoadStateSnapshot> = emptyList()

    /** Registers a newly created unit with the coordinator. */
    fun onUnitRegistered(ad: IWildFullScreenAd)

    /**
     * Signals that a load-relevant lifecycle event occurred.
     */
    fun onTrigger(trigger: LoadTrigger)

    /** Called when showing the ad of [adUnitId] has finished. */
    fun onAdShowFinished(adUnitId: String, trigger: LoadTrigger)

    /** Runs a requested ad-unit load subject to the configured strategy. */
    suspend fun requestUnit(adUnitId: String, trigger: LoadTrigger)

    /**
     * Called when the coordinator is stopped.
     */
    fun onStop()
}

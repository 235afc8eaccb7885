/*
 * Registers MAX under MediationId.MAX and builds a MaxMediationAdapter from the shared dependency
 * bundle by copying seven of its fields by name. Each create call returns a new adapter.
 */
package adsmanager.core.mediation.max

import adsmanager.core.configuration.MediationId
import adsmanager.core.mediation.IWildMediationAdapter
import adsmanager.core.mediation.IWildMediationAdapterFactory
import adsmanager.core.mediation.MediationAdapterDeps

internal class MaxMediationAdapterFactory : IWildMediationAdapterFactory {
    override val id: MediationId = MediationId.MAX

    override fun create(deps: MediationAdapterDeps): IWildMediationAdapter = MaxMediationAdapter(
        adsConfig = deps.adsConfig,
        memoryMonitor = deps.memoryMonitor,
        activity = deps.activity,
        adsAnalytics = deps.adsAnalytics,
        platformWrapper = deps.platformWrapper,
        apsController = deps.apsController,
        telemetry = deps.telemetry
    )
}

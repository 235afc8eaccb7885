package adsmanager.core.mediation

import adsmanager.core.analytics.IAnalyticsReporter
import adsmanager.core.api.IPlatformWrapper
import adsmanager.core.api.IWildAdsMetadata
import adsmanager.core.configuration.MediationId
import adsmanager.core.configuration.WildAdsConfig
import adsmanager.core.internal.IMemoryMonitor
import adsmanager.core.mediation.aps.ApsController
import adsmanager.core.mediation.max.MaxMediationAdapterFactory
import adsmanager.core.telemetry.AdsTelemetry
import adsmanager.core.telemetry.NoOpAdsTelemetry
import android.app.Activity

/** What a mediation adapter is built from. */
internal data class MediationAdapterDeps(
    val adsConfig: WildAdsConfig,
    val memoryMonitor: IMemoryMonitor,
    val activity: Activity,
    val adsAnalytics: IAnalyticsReporter,
    val platformWrapper: IPlatformWrapper,
    val metadata: IWildAdsMetadata?,
    val apsController: ApsController? = null,
    val telemetry: AdsTelemetry = NoOpAdsTelemetry,
)

/** Builds the adapter of one wrapped mediation SDK. */
internal interface IWildMediationAdapterFactory {
    val id: MediationId

    fun create(deps: MediationAdapterDeps): IWildMediationAdapter
}

/** The mediations this build can run. */
internal object MediationAvailability {
    /** Adapters of wrapped mediation SDKs installed in this build. */
    val installedFactories: List<IWildMediationAdapterFactory> = listOf(MaxMediationAdapterFactory())

    /** Mediations built into the SDK itself. */
    private val builtIn = setOf(MediationId.HEADLESS, MediationId.TEST_MEDIATION, MediationId.NONE)

    fun isIncludedInBuild(id: MediationId): Boolean =
        id in builtIn || installedFactories.any { it.id == id }
}

package adsmanager.core.mediation.aps

import adsmanager.core.configuration.ApsConfig
import adsmanager.core.configuration.MediationId
import android.content.Context
import java.util.ServiceLoader

/** One configured APS slot. */
data class ApsSlot(val uuid: String, val width: Int, val height: Int, val isVideo: Boolean)

/** Bids through the Amazon APS SDK; supplied by the optional APS module. */
interface IApsBidLoader {
    fun initialize(context: Context, config: ApsConfig)

    /** Requests a bid; [onResult] receives it, or null for no bid. */
    fun loadBid(request: ApsBidRequest, onResult: (ApsBid?) -> Unit)
}

/** How the APS bid reaches one mediation; supplied by that mediation's APS module. */
interface IApsMediationBinding {
    val mediation: MediationId
    val apsNetwork: ApsNetwork
}

/** Finds the optional APS module's loader; null when the module is not in the build. */
internal object ApsSupport {
    fun createLoader(): IApsBidLoader? =
        ServiceLoader.load(IApsBidLoader::class.java, IApsBidLoader::class.java.classLoader).firstOrNull()
}

/*
 * Keeps the latest connection snapshot in a state flow. The flow is filled at construction and
 * refreshed by a default-network callback whenever capabilities change, and it is cleared to null
 * when the network is lost. Snapshots are read from the deprecated activeNetworkInfo. Wifi,
 * ethernet and mobile types map to ConnectionType values, with mobile split further by radio
 * subtype, and metering comes from ConnectivityManagerCompat. Callers can suspend until a non-null
 * snapshot exists, read the current one, or get its type string, which is "offline" when none is
 * stored.
 */
package io.adn.sdk.internal.data.service

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager
import androidx.core.net.ConnectivityManagerCompat
import io.adn.sdk.internal.domain.model.metrics.ConnectionInfo
import io.adn.sdk.internal.domain.model.metrics.ConnectionType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * Tracks changes in [ConnectivityManager] and provides connection
 * information.
 */
internal class NetworkStatusServiceImpl(private val context: Context) : NetworkStatusService {
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Null means no connected network. awaitConnection waits for this value to become non-null.
     */
    private val connectionState: MutableStateFlow<ConnectionInfo?> = MutableStateFlow(null)
    private val networkCallback = NetworkChangeCallback()

    init {
        // The callback is registered before the first refresh, so changes from that point on
        // update the state. The refresh then stores the current snapshot.
        registerNetworkCallback()
        refreshConnectionState()
    }

    /**
     * Reads the active connection information, falling back to an
     * unknown, non-metered connection if reading it fails.
     *
     * @return The active connection, or `null` when not connected.
     */
    private fun fetchConnectionInfo(): ConnectionInfo? = runCatching {
        readActiveConnectionInfo()
    }.getOrElse {
        ConnectionInfo(
            false,
            ConnectionType.Unknown,
        )
    }

    private fun readActiveConnectionInfo(): ConnectionInfo? {
        @Suppress("DEPRECATION")
        val networkInfo = connectivityManager.activeNetworkInfo

        // A missing or not yet connected network gives null, which the rest of the class treats as
        // offline.
        if (networkInfo == null || !networkInfo.isConnected) {
            return null
        }

        // For example, TYPE_MOBILE with subtype NETWORK_TYPE_LTE gives Mobile4g, while any type
        // not listed, such as TYPE_VPN, gives Unknown.
        val connectionType = when (networkInfo.type) {
            ConnectivityManager.TYPE_WIFI -> ConnectionType.WIFI
            ConnectivityManager.TYPE_ETHERNET -> ConnectionType.Ethernet
            ConnectivityManager.TYPE_MOBILE -> mapMobileSubtype(networkInfo.subtype)
            else -> ConnectionType.Unknown
        }
        return ConnectionInfo(
            ConnectivityManagerCompat.isActiveNetworkMetered(connectivityManager),
            connectionType,
        )
    }

    /**
     * Maps mobile subtypes to static values.
     *
     * @param mobileSubtype Subtypes that correspond to networks that
     * use `subtype`.
     *
     * @return A value listed in [ConnectionType] that corresponds to a
     * mobile subtype.
     */
    private fun mapMobileSubtype(mobileSubtype: Int): ConnectionType = when (mobileSubtype) {
        // 2G
        TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA,
        TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN -> ConnectionType.Mobile2g
        // 3G
        TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A,
        TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA,
        TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSPAP -> ConnectionType.Mobile3g
        // 4G
        TelephonyManager.NETWORK_TYPE_LTE -> ConnectionType.Mobile4g
        // 5G
        TelephonyManager.NETWORK_TYPE_NR -> ConnectionType.Mobile5g
        // Unknown
        else -> ConnectionType.MobileUnknown
    }

    /**
     * Each call overwrites the stored value. A read that returns null therefore marks the device
     * offline even without onLost.
     */
    private fun refreshConnectionState() {
        connectionState.value = fetchConnectionInfo()
    }

    private fun registerNetworkCallback() {
        // A failed registration is swallowed. After that, the state changes only when
        // awaitConnection refreshes it.
        runCatching { connectivityManager.registerDefaultNetworkCallback(networkCallback) }
    }

    private inner class NetworkChangeCallback : ConnectivityManager.NetworkCallback() {
        /**
         * This re-reads activeNetworkInfo rather than using networkCapabilities, so the snapshot
         * describes the active network and not necessarily the network passed in.
         */
        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            refreshConnectionState()
        }

        override fun onLost(network: Network) {
            // Loss sets null directly without a re-read. The next capability change or
            // awaitConnection call fills the state again.
            connectionState.value = null
        }
    }

    override suspend fun awaitConnection(): ConnectionInfo {
        // Refreshing first lets a caller that is already connected return at once. Otherwise it
        // suspends until the callback stores a non-null snapshot.
        refreshConnectionState()
        return connectionState.filterNotNull().first()
    }

    override suspend fun currentConnectionInfo(): ConnectionInfo? = connectionState.value

    /**
     * Returns the type's value string, or "offline" when no snapshot is stored, for example after
     * onLost.
     */
    override suspend fun currentConnectionType(): String = currentConnectionInfo()?.type?.value ?: "offline"
}

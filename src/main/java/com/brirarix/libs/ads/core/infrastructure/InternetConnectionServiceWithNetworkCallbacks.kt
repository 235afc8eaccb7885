/*
 * Keeps a connected flag current from system network callbacks on API 23 and up. Construction
 * registers a callback for internet-capable cellular, Wi-Fi, Ethernet or VPN networks and seeds
 * the flag from the active network. The callback records announced networks, drops lost ones and
 * recomputes the flag after each event, and isNetworkAvailable only reads it.
 */
package com.brirarix.libs.ads.core.infrastructure

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.annotation.RequiresApi
import com.brirarix.libs.ads.core.domain.InternetConnectionService

@RequiresApi(Build.VERSION_CODES.M)
class InternetConnectionServiceWithNetworkCallbacks(context: Context) : InternetConnectionService {
    private val connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Usable means the internet capability or any listed transport, and null capabilities give
     * false.
     */
    private fun isNetworkUsable(network: Network): Boolean {
        val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
        return networkCapabilities?.let {
            val hasInternet = it.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            val hasWifi = it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            val hasCellular = it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
            val hasEthernet = it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            val hasVpn = it.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
            hasInternet || hasWifi || hasCellular || hasEthernet || hasVpn
        } ?: false
    }

    override fun isNetworkAvailable(): Boolean = isConnected

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        private val networkList = mutableListOf<Network>()

        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            // Matching by networkHandle keeps one entry when onAvailable repeats for the same
            // network.
            val networkAlreadyInList = networkList.any { it.networkHandle == network.networkHandle }
            if (!networkAlreadyInList) {
                networkList.add(network)
            }
            updateConnectedState()
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            networkList.removeAll { it == network }
            updateConnectedState()
        }

        private fun updateConnectedState() {
            // Rechecks each listed network on every event, so losing Wi-Fi while cellular stays
            // usable keeps the flag true.
            isConnected = networkList.any { isNetworkUsable(it) }
        }
    }
    private var isConnected: Boolean = false
    /**
     * Transports are alternatives: a match needs the internet capability plus any one of them.
     */
    private val networkRequest = NetworkRequest.Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
        .addTransportType(NetworkCapabilities.TRANSPORT_VPN)
        .build()

    init {
        // This block runs after the property initializers above it, so the callback and request
        // already exist here.
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
        // Initial connected state detected from the current active network
        connectivityManager.activeNetwork?.let {
            // With no active network the flag stays false until a callback reports one.
            isConnected = isNetworkUsable(it)
        }
    }
}

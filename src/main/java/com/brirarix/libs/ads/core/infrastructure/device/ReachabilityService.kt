/*
 * Maps the active network reported by ConnectivityManager to a DeviceConnectionType, sorting
 * mobile networks by radio subtype into 2G, 3G, 4G or 5G buckets.
 */
package com.brirarix.libs.ads.core.infrastructure.device

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager

class ReachabilityService(private val context: Context) {

	companion object

	/**
	 * Subtypes not listed here, including NETWORK_TYPE_UNKNOWN, become
	 * UnrecognizedDeviceConnectionType rather than Invalid.
	 */
	private fun resolveCellularType(network: NetworkInfo) = when (network.subtype) {
		TelephonyManager.NETWORK_TYPE_1xRTT,
		TelephonyManager.NETWORK_TYPE_CDMA,
		TelephonyManager.NETWORK_TYPE_EDGE,
		TelephonyManager.NETWORK_TYPE_GPRS,
		TelephonyManager.NETWORK_TYPE_IDEN,
		TelephonyManager.NETWORK_TYPE_GSM -> DeviceConnectionType.Cellular2gDeviceConnectionType
		TelephonyManager.NETWORK_TYPE_EVDO_0,
		TelephonyManager.NETWORK_TYPE_EVDO_A,
		TelephonyManager.NETWORK_TYPE_EVDO_B,
		TelephonyManager.NETWORK_TYPE_EHRPD,
		TelephonyManager.NETWORK_TYPE_HSPA,
		TelephonyManager.NETWORK_TYPE_HSDPA,
		TelephonyManager.NETWORK_TYPE_HSUPA,
		TelephonyManager.NETWORK_TYPE_HSPAP,
		TelephonyManager.NETWORK_TYPE_UMTS,
		TelephonyManager.NETWORK_TYPE_TD_SCDMA -> DeviceConnectionType.Cellular3gDeviceConnectionType
		// IWLAN is counted as 4G along with LTE.
		TelephonyManager.NETWORK_TYPE_LTE,
		TelephonyManager.NETWORK_TYPE_IWLAN,
		// 19: LTE carrier aggregation, not exposed as a public constant
		19 -> DeviceConnectionType.Cellular4gDeviceConnectionType
		TelephonyManager.NETWORK_TYPE_NR -> DeviceConnectionType.Cellular5gDeviceConnectionType
		else -> DeviceConnectionType.UnrecognizedDeviceConnectionType
	}

	/**
	 * Recomputed on every read, with no caching. Invalid means there is no active network or it is
	 * not connected. Unrecognized means a connected network whose type or subtype matched no case,
	 * so callers can tell the two apart.
	 */
	val connectionType: DeviceConnectionType
		get() {
			var deviceConnectionType: DeviceConnectionType = DeviceConnectionType.InvalidDeviceConnectionType
			val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
			val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
			val isConnected: Boolean = activeNetwork?.isConnected ?: false
			if (activeNetwork != null && isConnected) {
				// Only mobile, Wi-Fi and Ethernet types are mapped; any other connected type, such
				// as VPN or Bluetooth, becomes Unrecognized.
				when (activeNetwork.type) {
					ConnectivityManager.TYPE_MOBILE -> deviceConnectionType = resolveCellularType(
							activeNetwork
					)
					ConnectivityManager.TYPE_WIFI -> deviceConnectionType = DeviceConnectionType.WifiDeviceConnectionType
					ConnectivityManager.TYPE_ETHERNET -> deviceConnectionType = DeviceConnectionType.EthernetDeviceConnectionType
					else -> deviceConnectionType = DeviceConnectionType.UnrecognizedDeviceConnectionType
				}
			}
			return deviceConnectionType
		}
}

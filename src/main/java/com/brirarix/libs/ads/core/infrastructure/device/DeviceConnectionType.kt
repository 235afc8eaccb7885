/*
 * Names the device's network connection kind in two forms: connectionType carries an upper-case
 * code, and toString gives a short lower-case tracking name.
 */
package com.brirarix.libs.ads.core.infrastructure.device

/**
 * For WifiDeviceConnectionType, name is the constant name, connectionType is
 * WIFI_DEVICE_CONNECTION_TYPE and toString is wifi; string templates use toString.
 */
enum class DeviceConnectionType(val connectionType: String) {
    InvalidDeviceConnectionType("INVALID_DEVICE_CONNECTION_TYPE"),
    WifiDeviceConnectionType("WIFI_DEVICE_CONNECTION_TYPE"),
    EthernetDeviceConnectionType("ETHERNET_DEVICE_CONNECTION_TYPE"),
    Cellular2gDeviceConnectionType("CELLULAR_2G_DEVICE_CONNECTION_TYPE"),
    Cellular3gDeviceConnectionType("CELLULAR_3G_DEVICE_CONNECTION_TYPE"),
    Cellular4gDeviceConnectionType("CELLULAR_4G_DEVICE_CONNECTION_TYPE"),
    Cellular5gDeviceConnectionType("CELLULAR_5G_DEVICE_CONNECTION_TYPE"),
    UnrecognizedDeviceConnectionType("UNRECOGNIZED_DEVICE_CONNECTION_TYPE"),
    ;

    /** The lowercase tracking name, e.g. Cellular4gDeviceConnectionType gives "cellular_4g". */
    override fun toString() = when (this) {
        InvalidDeviceConnectionType -> "invalid"
        WifiDeviceConnectionType -> "wifi"
        EthernetDeviceConnectionType -> "ethernet"
        Cellular2gDeviceConnectionType -> "cellular_2g"
        Cellular3gDeviceConnectionType -> "cellular_3g"
        Cellular4gDeviceConnectionType -> "cellular_4g"
        Cellular5gDeviceConnectionType -> "cellular_5g"
        UnrecognizedDeviceConnectionType -> "unrecognized"
    }

    /**
     * This only forwards to toString, so the two always agree.
     */
    fun toTrackingValue(): String = toString()
}

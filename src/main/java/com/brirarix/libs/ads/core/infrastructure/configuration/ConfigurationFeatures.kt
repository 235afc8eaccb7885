/*
 * Gson fills the optional battery-tracking object from "battery_info_tracking".
 */
package com.brirarix.libs.ads.core.infrastructure.configuration

import com.google.gson.annotations.SerializedName

data class ConfigurationFeatures (
    @SerializedName("battery_info_tracking")
    val batteryInfoTracking: BatteryInfoTracking?
){
    /**
     * Is true whenever that object is present, whatever its id holds.
     */
    val batteryInfoTrackingActive: Boolean get() = batteryInfoTracking != null
}

/*
 * Holds a key and value string pair that callers can read but only mergeData can change.
 */
package com.eldatec.libs.remoteconfig.abtest

import com.eldatec.libs.remoteconfig.RemoteConfigCustomDataType

class SegXPTracking : RemoteConfigCustomDataType<SegXPTracking> {

    var trackingKey : String = ""
        private set
    var trackingValue : String = ""
        private set

    /**
     * Replaces both fields outright, even when newData holds empty strings.
     */
    override fun mergeData(newData: SegXPTracking) {
        trackingKey = newData.trackingKey
        trackingValue = newData.trackingValue
    }

    companion object {
        const val TAG = "SegXPTracking"
   }
}

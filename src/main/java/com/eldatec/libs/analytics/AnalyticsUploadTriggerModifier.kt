package com.eldatec.libs.analytics

import com.localytics.android.TopazClient

/**
 * Append the event count threshold and the upload interval to the header.
 */
object AnalyticsUploadTriggerModifier : AnalyticsHeaderModifier {
    const val TOPAZ_EVENT_COUNT_THRESHOLD_ATTRIBUTE = "eventCountThreshold"
    const val TOPAZ_UPLOAD_INTERVAL_ATTRIBUTE = "uploadInterval"

    /**
     * Reads TopazClient's current values each time a header is built, so later threshold or
     * interval changes appear.
     */
    override fun editHeader(header: MutableMap<String, String>) {
        header[TOPAZ_EVENT_COUNT_THRESHOLD_ATTRIBUTE] = TopazClient.eventCountThreshold().toString()
        header[TOPAZ_UPLOAD_INTERVAL_ATTRIBUTE] = TopazClient.periodicUploadInterval().toString()
    }
}

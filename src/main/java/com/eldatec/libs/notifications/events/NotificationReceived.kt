/*
 * Holds the data of one received notification and exposes it to analytics as a flat string map
 * through the parameters property that AnalyticsEvent requires.
 */
package com.eldatec.libs.notifications.events

import java.util.Date

class NotificationReceived : AnalyticsEvent{
    var id: String
    var title: String
    var body: String
    var source: NotificationSource
    var receivedDate: Date
    var campaignID: String

    constructor(
        id: String,
        title: String,
        body: String,
        source: NotificationSource,
        receivedDate: Date,
        campaignID: String
    ){
        this.id = id
        this.title = title
        this.body = body
        this.source = source
        this.receivedDate = receivedDate
        this.campaignID = campaignID
    }

    /**
     * A new map is built on each read, so changes made to it are not kept. The receive time is
     * milliseconds divided by 1000 with truncation, so 90500 ms becomes "90".
     */
    override val parameters: MutableMap<String, String>
        get() = mutableMapOf(
            "id" to id,
            "title" to title,
            "body" to body,
            "source" to source.toString(),
            "receive_time_seconds_since_epoch" to (receivedDate.time / 1000).toString(),
            "campaign_id" to campaignID
        )

}

/*
 * Declares what a Singular implementation must offer: attribution values and global properties to
 * read, a change event to observe, plain and revenue events to send, and force and reset members
 * marked for platform bindings.
 */
package com.beltatia.platform.api.singular

import com.beltatia.platform.api.Event
import com.beltatia.platform.api.PlatformBindingApi

interface Singular {

    val attributionData: String

    val globalProperties: Map<String, String>

    val attributionCampaignId: String

    val attributionCampaignName: String

    /**
     * The event carries Unit, so subscribers learn only that attribution changed and must read the
     * attribution properties again for the new values.
     */
    val attributionChangedEvent: Event<Unit>

    fun sendCustomRevenueEvent(
        eventName: String,
        currency: String,
        amount: Double,
        attributes: Map<String, Any?>? = null,
    )

    /**
     * attributes default to null.
     */
    fun sendEvent(name: String, attributes: Map<String, Any?>? = null)

    fun setGlobalProperty(key: String, value: String, overrideExisting: Boolean): Boolean
    fun unsetGlobalProperty(key: String)
    fun clearGlobalProperties()

    @PlatformBindingApi
    fun resetAttributionData()

    val attributionCampaign: String
    val attributionSource: String
    val attributionCreative: String

    @PlatformBindingApi
    fun forceAttributionValues(campaign: String, source: String, creative: String)

    @PlatformBindingApi
    fun forceAttributionData(rawJson: String)
}

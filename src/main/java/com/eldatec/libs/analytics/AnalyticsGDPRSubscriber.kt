/*
 * Bridges consent changes from a GDPRHelper into analytics. subscribe registers a listener on the
 * helper, and whenever the consent status is reported as Granted, a UserDataConsent event is sent
 * through the given AnalyticsManager.
 */
package com.eldatec.libs.analytics

import com.eldatec.libs.gdpr.GDPRHelper
import com.eldatec.libs.gdpr.OnShouldAskForConsentListener
import kotlin.jvm.JvmStatic

object AnalyticsGDPRSubscriber {
    @JvmStatic
    fun subscribe(analytics: AnalyticsManager, gdprHelper: GDPRHelper) {
        gdprHelper.addListener(
            object : OnShouldAskForConsentListener {
                override fun shouldAskForConsentUpdated(shouldAsk: Boolean) {
                    // We do not care in this case
                }

                override fun gdprConsentStatusUpdated(consentStatus: GDPRHelper.ConsentStatus) {
                    // Other statuses send nothing. Every Granted report sends again, because no
                    // earlier send is remembered.
                    if (consentStatus == GDPRHelper.ConsentStatus.Granted) {
                        sendGDPRGrantedEvent(analytics)
                    }
                }
            },
        )
    }

    private fun sendGDPRGrantedEvent(analytics: AnalyticsManager) {
        analytics.sendEvent("UserDataConsent", mapOf("type" to "AdvertisingIDForTargetedAds"))
    }
}

/*
 * Stores the trial flag and its expiry in SharedPreferences and reads them back against the clock.
 */
package com.eldatec.libs.billing.google

import android.content.SharedPreferences
import com.eldatec.libs.billing.PurchaseInfo

/**
 * Remembers whether the verified subscription is a free trial that has not expired yet.
 */
class FreeTrialHandler(private val prefs: SharedPreferences) {

    fun saveFreeTrial(purchaseInfo: PurchaseInfo) {
        // apply writes to disk asynchronously, but an isOnFreeTrial call right after already sees
        // the new values.
        prefs.edit()
            .putBoolean(FREE_TRIAL, purchaseInfo.isFreeTrial)
            .putLong(FREE_TRIAL_EXPIRATION, purchaseInfo.subscriptionExpireTime)
            .apply()
    }

    /**
     * The expiry is epoch millis compared with now. With nothing saved, the defaults false and 0
     * give false.
     */
    fun isOnFreeTrial(): Boolean =
        prefs.getBoolean(FREE_TRIAL, false) && prefs.getLong(FREE_TRIAL_EXPIRATION, 0L) > System.currentTimeMillis()

    companion object {
        private const val FREE_TRIAL = "freeTrial"
        private const val FREE_TRIAL_EXPIRATION = "freeTrialExpiration"
    }
}

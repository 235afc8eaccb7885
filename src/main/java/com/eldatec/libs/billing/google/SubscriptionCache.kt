package com.eldatec.libs.billing.google

import android.content.SharedPreferences

/**
 * The last known expiry of each subscription and when it was last verified, so a subscription
 * is verified again only when its expiry comes near.
 */
class SubscriptionCache(private val prefs: SharedPreferences, private val debug: Boolean) {

    fun getCachedSubscriptionExpirationTime(productId: String): Long = prefs.getLong(EXPIRATION + productId, 0L)

    fun cacheSubscriptionExpirationTime(productId: String, expirationTime: Long) {
        prefs.edit().putLong(EXPIRATION + productId, expirationTime).apply()
    }

    fun getLastSubscriptionVerificationTimestamp(productId: String): Long = prefs.getLong(VERIFIED + productId, 0L)

    fun updateLastSubscriptionVerificationTimestamp(productId: String) {
        prefs.edit().putLong(VERIFIED + productId, System.currentTimeMillis()).apply()
    }

    fun resetSubscriptionExpirations() {
        val editor = prefs.edit()
        prefs.all.keys.filter { it.startsWith(EXPIRATION) }.forEach { editor.remove(it) }
        editor.apply()
    }

    companion object {
        private const val EXPIRATION = "exp_"
        private const val VERIFIED = "ver_"
    }
}

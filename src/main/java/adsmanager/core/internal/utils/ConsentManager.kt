package adsmanager.core.internal.utils

import android.content.Context
import android.content.SharedPreferences

internal object ConsentManager {

    private const val PREFS_NAME = "WildAds_Preferences"
    private const val KEY_USER_CONSENT = "WildAds_UserConsent"

    /**
     * Volatile so other threads see the value set by initialize rather than a stale null.
     */
    @Volatile
    private var sharedPreferences: SharedPreferences? = null

    fun initialize(context: Context) {
        // Same file as DateChecker, so keys must stay distinct across both objects.
        sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    /**
     * The current resolved consent value.
     *
     * No stored value (or not initialized) → true (opt-out semantics).
     */
    fun getUserConsent(): Boolean {
        val prefs = sharedPreferences ?: return true

        // contains distinguishes a value that was never set from a stored one
        return if (prefs.contains(KEY_USER_CONSENT)) {
            prefs.getBoolean(KEY_USER_CONSENT, true)
        } else {
            true
        }
    }

    /**
     * Stores a new consent value.
     * Returns true if the value actually changed; false when not initialized.
     */
    fun setUserConsent(consent: Boolean): Boolean {
        val prefs = sharedPreferences ?: return false

        val previousValue = if (prefs.contains(KEY_USER_CONSENT)) {
            // This default is never used because contains was checked first. Null marks "never
            // stored", so the first write always reports a change.
            prefs.getBoolean(KEY_USER_CONSENT, false)
        } else {
            null
        }

        // Written even when unchanged.
        prefs.edit().putBoolean(KEY_USER_CONSENT, consent).apply()

        // true when: (1) first record, (2) flip — previousValue != consent
        return previousValue != consent
    }

    // Removes the stored consent value
    internal fun clear() {
        sharedPreferences?.edit()?.remove(KEY_USER_CONSENT)?.apply()
    }
}

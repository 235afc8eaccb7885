/*
 * Reads an integer consent value from a private SharedPreferences file. Each new PlayerConsent
 * becomes the static instance, so instance stays null until one is constructed. ConsentStatus
 * turns stored integers back into enum constants by position.
 */
package com.beltatia.platform.core.playerconsent

import android.content.Context
import android.content.SharedPreferences

class PlayerConsent internal constructor(private val context: Context) {
    companion object {
        @JvmStatic
        var instance: PlayerConsent? = null
            private set
        private const val SHARED_PREFERENCES_PLAYER_CONSENT_KEY = "TFG_GDPR_CONSENT_VALUE"
        private const val SHARED_PREFERENCES_TAG = "TFGGdprHelper"
    }

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(SHARED_PREFERENCES_TAG, Context.MODE_PRIVATE)

    init {
        instance = this
    }

    /**
     * Returns the stored integer, or 0 (Unknown's ordinal) when the key has never been written.
     */
    val legacyConsent: Int
        get() {
            return sharedPreferences.getInt(
                SHARED_PREFERENCES_PLAYER_CONSENT_KEY,
                ConsentStatus.Unknown.ordinal
            )
        }

    enum class ConsentStatus(val value: Int) {
        Unknown(0), NotApplicable(1), Granted(2), NotGranted(3);

        companion object {
            /**
             * Looks up by ordinal, which matches value for all four constants (2 gives Granted).
             * Any integer outside 0..3 throws ArrayIndexOutOfBoundsException.
             */
            fun valueOf(value: Int): ConsentStatus {
                return values()[value]
            }
        }
    }
}

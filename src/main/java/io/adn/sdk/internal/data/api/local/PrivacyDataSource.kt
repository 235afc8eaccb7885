/*
 * Keeps the latest PrivacyInfo in memory and reads consent strings that a consent platform writes
 * to the app's default preferences. canUseData combines two flags of the stored info.
 */
package io.adn.sdk.internal.data.api.local

import io.adn.sdk.internal.domain.model.privacy.PrivacyInfo

/**
 * Data source for managing privacy-related information.
 */
class PrivacyDataSource(sharedPreferences: SharedPreferencesDataSource) {
    private val sharedPreferencesDataSource = sharedPreferences
    var privacyInfo = PrivacyInfo()
        private set

    val tcfPurposeConsents: String? get() = sharedPreferencesDataSource.cmpPreferences.getString("IABTCF_PurposeConsents", null)

    val gppString: String? get() = sharedPreferencesDataSource.cmpPreferences.getString("IABGPP_HDR_GppString", null)
    fun canUseData(): Boolean {
        val privacyInfo = privacyInfo
        // Data use needs consent and no do-not-sell opt-out; before savePrivacyInfo runs, a
        // default-constructed PrivacyInfo decides.
        return privacyInfo.hasUserConsent && !privacyInfo.doNotSell
    }

    fun savePrivacyInfo(privacyInfo: PrivacyInfo) {
        this.privacyInfo = privacyInfo
    }
}

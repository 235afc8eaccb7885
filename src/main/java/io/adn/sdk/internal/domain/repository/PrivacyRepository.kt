/*
 * Declares two synchronous ways to get a non-null PrivacyInfo.
 */
package io.adn.sdk.internal.domain.repository

import io.adn.sdk.internal.domain.model.privacy.PrivacyInfo

internal interface PrivacyRepository {
    fun getPrivacyInfo(): PrivacyInfo

    fun fetchPrivacyInfo(): PrivacyInfo
}

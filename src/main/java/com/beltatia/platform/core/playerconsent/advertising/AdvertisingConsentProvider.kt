/*
 * Defines a callback-based consent source. Each operation reports results through lambdas instead
 * of return values, and the show operations take an Activity and report a nullable error.
 */
package com.beltatia.platform.core.playerconsent.advertising

import android.app.Activity

interface AdvertisingConsentProvider {
    val privacyOptionsRequired: Boolean
    /**
     * The nullable Boolean lets an implementation leave applicability undetermined.
     */
    val gdprApplies: Boolean?
    val tcString: String?
    val acString: String?
    val purposeConsents: String?

    fun requestConsentInfo(
        activity: Activity,
        debug: Boolean,
        onSuccess: (AdvertisingConsentRequirement) -> Unit,
        onError: (AdvertisingConsentProviderError) -> Unit
    )

    fun loadForm(
        onLoaded: () -> Unit,
        onError: (AdvertisingConsentProviderError) -> Unit
    )

    fun showForm(
        activity: Activity,
        onDismissed: (AdvertisingConsentProviderError?) -> Unit
    )

    fun showPrivacyOptions(
        activity: Activity,
        onClosed: (AdvertisingConsentProviderError?) -> Unit
    )

    fun reset()
}

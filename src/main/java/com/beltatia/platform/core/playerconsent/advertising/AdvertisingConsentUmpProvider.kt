/*
 * Adapts the Google UMP SDK to AdvertisingConsentProvider and reads the consent values the SDK
 * leaves in the app's default shared preferences under IAB TCF keys. The expected call order is
 * requestConsentInfo, then loadForm, which stores the form in loadedForm, then showForm, which
 * uses that form once. reset clears both the stored form and the SDK state. Each SDK call sits in
 * a try/catch, so a thrown exception reaches the caller's error callback with the Unknown code
 * instead of propagating. The companion functions turn UMP integer statuses and error codes into
 * this module's types.
 */
package com.beltatia.platform.core.playerconsent.advertising

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

/**
 * Google UMP implementation of [AdvertisingConsentProvider].
 *
 * TCF strings, `gdprApplies`, and the `PurposeConsents` bitfield are read
 * straight out of `SharedPreferences` under the IAB keys.
 */
internal class AdvertisingConsentUmpProvider(
    context: Context,
) : AdvertisingConsentProvider {

    /**
     * Preferences and consent info are tied to the application context rather than the passed one,
     * so the provider does not keep a given Activity reachable.
     */
    private val appContext: Context = context.applicationContext
    private val consentInformation: ConsentInformation =
        UserMessagingPlatform.getConsentInformation(appContext)

    /**
     * "<package>_preferences" is the name the platform gives the default SharedPreferences file,
     * which is where the IAB values are read from.
     */
    private val iabPrefs: SharedPreferences = appContext.getSharedPreferences(
        "${appContext.packageName}_preferences",
        Context.MODE_PRIVATE,
    )

    /**
     * Holds one form at a time: loadForm's success callback sets it, and showForm and reset clear
     * it.
     */
    private var loadedForm: ConsentForm? = null

    /**
     * Reads the preference on every access, so the value is null until something has written the
     * key.
     */
    override val tcString: String? get() = iabPrefs.getString(KEY_TC_STRING, null)

    /** The stored additional-consent string, or `null` when none was stored. */
    override val acString: String? get() = iabPrefs.getString(KEY_AC_STRING, null)

    override val purposeConsents: String? get() = iabPrefs.getString(KEY_PURPOSE_CONSENTS, null)

    /**
     * The contains check separates an absent key (null) from a stored 0 (false); any stored int
     * other than 1, such as 2, gives false.
     */
    override val gdprApplies: Boolean?
        get() = if (iabPrefs.contains(KEY_GDPR_APPLIES)) {
            // `IABTCF_gdprApplies` is integer-typed, values {0,1}.
            iabPrefs.getInt(KEY_GDPR_APPLIES, 0) == 1
        } else {
            null
        }

    /**
     * Only REQUIRED gives true; NOT_REQUIRED and UNKNOWN both give false.
     */
    override val privacyOptionsRequired: Boolean
        get() = consentInformation.privacyOptionsRequirementStatus ==
            ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED

    override fun requestConsentInfo(
        activity: Activity,
        debug: Boolean,
        onSuccess: (AdvertisingConsentRequirement) -> Unit,
        onError: (AdvertisingConsentProviderError) -> Unit,
    ) {
        try {
            val paramsBuilder = ConsentRequestParameters.Builder()
            // Debug settings are attached only when debug is true; otherwise the request uses
            // default parameters.
            if (debug) paramsBuilder.setConsentDebugSettings(buildDebugSettings(activity))
            consentInformation.requestConsentInfoUpdate(
                activity,
                paramsBuilder.build(),
                {
                    // consentStatus is read inside the success callback, so it reflects the info
                    // that was just updated.
                    onSuccess(mapConsentStatus(consentInformation.consentStatus))
                },
                { error -> onError(mapFormError(error)) },
            )
        } catch (e: Exception) {
            Log.e(TAG, "requestConsentInfoUpdate threw", e)
            // A synchronous exception becomes an Unknown error whose message is the exception
            // message, or "" when that is null.
            onError(AdvertisingConsentProviderError(AdvertisingConsentProviderErrorCode.Unknown, e.message ?: ""))
        }
    }

    override fun loadForm(onLoaded: () -> Unit, onError: (AdvertisingConsentProviderError) -> Unit) {
        try {
            // A successful load replaces any form that was loaded earlier and never shown.
            UserMessagingPlatform.loadConsentForm(
                appContext,
                { form ->
                    loadedForm = form
                    onLoaded()
                },
                { error -> onError(mapFormError(error)) },
            )
        } catch (e: Exception) {
            Log.e(TAG, "loadConsentForm threw", e)
            onError(AdvertisingConsentProviderError(AdvertisingConsentProviderErrorCode.Unknown, e.message ?: ""))
        }
    }

    override fun showForm(activity: Activity, onDismissed: (AdvertisingConsentProviderError?) -> Unit) {
        val form = loadedForm
        if (form == null) {
            onDismissed(
                AdvertisingConsentProviderError(
                    AdvertisingConsentProviderErrorCode.InvalidOperation,
                    "showForm called with no loaded form",
                ),
            )
            return
        }
        // The slot is cleared before showing, so a second showForm without a new loadForm reports
        // InvalidOperation instead of showing the same form again.
        loadedForm = null
        try {
            // A null error in the dismissal callback is passed through as null, meaning the form
            // closed without an error.
            form.show(activity) { error ->
                onDismissed(error?.let { mapFormError(it) })
            }
        } catch (e: Exception) {
            Log.e(TAG, "ConsentForm.show threw", e)
            onDismissed(AdvertisingConsentProviderError(AdvertisingConsentProviderErrorCode.Unknown, e.message ?: ""))
        }
    }

    override fun showPrivacyOptions(activity: Activity, onClosed: (AdvertisingConsentProviderError?) -> Unit) {
        try {
            // Needs no loaded form; as with showForm, a null error means the options form closed
            // cleanly.
            UserMessagingPlatform.showPrivacyOptionsForm(activity) { error ->
                onClosed(error?.let { mapFormError(it) })
            }
        } catch (e: Exception) {
            Log.e(TAG, "showPrivacyOptionsForm threw", e)
            onClosed(AdvertisingConsentProviderError(AdvertisingConsentProviderErrorCode.Unknown, e.message ?: ""))
        }
    }

    /** Debug settings that force the EEA geography and testing mode. */
    private fun buildDebugSettings(activity: Activity): ConsentDebugSettings =
        ConsentDebugSettings.Builder(activity)
            .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
            .setForceTesting(true)
            .build()
            .also {
                // The warning is logged each time debug settings are built, and it includes
                // whether the SDK reports a test device.
                Log.w(TAG, "debug enabled: forcing the EEA geography (isTestDevice=${it.isTestDevice})")
            }

    /**
     * After reset, showForm fails with InvalidOperation until loadForm succeeds again.
     */
    override fun reset() {
        loadedForm = null
        consentInformation.reset()
    }

    companion object {
        private const val TAG = "AdvertisingConsent"

        // IAB TCF SharedPreferences keys; this class only reads them.
        private const val KEY_TC_STRING = "IABTCF_TCString"
        private const val KEY_AC_STRING = "IABTCF_AddtlConsent"
        private const val KEY_GDPR_APPLIES = "IABTCF_gdprApplies"
        private const val KEY_PURPOSE_CONSENTS = "IABTCF_PurposeConsents"

        // UMP consent status values: 0 unknown, 1 not required, 2 required, 3 obtained.
        internal fun mapConsentStatus(status: Int): AdvertisingConsentRequirement = when (status) {
            1 -> AdvertisingConsentRequirement.NotRequired
            2 -> AdvertisingConsentRequirement.Required
            3 -> AdvertisingConsentRequirement.Obtained
            // Both 0 and any unlisted value, for example 7, map to Unknown.
            0 -> AdvertisingConsentRequirement.Unknown
            else -> AdvertisingConsentRequirement.Unknown
        }

        /**
         * A null FormError message becomes "".
         */
        internal fun mapFormError(error: FormError): AdvertisingConsentProviderError =
            AdvertisingConsentProviderError(mapFormErrorCode(error.errorCode), error.message ?: "")

        // UMP form error codes: 1 internal, 2 internet, 3 invalid operation, 4 time out.
        internal fun mapFormErrorCode(code: Int): AdvertisingConsentProviderErrorCode = when (code) {
            4 -> AdvertisingConsentProviderErrorCode.Timeout
            2 -> AdvertisingConsentProviderErrorCode.Network
            3 -> AdvertisingConsentProviderErrorCode.InvalidOperation
            // Any code not listed, for example 0, maps to Unknown.
            1 -> AdvertisingConsentProviderErrorCode.Internal
            else -> AdvertisingConsentProviderErrorCode.Unknown
        }
    }
}

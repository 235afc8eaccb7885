package com.beltatia.platform.core.playerconsent.advertising

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Immutable snapshot of the advertising-consent state.
 *
 *  - [tcString], [acString] and [purposeConsents] hold the stored values as-is;
 *    when no value is known they are the empty string.
 *  - [gdprApplies] is null when it could not be determined.
 */
data class AdvertisingConsentSnapshot(
    val tcString: String,
    val acString: String,
    val gdprApplies: Boolean?,
    val purposeConsents: String,
    val outcome: AdvertisingConsentOutcome,
    val durationMs: Long,
    val trace: List<String>,
    val error: AdvertisingConsentError?,
    val privacyOptionsRequired: Boolean,
) {

    /**
     * Whether [atpId] is present in [acString]'s declared ID list. [atpId] is
     * compared against the parsed ID set, never against the raw string — a raw
     * `contains` would match `1301` out of `91301`.
     */
    fun hasAdditionalConsentFor(atpId: Int): Boolean =
        parseAdditionalConsentIds(acString).contains(atpId)

    /**
     * Whether the bit at 1-based [purposeId] of the [purposeConsents] bitfield
     * is set.
     */
    fun hasPurposeConsent(purposeId: Int): Boolean =
        purposeId in 1..purposeConsents.length && purposeConsents[purposeId - 1] == '1'

    /**
     * A null gdprApplies or error is written as JSONObject.NULL, so both keys are always present
     * in the output.
     */
    @Throws(JSONException::class)
    fun toJsonObject(): JSONObject = JSONObject()
        .put("outcome", outcome.name)
        .put("tcString", tcString)
        .put("acString", acString)
        .put("gdprApplies", gdprApplies ?: JSONObject.NULL)
        .put("durationMs", durationMs)
        .put("trace", JSONArray(trace))
        .put("error", error?.toJsonObject() ?: JSONObject.NULL)
        .put("privacyOptionsRequired", privacyOptionsRequired)

    @Throws(JSONException::class)
    fun toJsonString(): String = toJsonObject().toString()

    companion object {
        /** AppLovin's Google Ad Technology Provider ID. */
        const val APPLOVIN_ATP_ID: Int = 1301

        /**
         * Parse [acString]'s declared additional-consent ID list:
         *
         *  - `"1~220.1301"` → `{220, 1301}`.
         *  - Input without a `~`, or with nothing after it → an empty set.
         *  - Only the part between the first and the second `~` is read.
         *  - Tokens that are not numbers are skipped.
         *  - IDs are parsed as whole numbers: `"91301"` does not declare `1301`.
         *  - Duplicates collapse into one set entry.
         */
        internal fun parseAdditionalConsentIds(acString: String): Set<Int> {
            val tilde = acString.indexOf('~')
            // Only the first segment after the first `~` is kept: `"2~1.35~dv.9"` reads `"1.35"`,
            // giving `{1, 35}`.
            val idList = when {
                tilde < 0 -> return emptySet()
                // A trailing `~` such as `"1~"` returns early; the split below would also yield no
                // IDs.
                tilde == acString.length - 1 -> return emptySet()
                else -> acString.substring(tilde + 1).substringBefore('~')
            }
            // toIntOrNull drops empty tokens (from `"1..2"`), spaced-out words and numbers beyond
            // Int range, so malformed input shrinks the set and never throws.
            return idList.split('.')
                .mapNotNull { token -> token.trim().toIntOrNull() }
                .toSet()
        }

        /** Empty snapshot with an [AdvertisingConsentOutcome.Unknown] outcome. */
        fun unknown(privacyOptionsRequired: Boolean = false) =
            AdvertisingConsentSnapshot(
                tcString = "",
                acString = "",
                gdprApplies = null,
                purposeConsents = "",
                outcome = AdvertisingConsentOutcome.Unknown,
                durationMs = 0L,
                trace = emptyList(),
                error = null,
                privacyOptionsRequired = privacyOptionsRequired,
            )
    }
}

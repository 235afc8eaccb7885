/*
 * Holds consent signals, each defaulting to null or false, and renders them as one labelled line.
 */
package io.adn.sdk.internal.domain.model.privacy

data class PrivacyInfo(
    val tcfPurposeConsents: String? = null,
    val gppString: String? = null,
    val hasUserConsent: Boolean = false,
    val doNotSell: Boolean = false
) {
    override fun toString(): String {
        return buildString {
            append("Purpose Consents: ")
            // Null strings print as empty, so the defaults give "Purpose Consents: , GPP: ,
            // Consent: false, DoNotSell: false".
            append(tcfPurposeConsents ?: "")
            append(", ")
            append("GPP: ")
            append(gppString ?: "")
            append(", ")
            append("Consent: ")
            append(hasUserConsent)
            append(", ")
            append("DoNotSell: ")
            append(doNotSell)
        }
    }
}

package adsmanager.core.configuration

import adsmanager.core.api.AdNetwork
import adsmanager.core.mediation.WildAdInfo

/**
 * Matches configured network terms against a delivered [WildAdInfo]
 * (network name + raw network).
 *
 * In [NetworkMatchMode.SUBSTRING] mode a term matches when it is contained in the
 * network name or in the raw network key; otherwise the network name must equal the
 * term (case-insensitive). In both modes a term that resolves to the delivered
 * [AdNetwork] via [AdNetwork.fromString] also matches. First matching term wins.
 */
object AdNetworkBlockMatcher {

    /** Returns the first [terms] entry matching [adInfo], or `null`. */
    fun matchedTerm(adInfo: WildAdInfo, terms: List<String>, mode: NetworkMatchMode): String? =
        terms.firstOrNull { matches(it, adInfo, mode) }

    private fun matches(term: String, adInfo: WildAdInfo, mode: NetworkMatchMode): Boolean {
        // A blank term never matches; in substring mode an empty string would be contained in
        // every name.
        val trimmed = term.trim()
        if (trimmed.isEmpty()) return false

        if (mode == NetworkMatchMode.SUBSTRING) {
            // Substring against both the runtime adNetworkName and the raw network key.
            if (adInfo.adNetworkName.contains(trimmed, ignoreCase = true)) return true
            // UNKNOWN is skipped so that a term cannot match the raw value of an unresolved
            // network.
            if (adInfo.adNetwork != AdNetwork.UNKNOWN &&
                adInfo.adNetwork.rawValue.contains(trimmed, ignoreCase = true)
            ) return true
        } else if (adInfo.adNetworkName.isNotBlank() && adInfo.adNetworkName.equals(trimmed, ignoreCase = true)) {
            return true
        }

        // This fallback applies in both modes, so any name that fromString resolves matches the
        // delivered network; UNKNOWN on both sides does not count as a match.
        val network = AdNetwork.fromString(trimmed)
        return network != AdNetwork.UNKNOWN && network == adInfo.adNetwork
    }

    /** Best user-facing network name for events/logs: the runtime name, else the raw network. */
    fun reportedName(adInfo: WildAdInfo): String =
        adInfo.adNetworkName.ifBlank { adInfo.adNetwork.rawValue }
}

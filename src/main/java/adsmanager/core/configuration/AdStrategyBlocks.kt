package adsmanager.core.configuration

import adsmanager.core.api.LogLevel
import adsmanager.core.mediation.strategies.AdStrategy
import adsmanager.core.utils.WildLogger

/**
 * Semantics for the `adNetworksBlockedFromStrategies` remote-config map.
 *
 * Each entry is `networkName -> [tokens]`. The network is blocked from every
 * slot whose token is listed directly OR via the `all` wildcard.
 */
object AdStrategyBlocks {

    private const val ALL_TOKEN = "all"

    /**
     * The set is built from every strategy's slots plus the wildcard and lowercased, so validation
     * ignores case just as coversSlot does.
     */
    private val KNOWN_TOKENS: Set<String> =
        AdStrategy.entries.flatMap { it.substitutionSlots }
            .map { it.token.lowercase() }
            .toSet() + ALL_TOKEN

    /** `true` if [token] is [slot]'s token or the `all` wildcard. */
    private fun coversSlot(token: String, slot: AdStrategySlot): Boolean {
        // For example, " BackToBack " covers BACK_TO_BACK; an unknown token covers no slot and is
        // skipped silently.
        val normalized = token.trim().lowercase()
        return normalized == ALL_TOKEN || normalized == slot.token.lowercase()
    }

    /** Network names blocked from [slot]. */
    fun blockedNetworkTerms(blocks: Map<String, List<String>>, slot: AdStrategySlot): List<String> =
        blocks.filterValues { tokens -> tokens.any { coversSlot(it, slot) } }.keys.toList()

    /** Tokens in [blocks] not recognized by the SDK, for diagnostic warning. */
    fun unrecognizedTokens(blocks: Map<String, List<String>>): List<String> =
        blocks.values.flatten()
            .map { it.trim() }
            .filter { it.isNotEmpty() && it.lowercase() !in KNOWN_TOKENS }
            .distinct()

    fun warnUnrecognizedTokens(blocks: Map<String, List<String>>) {
        val bad = unrecognizedTokens(blocks)
        // Nothing is logged when every token is recognized.
        if (bad.isEmpty()) return
        // Sorting keeps the warning text identical for the same config, whatever the map order.
        WildLogger.log(
            "[Config] adNetworksBlockedFromStrategies ignoring unsupported strategy tokens=" +
                "${bad.sorted().joinToString(",")} supported=${KNOWN_TOKENS.sorted().joinToString(",")}",
            LogLevel.WARNING
        )
    }
}

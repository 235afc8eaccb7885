package adsmanager.core.configuration

/**
 * Client-side filtering slots for [AdStrategyBlocks]. The
 * `adNetworksBlockedFromStrategies` remote-config map uses tokens of this form
 * (plus the `all` wildcard).
 */
enum class AdStrategySlot(val token: String) {
    SWAP("swap"),
    /**
     * Tokens are camelCase, but matching lowercases both sides, so the config's casing does not
     * matter.
     */
    BACK_TO_BACK("backToBack")
}

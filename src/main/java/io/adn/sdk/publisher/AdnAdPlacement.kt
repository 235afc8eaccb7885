package io.adn.sdk.publisher

/**
 * Specify the type of ad to be loaded
 */
enum class AdnAdPlacement(val value: String) {
    /**
     * value is display text, not the enum name; REWARDED's contains a space.
     */
    INTERSTITIAL("Interstitial"), REWARDED("Rewarded Video"), NATIVE("Native")
}

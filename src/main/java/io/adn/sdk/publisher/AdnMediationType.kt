package io.adn.sdk.publisher

/**
 * Mediation partner the SDK runs under; [value] is the code reported to the server.
 */
enum class AdnMediationType(val value: String) {
    NONE("none"), MAX("max"), LEVEL_PLAY("levelplay"), ADMOB("admob"), CUSTOM("custom")
}

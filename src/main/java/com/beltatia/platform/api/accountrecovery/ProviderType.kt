/*
 * Enumerates the provider kinds a LoginProvider descriptor can be identified by.
 */
package com.beltatia.platform.api.accountrecovery

public enum class ProviderType {
    GAME_CENTER,
    GOOGLE_PLAY_GAMES,
    FACEBOOK,
    SIGN_IN_WITH_APPLE,
    DEVICE_ID,
    SIGN_IN_WITH_GOOGLE,
    GOOGLE_PLAY_GAMES_LEGACY,
    DUMMY,
    TEST,
}

/*
 * Maps integer keys to TCF modes.
 */
package io.adn.sdk.internal.domain.model.config

internal enum class TcfMode(val key: Int) {
    Enabled(0),

    DisabledWithConsent(1),

    DisabledWithoutConsent(2);

    companion object {
        /**
         * A null or unmatched key, such as 5, falls back to Enabled.
         */
        fun from(key: Int?): TcfMode = entries.firstOrNull { it.key == key } ?: Enabled
    }
}

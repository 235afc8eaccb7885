/*
 * Four serializable fallback choices, encoded by default under their constant names.
 */
package adsmanager.core.configuration

import kotlinx.serialization.Serializable

@Serializable
enum class PreviousSessionFallback {
    NONE,

    LAST_IMPRESSION,

    LAST_CACHED,

    LAST_IMPRESSION_ANY_TYPE
}

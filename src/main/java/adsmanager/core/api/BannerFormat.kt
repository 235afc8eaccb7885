/*
 * Lists the two banner formats, serializable through kotlinx.serialization.
 */
package adsmanager.core.api

import kotlinx.serialization.Serializable

@Serializable
enum class BannerFormat {
    BANNER,
    LEADER,
}

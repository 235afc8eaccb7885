/*
 * Serializable enum grouping banner spans into top-bottom or left-right families.
 */
package adsmanager.core.api

import kotlinx.serialization.Serializable

@Serializable
enum class BannerSpanFamily {
    TOP_BOTTOM,
    LEFT_RIGHT
}

/*
 * Enumerates four banner sizes, from standard banner to smart.
 */
package adsmanager.core.api

enum class BannerSize {
    BANNER,
    LARGE,
    MEDIUM_RECTANGLE,
    SMART
}

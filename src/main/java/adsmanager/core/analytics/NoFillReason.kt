/*
 * Closed set of no-fill causes, each with its own string value.
 */
package adsmanager.core.analytics

enum class NoFillReason(val value: String) {
  NOT_INITIALIZED("not_initialized"),
  NO_CACHED_AD("no_cached_ad")
}

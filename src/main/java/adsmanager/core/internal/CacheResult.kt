/*
 * Two-valued outcome, FAIL or SUCCESS, with no further detail.
 */
package adsmanager.core.internal

enum class CacheResult { FAIL, SUCCESS }

package adsmanager.core.internal

/**
 * Only two outcomes exist; there is no pending or partial state.
 */
internal enum class CacheResult { FAIL, SUCCESS }

package io.adn.sdk.internal.domain.constants

/**
 * MAX_CACHE_SIZE_BYTES below is 100 × 1024 × 1024 = 104,857,600 bytes.
 */
internal const val EXOPLAYER_CACHE_DIR_NAME = "adn_exoplayer_cache"

/** Max ExoPlayer cache size: 100 MB. */
internal const val MAX_CACHE_SIZE_BYTES = 100L * 1024L * 1024L

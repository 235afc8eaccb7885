package io.adn.sdk.internal.data.repository.player

import kotlin.time.Duration.Companion.seconds

/**
 * Streaming limit of 120 seconds, kept as a Duration.
 */
internal val streamingTimeout = 120.seconds

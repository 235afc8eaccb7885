package io.adn.sdk.internal.data.repository

import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Top-level, so one 120-second value serves this whole file.
 */
private val timeout = 120.toDuration(DurationUnit.SECONDS)

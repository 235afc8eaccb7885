/*
 * Pairs a waterfall outcome with the provider, position and placement of the entry.
 */
package com.brirarix.libs.ads.core.domain.events

data class WaterfallRoutineResult(
        val result: WaterfallExecutionResult,
        val providerId: String?,
        val position: Int,
        val placementId: String?
)

/*
 * Records when initialization began under a flow id, and builds analytics maps for the start and,
 * with elapsed time, the finish.
 */
package com.beltatia.platform.services.purchases.analytics

import java.util.UUID

class InitFlowAnalyticsData(
    val initStartTime: Long,
    val purchasesFlowId: String = UUID.randomUUID().toString()
) {
    fun toMap(): Map<String, String> = mapOf(
        "purchasesFlowId" to purchasesFlowId,
        "initStartTime" to "$initStartTime"
    )

    /**
     * For example, start 1000 and finish 1500 give totalElapsedTime "500", in the callers' units.
     */
    fun withFinishParams(initFinishTime: Long): Map<String, String> =
        toMap() + mapOf(
            "initFinishTime" to "$initFinishTime",
            "totalElapsedTime" to "${initFinishTime - initStartTime}"
        )
}

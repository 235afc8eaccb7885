/*
 * Immutable value holding one ad unit's load and retry status, its last error codes, its bid floor
 * and eCPM values and its readiness flags, for reading outside the mediation code.
 */
package adsmanager.core.mediation

import adsmanager.core.api.AdType

/** Public snapshot of a single ad unit's load/retry state. */
data class AdUnitLoadStateSnapshot(
    val adUnitId: String,
    val adType: AdType,
    val state: State,
    val retryCount: Int?,
    val floorRetryCount: Int?,
    val lastRetryDelayMs: Long?,
    val retryIsPerUnit: Boolean,
    val lastErrorCode: String?,
    val lastMediationErrorCode: String?,
    val lastBidFloor: Double?,
    val lastEcpm: Double?,
    val isEnabledWithBidFloor: Boolean,
    val disableMaxAutoRetries: Boolean,
    val disableMaxB2bLoad: Boolean,
    val isReady: Boolean,
) {
    enum class State {
        IDLE,
        QUEUED,
        LOADING,
        RETRYING,
        FAILED,
        READY;

        /**
         * RETRYING and FAILED count as failures, while IDLE, QUEUED, LOADING and READY do not.
         */
        val isFailure: Boolean get() = this == RETRYING || this == FAILED
    }
}

package adsmanager.core.mediation

/** How one ad unit's load attempt ended, as the loaders and retry policies read it. */
data class LoadOutcome(
    val hasFailure: Boolean,
    val isConnectionError: Boolean,
    val hasBidFloor: Boolean,
    val floorUsed: Double? = null,
    val ecpmUsed: Double? = null,
    val errorCode: String? = null,
    /** Keep the bid floor for the retry instead of resetting it. */
    val preserveFloor: Boolean = false,
)

package adsmanager.core.mediation.aps

/** Outcome of a single slot's bid request. */
data class ApsBid(
    /** Identifier of the slot this bid was requested for. */
    val slotUuid: String,

    /** Format this bid was attempted for. */
    val format: ApsFormat,

    /** True if the SDK delivered a response, false on error. */
    val isSuccess: Boolean,

    /** Raw SDK response object, if any. */
    val response: Any? = null,

    /** Raw SDK error object when the bid failed. */
    val error: Any? = null,

    val errorDescription: String? = null,

    /** Custom targeting params for display requests, with list values. */
    val displayCustomParams: Map<String, List<String>> = emptyMap(),

    /** Custom targeting params for video requests. */
    val videoCustomParams: Map<String, String> = emptyMap(),

    /** Price point reported with the bid. */
    val pricePoint: String? = null,

    /** Key/value hints passed on to mediation. */
    val mediationHints: Map<String, String> = emptyMap(),

    /** Serialized `amznslots` payload; null when absent. */
    val amznSlots: String? = null,
)

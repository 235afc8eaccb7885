package adsmanager.core.mediation.aps

/** Result of an APS bid attempt, with its analytics value. */
enum class ApsBidResult(val value: String) {
    /** APS responded. */
    RESPONSE("response"),
    /** APS responded with an error. */
    ERROR("error"),
    /** Bid didn't resolve in time. */
    STALLED("stalled"),
    /** The SDK threw during the bid. */
    SDK_THREW("sdk_threw"),
    /** No bid was attempted. */
    NOT_ATTEMPTED("not_attempted"),
}

package adsmanager.core.mediation.max

import adsmanager.core.mediation.aps.ApsBid

internal object MaxApsAttach {

    // MAX local extra parameter keys for the APS payload
    private const val KEY_RESPONSE = "amazon_ad_response"
    private const val KEY_ERROR = "amazon_ad_error"

    /**
     * Attach APS payload through the given local extra parameter setter.
     *
     * - success: setLocalExtraParameter(KEY_RESPONSE, response), if present
     * - otherwise: setLocalExtraParameter(KEY_ERROR, error), if present
     * - null bid: do nothing
     */
    fun apply(
        bid: ApsBid?,
        setLocalExtraParameter: (key: String, value: Any) -> Unit
    ) {
        if (bid == null) return

        // At most one key is set per bid. A success with no response sets nothing and does not
        // fall back to the error key.
        if (bid.isSuccess) {
            bid.response?.let { setLocalExtraParameter(KEY_RESPONSE, it) }
        } else {
            bid.error?.let { setLocalExtraParameter(KEY_ERROR, it) }
        }
    }
}

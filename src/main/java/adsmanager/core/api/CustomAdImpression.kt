package adsmanager.core.api

/**
 * Custom per-ad impression data.
 *
 * @property source SDK name / identifier
 *                  (ex: `"applovin"`, `"ironsource"`, `"adjust"`).
 * @property revenue Optional explicit revenue for this impression.
 *                   Measured in [currency] (default USD).
 * @property params Additional arbitrary parameters.
 */
data class CustomAdImpression(
    val source: String,
    val adType: String = "",
    val placement: String = "",

    val providerPlacementId: String = "",
    val isRtb: Boolean = false,

    val revenue: Double? = null,
    val currency: String = DEFAULT_CURRENCY,

    val params: Map<String, String> = emptyMap(),
) {
    companion object {
        /**
         * Applied whenever currency is omitted, even when revenue is null, so a currency alone
         * does not mean revenue was given.
         */
        const val DEFAULT_CURRENCY: String = "USD"
    }
}

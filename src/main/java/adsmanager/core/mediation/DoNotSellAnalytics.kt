package adsmanager.core.mediation

import adsmanager.core.configuration.PrivacyConfig
import androidx.annotation.RestrictTo

/** Analytics params describing the do-not-sell setting; "unset" when it was never set. */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun PrivacyConfig.doNotSellAnalyticsParams(): Map<String, String> = mapOf(
    "do_not_sell" to (doNotSell?.toString() ?: "unset"),
)

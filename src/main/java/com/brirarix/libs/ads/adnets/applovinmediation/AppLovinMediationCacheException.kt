/*
 * A Throwable that carries the ad format and numeric error code of a failed cache attempt.
 */
package com.brirarix.libs.ads.adnets.applovinmediation

import com.applovin.mediation.MaxAdFormat

internal class AppLovinMediationCacheException(
    val adFormat: MaxAdFormat,
    val errorCode: Int
): Throwable()

package io.adn.sdk.internal.data.mapper

import android.net.Uri
import com.android.installreferrer.api.ReferrerDetails
import io.adn.sdk.internal.domain.model.ad.AttributionSource

/**
 * Replaces all [INSTALLED_AT] occurrences with the provided timestamp.
 *
 * @param callbackUrl URL containing one or more `[INSTALLED_AT]` markers.
 * @param installTimestamp Value replacing all markers in [callbackUrl].
 * @return [String] with `[INSTALLED_AT]` replaced by [installTimestamp].
 */
private fun replaceInstalledAt(
    callbackUrl: String,
    installTimestamp: Long,
): String = installedAtRegex.replace(callbackUrl, installTimestamp.toString())

/**
 * Maps Google Play referrer details to an attribution source.
 *
 * @param referrerDetails referrer payload returned by the Install Referrer API.
 * @return [AttributionSource.Adn] when `adn_cb` is present, otherwise [AttributionSource.ThirdParty].
 */
internal fun mapToInstallReferrerAttributionSource(referrerDetails: ReferrerDetails): AttributionSource {
    // installReferrer is a bare query string. A placeholder scheme and host turn it into a
    // parseable URI, so getQueryParameter can find and decode adn_cb.
    val referrerUri = Uri.parse("scheme://referrer?${referrerDetails.installReferrer}")
    val callbackUrl = referrerUri.getQueryParameter("adn_cb")
    // An adn_cb that is present but empty still yields Adn. The install start time is substituted
    // in seconds.
    return if (callbackUrl != null) {
        AttributionSource.Adn(
            replaceInstalledAt(callbackUrl, referrerDetails.installBeginTimestampSeconds)
        )
    } else {
        AttributionSource.ThirdParty
    }
}

/** Matches the `[INSTALLED_AT]` placeholder in callback URLs. */
private val installedAtRegex = Regex("\\[INSTALLED_AT]")

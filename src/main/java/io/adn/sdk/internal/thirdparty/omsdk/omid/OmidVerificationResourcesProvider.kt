/*
 * Converts each AdMeasurementVerificationResource into an OMID VerificationScriptResource, keeping
 * input order; the native session provider passes the list into its session context, and an empty
 * input yields an empty list. If any URL fails to parse or any creation call throws, the whole
 * call stops with an AdException of OmidVerificationScriptLoadError carrying the cause's message.
 */
package io.adn.sdk.internal.thirdparty.omsdk.omid

import com.iab.omid.library.voodooio.adsession.VerificationScriptResource
import io.adn.sdk.internal.domain.error.AdError
import io.adn.sdk.internal.domain.error.AdException
import io.adn.sdk.internal.thirdparty.omsdk.model.AdMeasurementVerificationResource
import java.net.URL

fun getVerificationScriptResources(
    adMeasurementVerificationResources: List<AdMeasurementVerificationResource>,
): List<VerificationScriptResource> = buildList {
    adMeasurementVerificationResources.forEach { resource ->
        runCatching {
            with(resource) {
                val url = URL(resource.verificationUrl)
                // Empty or whitespace-only parameters pick the variant that takes only the URL, so
                // vendorKey is ignored for them.
                if (verificationParameters.isBlank()) {
                    VerificationScriptResource.createVerificationScriptResourceWithoutParameters(url)
                } else {
                    VerificationScriptResource.createVerificationScriptResourceWithParameters(
                        vendorKey,
                        url,
                        verificationParameters,
                    )
                }
            }
        }.fold(
            onSuccess = { it?.let { value -> this@buildList.add(value) } },
            onFailure = { throw AdException(AdError.OmidVerificationScriptLoadError, it.message) }
        )
    }
}

/*
 * Reads the application id from metadata on first use and caches it.
 */
package com.brirarix.libs.ads.core.domain.configuration

class BriraRixConfiguration(private val metadataService: MetadataService) {

    val applicationId by lazy {
        readApplicationId()
    }

    private fun readApplicationId(): String {
        // A missing key throws a generic Exception. Because lazy does not cache failures, the next
        // access reads the metadata again.
        return metadataService.getValueFromKey("com.brirarix.libs.ads.applicationId")?.toString()
            ?: throw Exception("You must configure your application Id in the AndroidManifest.xml. See docs here: https://sdk-docs.example/mediation-docs/#/mediation-sdk-android/integrate")
    }
}

/*
 * Holds the parsed parts of a native ad; toAdInfo builds the public AdnAdInfo only from its extra
 * field.
 */
package io.adn.sdk.internal.domain.model.ad

import io.adn.sdk.internal.thirdparty.omsdk.model.AdMeasurementVerificationResource

internal data class NativeAdMetadata(
    val assets: List<NativeAdAssetMetadata>,
    val link: AdLink.Native,
    val impressionTrackers: List<String>,
    val extra: BidExtra,
    val adMeasurementVerificationResources: List<AdMeasurementVerificationResource>,
)

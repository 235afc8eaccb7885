package io.adn.sdk.publisher

/**
 * Parameters used to fetch/request an ad
 *
 * @param placement AD placement the ad should load.
 * @param bidPayload the payload of the ad bid request.
 * @param timeout specifies the ad load time limit.
 */
sealed interface AdnAdRequest {
    /**
     * Sealed, so an exhaustive when must cover both request kinds.
     */
    val placement: AdnAdPlacement
    val timeout: AdnLoadTimeout
    data class AdBidRequest(override val placement: AdnAdPlacement, val bidPayload: String?, override val timeout: AdnLoadTimeout = AdnLoadTimeout.DEFAULT) :
        AdnAdRequest
    /**
     * Like AdBidRequest but with no bid payload; timeout defaults likewise.
     */
    data class AdBidFetchRequest(override val placement: AdnAdPlacement, override val timeout: AdnLoadTimeout = AdnLoadTimeout.DEFAULT) :
        AdnAdRequest

}

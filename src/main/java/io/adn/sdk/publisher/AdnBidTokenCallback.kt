package io.adn.sdk.publisher

/**
 * Receives the bid token of [AdnSdk.getBidToken].
 */
fun interface AdnBidTokenCallback {
    fun onComplete(bidToken: String)
}

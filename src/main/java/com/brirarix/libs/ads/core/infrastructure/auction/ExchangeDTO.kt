/*
 * Pulls an auction id out of an exchange error message.
 */
package com.brirarix.libs.ads.core.infrastructure.auction

fun ExchangeResponseError.auctionId(): String {
    if (!message.contains("[auctionID: ")) {
        return ""
    }
    // Example: "x [auctionID: abc]" becomes "auctionID: abc", splits to ["auctionID:", "abc"], and
    // returns "abc".
    return message.substringAfter("[").substringBefore("]").split(" ")[1]
}

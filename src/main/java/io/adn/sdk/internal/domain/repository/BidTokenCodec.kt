/*
 * Turns a bid token JSON object into a string, either encrypted or encoded.
 */
package io.adn.sdk.internal.domain.repository

import org.json.JSONObject

interface BidTokenCodec {
    fun encrypt(tokenJson: JSONObject): String
    fun encode(tokenJson: JSONObject): String
}

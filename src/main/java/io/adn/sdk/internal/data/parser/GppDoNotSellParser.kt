/*
 * Reports whether a GPP consent string signals a sale opt-out.
 */
package io.adn.sdk.internal.data.parser

internal fun interface GppDoNotSellParser {
    fun parseDoNotSell(gppString: String?): Boolean
}

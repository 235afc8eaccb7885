/*
 * Decides from a GPP string whether the user opted out of sale by checking the USP, US national
 * and California sections in turn. Blank input, an undecodable string or a missing section all
 * count as not opted out.
 */
package io.adn.sdk.internal.data.parser

import com.iab.gpp.encoder.GppModel
import com.iab.gpp.encoder.section.UsCaV1
import com.iab.gpp.encoder.section.UsNatV1
import com.iab.gpp.encoder.section.UspV1

internal class GppDoNotSellParserImpl : GppDoNotSellParser {
    override fun parseDoNotSell(gppString: String?): Boolean {
        if (gppString.isNullOrBlank()) return false

        // Any exception from decoding or from reading a section gives false.
        return runCatching {
            val model = GppModel(gppString)
            // Evaluation stops at the first section that reports an opt-out.
            isUspOptedOutOfSale(model) || isUsNatSaleOptedOut(model) || isUsCaSaleOptedOut(model)
        }.getOrDefault(false)
    }

    private fun isUspOptedOutOfSale(model: GppModel): Boolean {
        val uspSection = model.getSection(UspV1.NAME) as? UspV1 ?: return false
        // A lower-case 'y' also counts as opted out.
        return uspSection.optOutSale.equals('Y', ignoreCase = true)
    }

    private fun isUsNatSaleOptedOut(model: GppModel): Boolean {
        val usNatSection = model.getSection(UsNatV1.NAME) as? UsNatV1 ?: return false
        return usNatSection.saleOptOut == 1
    }

    private fun isUsCaSaleOptedOut(model: GppModel): Boolean {
        val usCaSection = model.getSection(UsCaV1.NAME) as? UsCaV1 ?: return false
        return usCaSection.saleOptOut == 1
    }
}

package io.adn.sdk.internal.data.dto

import kotlinx.serialization.Serializable

/**
 * Decoded bid payload: the creative markup (adm), its layout config (adc), the promoted app and
 * orientation (sor), and the bid's ids and price.
 */
@Serializable
internal data class BidResponseDto(
    val adm: String,
    val adc: AdConfigDto? = null,
    val promotedApp: PromotedAppDto? = null,
    val sor: String? = null,
    val id: String? = null,
    val bi: String? = null,
    val price: Double = 0.0,
    val crid: String? = null,
    val cid: String? = null,
)

/**
 * Layout config of one creative (scene). Every field is a code string; unknown or missing codes
 * fall back to defaults in the mapper.
 */
@Serializable
internal data class CreativeConfigDto(
    val ac: String? = null,
    val rs: String? = null,
    val als: String? = null,
    val lce: String? = null,
    val cbt: String? = null,
    val cbde: String? = null,
    val cbcr: String? = null,
    val cbp: String? = null,
    val cbs: String? = null,
    val cbc: String? = null,
    val bce: String? = null,
    val bbc: String? = null,
    val btc: String? = null,
    val bctac: String? = null,
    val bctatc: String? = null,
    val bt: String? = null,
    val ba: String? = null,
    val mbp: String? = null,
    val mbs: String? = null,
    val mbc: String? = null,
    val pbe: String? = null,
    val pbp: String? = null,
    val pbc: String? = null,
    val ctabe: String? = null,
    val ctatc: String? = null,
    val ctabp: String? = null,
    val ctabs: String? = null,
    val ctabc: String? = null,
    val skbdd: String? = null,
    val skbs: String? = null,
    val prbp: String? = null,
    val prbs: String? = null,
    val prbc: String? = null,
)

package io.adn.sdk.internal.data.dto

/**
 * Inner child of a `<Creative>` element: either a `Linear` or a
 * `CompanionAds` node.
 */
internal sealed interface VastCreativeChildDto {
    /** A creative that carries a `<Linear>` node. */
    data class Linear(val linear: VastLinearDto) : VastCreativeChildDto

    /** A creative that carries a `<CompanionAds>` node. */
    data class Companions(val companions: List<VastCompanionDto>) : VastCreativeChildDto
}

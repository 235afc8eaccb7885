package io.adn.sdk.internal.data.dto

/**
 * `<Creative>` element inside `<Creatives>`.
 *
 * @property id Optional `id` attribute.
 * @property sequence Optional `sequence` attribute.
 * @property adId Optional `adId` attribute.
 * @property apiFramework Optional `apiFramework` attribute.
 * @property child The single Linear or CompanionAds child.
 */
internal data class VastCreativeDto(
    val id: String?,
    val sequence: Int?,
    val adId: String?,
    val apiFramework: String?,
    val child: VastCreativeChildDto,
)

/*
 * Turns VAST ad markup into a VastAdEntity by parsing it and following any chain of Wrapper ads
 * down to an InLine ad. Each wrapper hop loads the next document by its tag URL and carries
 * forward a WrapperChainParams holding the depth, the tag URLs already used, whether more wrappers
 * are allowed, and the wrapper impressions, error URLs and creatives gathered so far. At the
 * InLine ad the gathered wrapper data is merged into the inline creatives, impressions and error
 * tracking. Every failure is thrown as a VastException that carries the error URLs gathered up to
 * that point.
 */
package io.adn.sdk.internal.data.repository

import io.adn.sdk.internal.common.utils.plus
import io.adn.sdk.internal.data.api.remote.RemoteDataSource
import io.adn.sdk.internal.data.dto.VastAdChildDto
import io.adn.sdk.internal.data.dto.VastCompanionDto
import io.adn.sdk.internal.data.dto.VastCreativeChildDto
import io.adn.sdk.internal.data.dto.VastCreativeDto
import io.adn.sdk.internal.data.dto.VastDto
import io.adn.sdk.internal.data.dto.VastExtensionDto
import io.adn.sdk.internal.data.dto.VastIconDto
import io.adn.sdk.internal.data.dto.VastImpressionDto
import io.adn.sdk.internal.data.dto.VastInLineDto
import io.adn.sdk.internal.data.dto.VastLinearDto
import io.adn.sdk.internal.data.dto.VastMediaFileDto
import io.adn.sdk.internal.data.dto.VastVideoClickDto
import io.adn.sdk.internal.data.dto.VastVideoClicksDto
import io.adn.sdk.internal.data.dto.VastWrapperDto
import io.adn.sdk.internal.data.mapper.toVideoMetadata
import io.adn.sdk.internal.data.parser.VastParser
import io.adn.sdk.internal.domain.error.AdError
import io.adn.sdk.internal.domain.model.ad.VastAdEntity
import io.adn.sdk.internal.domain.model.ad.VastCreative
import io.adn.sdk.internal.domain.model.ad.VastExtension
import io.adn.sdk.internal.domain.model.ad.VastIcon
import io.adn.sdk.internal.domain.model.ad.VastLinearTracking
import io.adn.sdk.internal.domain.model.ad.VastProgressTracking
import io.adn.sdk.internal.domain.model.ad.VastTracking
import io.adn.sdk.internal.domain.model.ad.VastTrackingEvent
import io.adn.sdk.internal.domain.repository.VastLoader
import kotlin.coroutines.cancellation.CancellationException

/**
 * Parses the markup with the given parser and fetches wrapper targets through the remote data
 * source; it keeps no state between calls, and each chain's state travels in WrapperChainParams.
 */
internal class VastLoaderImpl(
    private val parser: VastParser,
    private val remoteDataSource: RemoteDataSource
) : VastLoader {

    /**
     * Values gathered from every wrapper passed so far, kept in chain order, with one creative
     * list per wrapper in creativesPerWrapper.
     */
    private data class AggregatedWrapperChainAdData(
        val impressions: List<VastImpressionDto>,
        val errorUrls: List<String>,
        val creativesPerWrapper: List<List<VastCreativeDto>>,
    )

    /**
     * Flattened linear tracking and click data taken from the wrapper creatives, ready to merge
     * into an inline linear creative.
     */
    private class AggregatedWrapperAssets(
        val linearTrackingList: List<VastTracking>,
        val videoClicks: VastVideoClicksDto?,
        private val iconsPerWrapper: List<List<VastIconDto>>,
        private val companionsPerWrapper: List<List<VastCompanionDto>>
    )

    /**
     * Chain state handed from one wrapper hop to the next; a null value means the document being
     * handled is the top-level one.
     */
    private data class WrapperChainParams(
        val wrapperDepth: Int,
        val usedVastAdTagUrls: Set<String>,
        val followAdditionalWrappers: Boolean,
        val aggregatedWrapperChainData: AggregatedWrapperChainAdData
    )

    /**
     * Entry point: unparsable markup fails at once with VastXmlParsingError and no error URLs,
     * since none have been read yet.
     */
    override suspend operator fun invoke(adm: String): VastAdEntity {
        val vast = parser.parse(adm) ?: throw VastException(AdError.VastXmlParsingError)
        return loadVastAd(vast)
    }

    /**
     * Fetches and parses the document a wrapper points to, tagging both kinds of failure with the
     * error URLs gathered so far.
     */
    private suspend fun loadAndParseVastDocument(
        wrapper: VastWrapperDto,
        errorUrls: List<String>?
    ): VastDto {
        val content = runCatching {
            remoteDataSource.loadAdContent(wrapper.vastAdTagUrl)
        }.getOrElse {
            // Cancellation is rethrown as it is, so coroutine cancellation is not turned into an
            // ad load error.
            if (it is CancellationException) throw it
            throw VastException(
                error = AdError.VastWrapperXmlLoadError,
                errorUrls = errorUrls
            )
        }
        // A fetched body that does not parse is reported as VastWrapperError, unlike a failed
        // fetch, which is VastWrapperXmlLoadError.
        return parser.parse(content) ?: throw VastException(AdError.VastWrapperError, errorUrls)
    }

    /**
     * Handles one parsed document: picks its ad and sends it either to another wrapper hop or to
     * the inline builder.
     */
    private suspend fun loadVastAd(
        vast: VastDto,
        wrapperChainParams: WrapperChainParams? = null
    ): VastAdEntity {
        // This document's error URL is merged into the chain's error URLs before any check, so a
        // document with no ads still reports it.
        val mergedErrorUrls = wrapperChainParams?.aggregatedWrapperChainData?.errorUrls
            .plus(vast.errorUrl)

        // Only the ad with the lowest sequence is used; the other ads in the document are ignored.
        val firstAd = vast.ads
            .sortedBy { it.sequence }
            .firstOrNull()
            ?: throw VastException(AdError.VastWrapperNoAdsError, mergedErrorUrls)

        // Stays null for the top-level document, so a top-level Wrapper starts a fresh chain and a
        // top-level InLine gets no wrapper data.
        val updatedParams = wrapperChainParams?.copy(
            aggregatedWrapperChainData = wrapperChainParams.aggregatedWrapperChainData.copy(
                errorUrls = mergedErrorUrls
            )
        )

        return when (val child = firstAd.child) {
            is VastAdChildDto.Wrapper -> loadVastWrapperAd(child.wrapper, updatedParams)
            is VastAdChildDto.InLine -> loadVastInlineAd(
                inline = child.inline,
                aggregatedWrapperChainData = updatedParams?.aggregatedWrapperChainData
            )
        }
    }

    /**
     * Builds the final ad from an InLine element, merging in all the data gathered from the
     * wrappers above it.
     */
    private fun loadVastInlineAd(
        inline: VastInLineDto,
        aggregatedWrapperChainData: AggregatedWrapperChainAdData?
    ): VastAdEntity {
        val errorUrls = aggregatedWrapperChainData?.errorUrls.plus(inline.errorUrls)

        // An InLine with no creatives fails before any mapping, with the full chain's error URLs.
        if (inline.creatives.isEmpty()) {
            throw VastException(
                error = AdError.NoCreativesError,
                errorUrls = errorUrls
            )
        }

        // Wrapper assets are built only when a linear creative needs them, so an ad with only
        // companions never walks the wrapper creatives.
        val aggregatedWrapperData = lazy {
            prepareWrapperDataForInline(aggregatedWrapperChainData)
        }

        // Creatives that declare an API framework are skipped; a companion group with no usable
        // companion maps to null and is dropped, while a linear creative with no usable media
        // throws.
        val creatives = inline.creatives
            .filterNot { it.hasCreativeApiFramework() }
            .sortedBy { it.sequence }
            .mapNotNull {
                when (val child = it.child) {
                    is VastCreativeChildDto.Linear -> buildLinearCreative(
                        creativeId = it.id,
                        linear = child.linear,
                        wrapperLinearTrackingList = aggregatedWrapperData.value.linearTrackingList,
                        wrapperVideoClicks = aggregatedWrapperData.value.videoClicks,
                        aggregatedErrorUrls = errorUrls
                    )

                    is VastCreativeChildDto.Companions -> buildCompanionCreative(child.companions)
                }
            }

        // Check inline creatives validity
        if (creatives.isEmpty()) {
            throw VastException(
                error = AdError.NoCreativesError,
                errorUrls = errorUrls
            )
        }

        // Wrapper impressions are merged with the inline impressions, so an impression seen at any
        // level of the chain is tracked.
        val allImpressions = aggregatedWrapperChainData
            ?.impressions
            .plus(inline.impressions)
            .map { it.impressionUrl }

        // Custom events are grouped by name across all extensions; two events named x with URLs a
        // and b give one extension x with [a, b].
        val extensions = inline.extensions.mapExtensions()

        // Return inline ad with all impressions, considering if it comes from a wrapper
        return VastAdEntity(
            creatives = creatives,
            impressionTracking = allImpressions,
            errorTracking = errorUrls,
            extensions = extensions
        )
    }

    /**
     * Follows one Wrapper: checks the chain limits, loads the target document, and recurses into
     * loadVastAd with the extended chain state.
     */
    private suspend fun loadVastWrapperAd(
        wrapper: VastWrapperDto,
        wrapperChainParams: WrapperChainParams?
    ): VastAdEntity {
        // The first wrapper gets depth 0, so depths 0 to 4 pass; with five wrappers in a row the
        // sixth gets depth 5 and fails the check below.
        val wrapperDepth = if (wrapperChainParams != null) wrapperChainParams.wrapperDepth + 1 else 0
        val wrapperErrorUrls = wrapperChainParams?.aggregatedWrapperChainData?.errorUrls
            .plus(wrapper.errorUrls)

        // Stop on too deep chains, repeated tag URLs or when the parent forbids further wrappers
        if ((wrapperDepth > 4) ||
            (wrapperChainParams?.usedVastAdTagUrls?.contains(wrapper.vastAdTagUrl) == true) ||
            (wrapperChainParams?.followAdditionalWrappers == false)
        ) {
            throw VastException(
                error = AdError.VastWrapperLimitError,
                errorUrls = wrapperErrorUrls
            )
        }

        // The check runs before any fetch, so a rejected wrapper costs no network call.
        val childVastDocument = loadAndParseVastDocument(wrapper, wrapperErrorUrls)
        // followAdditionalWrappers applies to the next hop: a false value here rejects a wrapper
        // inside the loaded document but still allows an InLine there. A missing value counts as
        // true.
        val childWrapperChainParams = WrapperChainParams(
            wrapperDepth = wrapperDepth,
            usedVastAdTagUrls = wrapperChainParams?.usedVastAdTagUrls.addUsedUrl(wrapper.vastAdTagUrl),
            followAdditionalWrappers = wrapper.followAdditionalWrappers ?: true,
            aggregatedWrapperChainData = AggregatedWrapperChainAdData(
                impressions = wrapperChainParams?.aggregatedWrapperChainData
                    ?.impressions
                    .plus(wrapper.impressions),
                errorUrls = wrapperErrorUrls,
                creativesPerWrapper = wrapperChainParams?.aggregatedWrapperChainData
                    ?.creativesPerWrapper
                    .plus(listOf(wrapper.creatives))
            )
        )

        return loadVastAd(childVastDocument, childWrapperChainParams)
    }

    /**
     * Returns the first companion with no API framework and at least one resource, or null if the
     * group has none.
     */
    private fun buildCompanionCreative(companions: List<VastCompanionDto>): VastCreative.Companion? {
        val companion = companions.firstOrNull { !it.hasCompanionApiFramework() && it.resources.isNotEmpty() }
            ?: return null

        return VastCreative.Companion(
            id = companion.id,
            resources = companion.resources,
            type = companion.type,
            clickThroughUrl = companion.clicks?.clickThroughUrl,
            clickTracking = companion.clicks?.clickTrackingUrls.orEmpty(),
            creativeViewTracking = companion.creativeViewTrackingList.map { it.url }
        )
    }

    /**
     * Tracking URLs are not merged from wrappers here; only the extensions of the inline ad are
     * read.
     */
    private fun List<VastExtensionDto>.mapExtensions(): List<VastExtension> =
        flatMap { it.customEvents }
            .groupBy { it.name }
            .map { (name, events) -> VastExtension(name, events.map { it.url }) }

    /**
     * Builds a linear creative from the inline element, adding the wrapper tracking events and
     * click tracking to the inline ones.
     */
    private fun buildLinearCreative(
        creativeId: String?,
        linear: VastLinearDto,
        wrapperLinearTrackingList: List<VastTracking>?,
        wrapperVideoClicks: VastVideoClicksDto?,
        aggregatedErrorUrls: List<String>?
    ): VastCreative.Linear {
        // The first media file with no API framework is used; if every file declares one, the
        // creative fails with VastLinearNotSupportedMediaError.
        val mediaFiles = linear.mediaFiles.filterNot { it.hasMediaFileApiFramework() }
        val mediaFile = mediaFiles.firstOrNull() ?: throw VastException(
            error = AdError.VastLinearNotSupportedMediaError,
            errorUrls = aggregatedErrorUrls
        )
        // The click-through comes only from the inline element; wrapper assets never supply one.
        val clickThroughUrl = linear.videoClicks?.clickThrough?.url
        // Inline tracking events come before the wrapper events, so each event list keeps that
        // order after grouping.
        val trackingList = linear.trackingList.plus(wrapperLinearTrackingList)

        val videoClicks = VastVideoClicksDto(
            clickThrough = linear.videoClicks?.clickThrough,
            clickTrackingList = linear.videoClicks?.clickTrackingList
                .plus(wrapperVideoClicks?.clickTrackingList),
            customClickList = linear.videoClicks?.customClickList
                .plus(wrapperVideoClicks?.customClickList)
        )

        // The click tracking list holds only the plain click tracking URLs; the custom click
        // entries in videoClicks are not read.
        return VastCreative.Linear(
            id = creativeId,
            skipOffset = linear.skipOffset,
            mediaFileUrl = mediaFile.mediaFileUrl,
            deliveryMode = mediaFile.deliveryMode,
            clickThroughUrl = clickThroughUrl,
            clickTracking = videoClicks.extractClickUrls(),
            tracking = trackingList.buildLinearTracking(),
            icon = buildIcon(linear.icons),
            videoMetadata = mediaFile.toVideoMetadata()
        )
    }

    /**
     * Uses the first icon with no API framework, or none; a missing width or height becomes 0.
     */
    private fun buildIcon(icons: List<VastIconDto>): VastIcon? =
        icons.firstOrNull { !it.hasIconApiFramework() }
            ?.let {
                VastIcon(
                    resourceUrl = it.resource,
                    widthPx = it.widthPx ?: 0,
                    heightPx = it.heightPx ?: 0,
                    clickThroughUrl = it.clicks?.clickThroughUrl,
                    clickTrackingUrlList = it.clicks?.clickTrackingUrlList.orEmpty(),
                    impressionUrlList = it.viewTrackingUrlList,
                    duration = it.durationMillis,
                    offset = it.offset
                )
            }

    /**
     * Flattens the creatives of every wrapper in chain order, skipping those with an API framework
     * and ordering each wrapper's creatives by sequence. Linear tracking and click entries from
     * all wrappers go into single lists, while icons and companions stay grouped per wrapper.
     */
    private fun prepareWrapperDataForInline(aggregatedWrapperChainData: AggregatedWrapperChainAdData?): AggregatedWrapperAssets {
        val linearTrackingList = mutableListOf<VastTracking>()
        val videoClickTracking = mutableListOf<VastVideoClickDto>()
        val customVideoClickTracking = mutableListOf<VastVideoClickDto>()
        val iconsPerWrapper = mutableListOf<List<VastIconDto>>()
        val companionsPerWrapper = mutableListOf<List<VastCompanionDto>>()

        // With no chain data the loop does nothing, and the result holds empty lists.
        aggregatedWrapperChainData?.creativesPerWrapper?.forEach { creatives ->
            val creativesIcons = mutableListOf<VastIconDto>()
            val creativesCompanions = mutableListOf<VastCompanionDto>()

            creatives
                .filterNot { it.hasCreativeApiFramework() }
                .sortedBy { it.sequence }
                .forEach {
                    when (val child = it.child) {
                        is VastCreativeChildDto.Linear -> {
                            linearTrackingList += child.linear.trackingList
                            child.linear.videoClicks?.let { videoClicks ->
                                videoClickTracking += videoClicks.clickTrackingList
                                customVideoClickTracking += videoClicks.customClickList
                            }
                            creativesIcons += child.linear.icons
                        }

                        is VastCreativeChildDto.Companions -> creativesCompanions += child.companions
                    }
                }

            // A wrapper that has no icons or companions still adds an empty list, so the index of
            // each group matches its wrapper's position in the chain.
            iconsPerWrapper += creativesIcons
            companionsPerWrapper += creativesCompanions
        }

        // The click-through is null because only tracking entries are taken from wrappers.
        return AggregatedWrapperAssets(
            linearTrackingList = linearTrackingList,
            videoClicks = VastVideoClicksDto(
                clickThrough = null,
                clickTrackingList = videoClickTracking,
                customClickList = customVideoClickTracking
            ),
            iconsPerWrapper = iconsPerWrapper,
            companionsPerWrapper = companionsPerWrapper
        )
    }

    private companion object {

        /**
         * Groups the tracking entries by event and passes the URL lists to VastLinearTracking by
         * position, so this order must match that constructor's parameters; an event with no
         * entries gets an empty list.
         */
        private fun List<VastTracking>.buildLinearTracking(): VastLinearTracking {
            val trackingByEvent = groupBy { it.event }
            return VastLinearTracking(
                trackingByEvent.urlsFor(VastTrackingEvent.CreativeView),
                trackingByEvent.urlsFor(VastTrackingEvent.Start),
                trackingByEvent.urlsFor(VastTrackingEvent.FirstQuartile),
                trackingByEvent.urlsFor(VastTrackingEvent.Midpoint),
                trackingByEvent.urlsFor(VastTrackingEvent.ThirdQuartile),
                trackingByEvent.urlsFor(VastTrackingEvent.Complete),
                trackingByEvent.urlsFor(VastTrackingEvent.Mute),
                trackingByEvent.urlsFor(VastTrackingEvent.UnMute),
                trackingByEvent.urlsFor(VastTrackingEvent.Pause),
                trackingByEvent.urlsFor(VastTrackingEvent.Resume),
                trackingByEvent.urlsFor(VastTrackingEvent.Rewind),
                trackingByEvent.urlsFor(VastTrackingEvent.Skip),
                trackingByEvent.urlsFor(VastTrackingEvent.CloseLinear),
                trackingByEvent.progressTrackingList()
            )
        }

        private fun VastCompanionDto.hasCompanionApiFramework(): Boolean = !apiFramework.isNullOrBlank()

        private fun VastCreativeDto.hasCreativeApiFramework(): Boolean = !apiFramework.isNullOrBlank()

        private fun VastIconDto.hasIconApiFramework(): Boolean = !apiFramework.isNullOrBlank()

        private fun VastMediaFileDto.hasMediaFileApiFramework(): Boolean = !apiFramework.isNullOrBlank()

        /**
         * Builds a new LinkedHashSet rather than adding to the parent's set, so each hop has its
         * own copy; insertion order is kept, and a null URL or a duplicate adds nothing.
         */
        private fun <T> Set<T>?.addUsedUrl(url: T?): Set<T> {
            val usedUrls = LinkedHashSet<T>()
            if (this != null) {
                usedUrls += this
            }
            if (url != null) {
                usedUrls.add(url)
            }
            return usedUrls
        }

        /**
         * A null receiver or a missing tracking list gives an empty list.
         */
        private fun VastVideoClicksDto?.extractClickUrls(): List<String> =
            this?.clickTrackingList?.map { it.url }.orEmpty()

        // Progress events without an offset are dropped
        private fun Map<VastTrackingEvent, List<VastTracking>>.progressTrackingList(): List<VastProgressTracking> =
            this[VastTrackingEvent.Progress]
                ?.mapNotNull { tracking ->
                    tracking.offset?.let { offset -> VastProgressTracking(tracking.url, offset) }
                }
                .orEmpty()

        /**
         * Returns the URLs for one event in list order, or an empty list when the event never
         * occurs.
         */
        private fun Map<VastTrackingEvent, List<VastTracking>>.urlsFor(event: VastTrackingEvent): List<String> =
            this[event]?.map { it.url }.orEmpty()
    }
}

/*
 * Turns a VAST XML document into DTOs in two passes. readTree first walks the pull parser once
 * into a tree of XmlNode, and the extension functions then read that tree from the top down: Ad,
 * then InLine or Wrapper, then creatives, media files, tracking, icons and companions. Entries
 * that lack their required text, URL or a known event are dropped instead of failing the whole
 * document. Numeric or boolean attributes that do not parse become null. readVast rejects an empty
 * tree, or a root other than VAST, with IllegalArgumentException.
 */
package io.adn.sdk.internal.data.parser

import io.adn.sdk.internal.data.dto.VastAdChildDto
import io.adn.sdk.internal.data.dto.VastAdDto
import io.adn.sdk.internal.data.dto.VastAdParametersDto
import io.adn.sdk.internal.data.dto.VastAdSystemDto
import io.adn.sdk.internal.data.dto.VastCompanionClicksDto
import io.adn.sdk.internal.data.dto.VastCompanionDto
import io.adn.sdk.internal.data.dto.VastCreativeChildDto
import io.adn.sdk.internal.data.dto.VastCreativeDto
import io.adn.sdk.internal.data.dto.VastCustomEventDto
import io.adn.sdk.internal.data.dto.VastDto
import io.adn.sdk.internal.data.dto.VastExtensionDto
import io.adn.sdk.internal.data.dto.VastIconClicksDto
import io.adn.sdk.internal.data.dto.VastIconDto
import io.adn.sdk.internal.data.dto.VastImpressionDto
import io.adn.sdk.internal.data.dto.VastInLineDto
import io.adn.sdk.internal.data.dto.VastLinearDto
import io.adn.sdk.internal.data.dto.VastMediaFileDto
import io.adn.sdk.internal.data.dto.VastPricingDto
import io.adn.sdk.internal.data.dto.VastVideoClickDto
import io.adn.sdk.internal.data.dto.VastVideoClicksDto
import io.adn.sdk.internal.data.dto.VastWrapperDto
import io.adn.sdk.internal.domain.model.ad.IFrameDelivery
import io.adn.sdk.internal.domain.model.ad.VastOffset
import io.adn.sdk.internal.domain.model.ad.VastResource
import io.adn.sdk.internal.domain.model.ad.VastTracking
import io.adn.sdk.internal.domain.model.ad.VastTrackingEvent
import org.xmlpull.v1.XmlPullParser

/**
 * One XML element: its attributes, its own text (CDATA included, trimmed) and its child elements.
 */
private class XmlNode(val name: String, val attributes: Map<String, String>) {
    /**
     * Text from every TEXT and CDATA event inside this element is appended here, including
     * whitespace between child tags, which is why value trims it.
     */
    val children = mutableListOf<XmlNode>()
    val text = StringBuilder()

    /**
     * Returns only the first match, so callers that use child ignore later elements of the same
     * name.
     */
    fun child(name: String): XmlNode? = children.firstOrNull { it.name == name }
    fun all(name: String): List<XmlNode> = children.filter { it.name == name }
    fun value(): String = text.toString().trim()
    /**
     * Blank or whitespace-only attributes read as null, so callers never receive an empty id, type
     * or number string.
     */
    fun attr(name: String): String? = attributes[name]?.trim()?.takeIf { it.isNotEmpty() }
}

/**
 * Reads a VAST document from the parser's current position. Throws when the root is not VAST.
 */
internal fun XmlPullParser.readVast(): VastDto {
    // readTree returns null when no start tag occurs before the end of the document.
    val root = readTree() ?: throw IllegalArgumentException("Empty VAST document")
    require(root.name == "VAST") { "Root element is ${root.name}, not VAST" }
    return VastDto(
        ads = root.all("Ad").mapNotNull { it.toAd() },
        errorUrl = root.child("Error")?.value()?.takeIf { it.isNotEmpty() },
        version = root.attr("version"),
    )
}

/**
 * Builds the tree with an explicit stack. A start tag becomes a child of the element on top of the
 * stack, or becomes the root when the stack is empty, and is then pushed. An end tag pops. Reading
 * begins at the parser's current event and consumes everything up to END_DOCUMENT.
 */
private fun XmlPullParser.readTree(): XmlNode? {
    val stack = ArrayDeque<XmlNode>()
    var root: XmlNode? = null
    var event = eventType
    while (event != XmlPullParser.END_DOCUMENT) {
        when (event) {
            XmlPullParser.START_TAG -> {
                val attributes = (0 until attributeCount).associate { getAttributeName(it) to getAttributeValue(it) }
                val node = XmlNode(name, attributes)
                stack.lastOrNull()?.children?.add(node) ?: run { root = node }
                stack.addLast(node)
            }
            // Text outside any element is dropped because the stack is empty.
            XmlPullParser.TEXT, XmlPullParser.CDSECT -> stack.lastOrNull()?.text?.append(text)
            XmlPullParser.END_TAG -> stack.removeLastOrNull()
        }
        event = next()
    }
    return root
}

/**
 * InLine takes precedence over Wrapper when both are present. An Ad with neither, or with a
 * Wrapper whose VASTAdTagURI is empty, yields null and is left out by readVast.
 */
private fun XmlNode.toAd(): VastAdDto? {
    val child = child("InLine")?.let { VastAdChildDto.InLine(it.toInLine()) }
        ?: child("Wrapper")?.toWrapper()?.let { VastAdChildDto.Wrapper(it) }
        ?: return null
    return VastAdDto(id = attr("id"), sequence = attr("sequence")?.toIntOrNull(), child = child)
}

private fun XmlNode.toInLine() = VastInLineDto(
    adSystem = child("AdSystem")?.toAdSystem(),
    adTitle = child("AdTitle")?.value(),
    description = child("Description")?.value(),
    advertiser = child("Advertiser")?.value(),
    pricing = child("Pricing")?.let {
        // The price is the element's text. A non-numeric price becomes null, while model and
        // currency are kept.
        VastPricingDto(model = it.attr("model"), currency = it.attr("currency"), value = it.value().toDoubleOrNull())
    },
    impressions = impressions(),
    errorUrls = urls("Error"),
    creatives = creatives(),
    extensions = extensions(),
)

private fun XmlNode.toWrapper(): VastWrapperDto? {
    // The tag URL is required; without it the whole wrapper is discarded.
    val tagUrl = child("VASTAdTagURI")?.value()?.takeIf { it.isNotEmpty() } ?: return null
    return VastWrapperDto(
        vastAdTagUrl = tagUrl,
        followAdditionalWrappers = attr("followAdditionalWrappers")?.toBooleanStrictOrNull(),
        adSystem = child("AdSystem")?.toAdSystem(),
        impressions = impressions(),
        errorUrls = urls("Error"),
        creatives = creatives(),
        extensions = extensions(),
    )
}

private fun XmlNode.toAdSystem() = VastAdSystemDto(name = value().ifEmpty { null }, version = attr("version"))

/**
 * Empty elements are skipped, so the list can be shorter than the number of matching elements.
 */
private fun XmlNode.urls(name: String): List<String> = all(name).map { it.value() }.filter { it.isNotEmpty() }

private fun XmlNode.impressions(): List<VastImpressionDto> =
    all("Impression").mapNotNull { node ->
        node.value().takeIf { it.isNotEmpty() }?.let { VastImpressionDto(id = node.attr("id"), impressionUrl = it) }
    }

/**
 * A Creative uses Linear if present, otherwise CompanionAds; creatives with any other content are
 * dropped.
 */
private fun XmlNode.creatives(): List<VastCreativeDto> =
    child("Creatives")?.all("Creative").orEmpty().mapNotNull { creative ->
        val child = creative.child("Linear")?.let { VastCreativeChildDto.Linear(it.toLinear()) }
            ?: creative.child("CompanionAds")?.let { ads ->
                VastCreativeChildDto.Companions(ads.all("Companion").map { it.toCompanion() })
            }
            ?: return@mapNotNull null
        VastCreativeDto(
            id = creative.attr("id"),
            sequence = creative.attr("sequence")?.toIntOrNull(),
            adId = creative.attr("adId"),
            apiFramework = creative.attr("apiFramework"),
            child = child,
        )
    }

/**
 * An Extension without a type gets an empty string. CustomEvent elements are gathered from each
 * direct child that is itself a CustomEvent and from that child's own CustomEvent children, one
 * level down only.
 */
private fun XmlNode.extensions(): List<VastExtensionDto> =
    child("Extensions")?.all("Extension").orEmpty().map { extension ->
        VastExtensionDto(
            type = extension.attr("type").orEmpty(),
            customEvents = extension.children.flatMap { it.all("CustomEvent") + if (it.name == "CustomEvent") listOf(it) else emptyList() }
                .mapNotNull { event ->
                    val name = event.attr("name") ?: event.attr("event") ?: return@mapNotNull null
                    // The event name comes from the name attribute, falling back to event. Events
                    // with neither attribute, or with empty URL text, are skipped.
                    event.value().takeIf { it.isNotEmpty() }?.let { VastCustomEventDto(name = name, url = it) }
                },
        )
    }

/**
 * skipoffset is parsed like any other offset, so it may be a time or a percentage; a malformed
 * value becomes null.
 */
private fun XmlNode.toLinear() = VastLinearDto(
    skipOffset = attr("skipoffset")?.let(::parseOffset),
    adParameters = child("AdParameters")?.toAdParameters(),
    durationMillis = child("Duration")?.value()?.let(::parseTimeMillis),
    mediaFiles = child("MediaFiles")?.all("MediaFile").orEmpty().mapNotNull { it.toMediaFile() },
    trackingList = child("TrackingEvents")?.trackingList().orEmpty(),
    videoClicks = child("VideoClicks")?.let { clicks ->
        VastVideoClicksDto(
            clickThrough = clicks.child("ClickThrough")?.toVideoClick(),
            clickTrackingList = clicks.all("ClickTracking").mapNotNull { it.toVideoClick() },
            customClickList = clicks.all("CustomClick").mapNotNull { it.toVideoClick() },
        )
    },
    icons = child("Icons")?.all("Icon").orEmpty().mapNotNull { it.toIcon() },
)

private fun XmlNode.toAdParameters() = VastAdParametersDto(value = value(), isXmlEncoded = attr("xmlEncoded")?.toBooleanStrictOrNull())

private fun XmlNode.toVideoClick(): VastVideoClickDto? =
    value().takeIf { it.isNotEmpty() }?.let { VastVideoClickDto(id = attr("id"), url = it) }

private fun XmlNode.toMediaFile(): VastMediaFileDto? {
    // A MediaFile without URL text is dropped; every attribute is optional and becomes null when
    // absent or not numeric.
    val url = value().takeIf { it.isNotEmpty() } ?: return null
    return VastMediaFileDto(
        mediaFileUrl = url,
        deliveryMode = attr("delivery"),
        type = attr("type"),
        widthPx = attr("width")?.toIntOrNull(),
        heightPx = attr("height")?.toIntOrNull(),
        apiFramework = attr("apiFramework"),
        bitrate = attr("bitrate")?.toIntOrNull(),
        fileSize = attr("fileSize")?.toLongOrNull(),
        firstChunkSize = attr("firstChunkSize")?.toLongOrNull(),
    )
}

/**
 * Event names match VastTrackingEvent values case-insensitively, so "START" maps to Start. An
 * unknown or missing event, or an empty URL, drops the entry.
 */
private fun XmlNode.trackingList(): List<VastTracking> =
    all("Tracking").mapNotNull { node ->
        val event = VastTrackingEvent.entries.firstOrNull { it.value.equals(node.attr("event"), ignoreCase = true) }
            ?: return@mapNotNull null
        val url = node.value().takeIf { it.isNotEmpty() } ?: return@mapNotNull null
        VastTracking(event = event, url = url, offset = node.attr("offset")?.let(::parseOffset))
    }

private fun XmlNode.toIcon(): VastIconDto? {
    // An icon needs at least one resource. Only the first one after sorting by priority is kept.
    val resource = resources().firstOrNull() ?: return null
    return VastIconDto(
        program = attr("program"),
        widthPx = attr("width")?.toIntOrNull(),
        heightPx = attr("height")?.toIntOrNull(),
        apiFramework = attr("apiFramework"),
        offset = attr("offset")?.let(::parseOffset),
        durationMillis = attr("duration")?.let(::parseTimeMillis),
        clicks = child("IconClicks")?.let { clicks ->
            clicks.child("IconClickThrough")?.value()?.takeIf { it.isNotEmpty() }?.let {
                // Clicks exist only when IconClickThrough has text; tracking URLs without a
                // click-through are discarded along with it.
                VastIconClicksDto(clickThroughUrl = it, clickTrackingUrlList = clicks.urls("IconClickTracking"))
            }
        },
        viewTrackingUrlList = urls("IconViewTracking"),
        resource = resource,
    )
}

/**
 * type is the creativeType of the first StaticResource only. Unlike an icon, a companion keeps
 * every resource.
 */
private fun XmlNode.toCompanion() = VastCompanionDto(
    id = attr("id"),
    widthPx = attr("width")?.toIntOrNull(),
    heightPx = attr("height")?.toIntOrNull(),
    type = child("StaticResource")?.attr("creativeType"),
    altText = child("AltText")?.value(),
    apiFramework = attr("apiFramework"),
    clicks = child("CompanionClickThrough")?.value()?.takeIf { it.isNotEmpty() }?.let {
        // Click tracking is read from the Companion element itself, and is dropped when there is
        // no click-through text.
        VastCompanionClicksDto(clickThroughUrl = it, clickTrackingUrls = urls("CompanionClickTracking"))
    },
    adParameters = child("AdParameters")?.toAdParameters(),
    creativeViewTrackingList = child("TrackingEvents")?.trackingList().orEmpty()
        .filter { it.event == VastTrackingEvent.CreativeView },
    resources = resources(),
)

/**
 * Resources ordered by priority: image, then iframe, then HTML.
 */
private fun XmlNode.resources(): List<VastResource> =
    children.mapNotNull { node ->
        val value = node.value().takeIf { it.isNotEmpty() } ?: return@mapNotNull null
        // Children other than the three resource kinds map to null and are removed. sortedBy is
        // stable, so resources with equal priority keep their document order.
        when (node.name) {
            "StaticResource" -> VastResource.Image(value)
            "IFrameResource" -> VastResource.IFrame(value, IFrameDelivery.DOWNLOAD)
            "HTMLResource" -> VastResource.Html(value)
            else -> null
        }
    }.sortedBy { it.priority }

/**
 * "HH:MM:SS" or "HH:MM:SS.mmm" in milliseconds; null when malformed.
 */
private fun parseTimeMillis(value: String): Long? {
    // Example: "00:01:30.5" splits into 0, 1 and 30.5, giving 0 + 60000 + 30500 = 90500 ms. Any
    // text not made of exactly three colon-separated parts returns null.
    val parts = value.trim().split(":")
    if (parts.size != 3) return null
    val hours = parts[0].toLongOrNull() ?: return null
    val minutes = parts[1].toLongOrNull() ?: return null
    val seconds = parts[2].toDoubleOrNull() ?: return null
    return hours * 3_600_000 + minutes * 60_000 + (seconds * 1000).toLong()
}

/**
 * An offset is either a time ("00:00:05") or a percentage ("25%").
 */
private fun parseOffset(value: String): VastOffset? =
    if (value.trim().endsWith("%")) {
        // "25%" becomes Percents(25). A fractional value such as "12.5%" fails toIntOrNull and
        // gives null.
        value.trim().removeSuffix("%").toIntOrNull()?.let { VastOffset.Percents(it) }
    } else {
        parseTimeMillis(value)?.let { VastOffset.Time(it) }
    }

/*
 * Maps a media file XML element. Its twelve attributes become nullable string properties, and a
 * value property is written by Jackson inside a CDATA section.
 */
package com.brirarix.renderer.domain.vast.model

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlCData
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty

/**
 * No attribute has a typed property, so bitrate, width, height and flags such as scalable stay as
 * raw text that callers must parse and check. An absent attribute leaves its property null. XML
 * names come from localName, so minBitRate and maxBitRate still read and write minBitrate and
 * maxBitrate.
 */
data class MediaFile(
    @JacksonXmlProperty(isAttribute = true, localName = "id")
    var id: String? = null,
    @JacksonXmlProperty(isAttribute = true, localName = "delivery")
    var delivery: String? = null,
    @JacksonXmlProperty(isAttribute = true, localName = "type")
    var type: String? = null,
    @JacksonXmlProperty(isAttribute = true, localName = "bitrate")
    var bitrate: String? = null,
    @JacksonXmlProperty(isAttribute = true, localName = "width")
    var width: String? = null,
    @JacksonXmlProperty(isAttribute = true, localName = "height")
    var height: String? = null,
    @JacksonXmlProperty(isAttribute = true, localName = "minBitrate")
    var minBitRate: String? = null,
    @JacksonXmlProperty(isAttribute = true, localName = "maxBitrate")
    var maxBitRate: String? = null,
    @JacksonXmlProperty(isAttribute = true, localName = "scalable")
    var scalable: String? = null,
    @JacksonXmlProperty(isAttribute = true, localName = "maintainAspectRatio")
    var maintainAspectRatio: String? = null,
    @JacksonXmlProperty(isAttribute = true, localName = "codec")
    var codec: String? = null,
    @JacksonXmlProperty(isAttribute = true, localName = "apiFramework")
    var apiFramework: String? = null,
    @JacksonXmlCData
    var value: String? = null
)

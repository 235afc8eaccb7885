/*
 * Binds a Linear XML element to a data class through Jackson XML annotations. The skipoffset
 * attribute and four named child elements each map to a property.
 */
package com.brirarix.renderer.domain.vast.model

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty

/**
 * duration is the only property without a default, so every construction must supply it.
 */
data class Linear(
    @JacksonXmlProperty(isAttribute = true, localName = "skipoffset")
    var skipOffset: String? = null,
    @JacksonXmlProperty(localName = "TrackingEvents")
    var trackingEvents: List<Tracking>? = null,
    @JacksonXmlProperty(localName = "Duration")
    var duration: Duration,
    @JacksonXmlProperty(localName = "MediaFiles")
    var mediaFiles: List<MediaFile>? = null,
    @JacksonXmlProperty(localName = "VideoClicks")
    var videoClicks: VideoClicks? = null
)

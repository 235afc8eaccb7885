/*
 * Binds a VideoClicks element to an optional ClickThrough and a list of ClickTracking entries;
 * with wrapping off, each ClickTracking sits directly under VideoClicks rather than inside a
 * container element.
 */
package com.brirarix.renderer.domain.vast.model

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlElementWrapper
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty

data class VideoClicks(
    @JacksonXmlProperty(localName = "ClickThrough")
    var clickThrough: ClickThrough? = null,
    @JacksonXmlElementWrapper(useWrapping = false)
    @JacksonXmlProperty(localName = "ClickTracking")
    var clickTracking: List<ClickTracking>? = null
)

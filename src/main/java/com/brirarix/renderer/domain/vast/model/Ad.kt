package com.brirarix.renderer.domain.vast.model

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty

/** One ad of a VAST document: either the ad itself (InLine) or a pointer to another document. */
data class Ad(
    @JacksonXmlProperty(isAttribute = true, localName = "id")
    var id: String? = null,
    @JacksonXmlProperty(isAttribute = true, localName = "sequence")
    var sequence: String? = null,
    @JacksonXmlProperty(localName = "InLine")
    var inline: Inline? = null,
    @JacksonXmlProperty(localName = "Wrapper")
    var wrapper: Wrapper? = null
)

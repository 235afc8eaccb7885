/*
 * Binding for the VAST root element, carrying its version attribute and its Ad child, typed as one
 * Ad rather than a list.
 */
package com.brirarix.renderer.domain.vast.model

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement

@JacksonXmlRootElement(localName = "VAST")
data class Vast(
    @JacksonXmlProperty(localName = "version", isAttribute = true)
    var version: String? = null,
    @JacksonXmlProperty(localName = "Ad")
    var ad: Ad? = null
)

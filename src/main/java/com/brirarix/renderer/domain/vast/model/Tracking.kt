/*
 * Binds a VAST Tracking element: the event and offset attributes become strings, and the element
 * text, written out inside a CDATA section, holds the value.
 */
package com.brirarix.renderer.domain.vast.model

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlCData
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlText

data class Tracking(
    @JacksonXmlProperty(localName = "event", isAttribute = true)
    var event: String? = null,
    @JacksonXmlProperty(localName = "offset", isAttribute = true)
    var offset: String? = null,
    @JacksonXmlText
    @JacksonXmlCData
    var value: String? = null
)

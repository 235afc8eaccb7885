package com.brirarix.renderer.domain.vast.model

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlText

/** A vendor extension of a VAST ad; only its type and text are kept. */
data class Extension(
    @JacksonXmlProperty(isAttribute = true, localName = "type")
    var type: String? = null,
    @JacksonXmlText
    var value: String? = null
)

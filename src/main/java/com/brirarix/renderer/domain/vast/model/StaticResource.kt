/*
 * Maps a static resource XML element to a creativeType attribute and its text content.
 */
package com.brirarix.renderer.domain.vast.model

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlCData
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlText

/**
 * creativeType is a val, so it is fixed at construction. value stays mutable and is written as
 * CDATA.
 */
data class StaticResource(
    @JacksonXmlProperty(isAttribute = true, localName = "creativeType")
    val creativeType: String? = null,
    @JacksonXmlCData
    @JacksonXmlText
    var value: String? = null
)

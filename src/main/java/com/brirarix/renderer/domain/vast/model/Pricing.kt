/*
 * Maps a pricing XML element to two attribute properties and its text content.
 */
package com.brirarix.renderer.domain.vast.model

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlCData
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlText

/**
 * value stays a string. JacksonXmlText binds value to the element body, and JacksonXmlCData writes
 * it as CDATA.
 */
data class Pricing(
    @JacksonXmlProperty(isAttribute = true, localName = "model")
    var model: String? = null,
    @JacksonXmlProperty(isAttribute = true, localName = "currency")
    var currency: String? = null,
    @JacksonXmlCData
    @JacksonXmlText
    var value: String? = null
)

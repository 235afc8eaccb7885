/*
 * Jackson XML binding where id is an attribute and value is the element's text, written out as
 * CDATA when serialized.
 */
package com.brirarix.renderer.domain.vast.model

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlCData
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlText

data class ClickTracking(
        @JacksonXmlProperty(isAttribute = true)
        var id: String? = null,
        @JacksonXmlCData
        @JacksonXmlText
        var value: String? = null
)
